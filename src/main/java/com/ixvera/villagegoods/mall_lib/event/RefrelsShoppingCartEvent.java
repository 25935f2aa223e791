/*
 * Has no fields; an instance signals only through its type.
 */
package com.ixvera.villagegoods.mall_lib.event;

public class RefrelsShoppingCartEvent {
}
