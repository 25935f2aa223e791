/*
 * Declares a public type in this package with no fields or methods.
 */
package com.ixvera.villagegoods.mall_lib;

public class ServiceH5Helper {
}
