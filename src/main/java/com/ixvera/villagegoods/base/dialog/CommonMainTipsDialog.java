/*
 * Shows a confirmation dialog whose negative button calls leftClick and whose positive button
 * calls rightClick on the listener. The dialog closes after either button.
 */
package com.ixvera.villagegoods.base.dialog;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.ixvera.villagegoods.base.interfaces.IDialogListener;

/**
 * A title, a message and two buttons: the left one calls leftClick, the right one rightClick.
 */
public class CommonMainTipsDialog {
    protected final Activity mActivity;

    public CommonMainTipsDialog(Activity activity) {
        this.mActivity = activity;
    }

    /**
     * The listener is used only when a button is clicked, so a null listener fails at that point.
     * The returned dialog lets the caller dismiss it from code.
     */
    public AlertDialog show(String title, String msg, String leftText, String rightText, IDialogListener listener) {
        return new AlertDialog.Builder(mActivity)
                .setTitle(title)
                .setMessage(msg)
                .setNegativeButton(leftText, (dialog, which) -> listener.leftClick())
                .setPositiveButton(rightText, (dialog, which) -> listener.rightClick())
                .show();
    }
}
