/*
 * Declares an empty class with no fields or methods.
 */
package com.ixvera.villagegoods.home.event;

public class CommentEvent {
}
