/*
 * Holds one page index, stored unchecked at construction and replaceable later through setPage.
 */
package com.ixvera.villagegoods.mall_lib.event;

public class ShopChangEvent {
    private int page;

    public ShopChangEvent(int page) {
        setPage(page);
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
