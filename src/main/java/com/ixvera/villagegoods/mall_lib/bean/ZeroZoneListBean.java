/*
 * An empty class with no fields or methods, so instances carry no data.
 */
package com.ixvera.villagegoods.mall_lib.bean;

public class ZeroZoneListBean {
}
