/*
 * Empty class with no fields; an instance carries nothing but its type.
 */
package com.ixvera.villagegoods.base.event;

public class LoginIMEvent {
}
