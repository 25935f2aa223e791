package com.ixvera.villagegoods.mall_lib.bean;

/** A price range of the product filter: a label, and min and max (-1: no bound). */
public class SiftPriceBean {
    private final String label;
    private final int minPrice;
    private final int maxPrice;
    private boolean select;

    public SiftPriceBean(String label, int minPrice, int maxPrice) {
        this.label = label;
        this.minPrice = minPrice;
        this.maxPrice = maxPrice;
    }

    public String getLabel() {
        return label;
    }

    public int getMinPrice() {
        return minPrice;
    }

    public int getMaxPrice() {
        return maxPrice;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
