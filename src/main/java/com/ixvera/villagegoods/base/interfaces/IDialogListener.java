/*
 * Listener with two no-argument methods, one for a left click and one for a right click.
 */
package com.ixvera.villagegoods.base.interfaces;

public interface IDialogListener {
    void leftClick();

    void rightClick();


}
