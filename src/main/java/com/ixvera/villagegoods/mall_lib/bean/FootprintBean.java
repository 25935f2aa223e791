/*
 * Holds one viewed product from the browsing history, together with a local selection flag.
 */
package com.ixvera.villagegoods.mall_lib.bean;


/** Bean the app reads from the server's JSON (fields as the server names them). */
public class FootprintBean {
    private String aid;
    private String collect_id;
    private String collect_img;
    private String collect_title;
    private String shop_price;
    /**
     * Set through setSelect, also in bulk by FootprintListBean.setSelectAll, and read by its
     * isSelectAll.
     */
    private boolean select;

    public String getAid() {
        return aid;
    }

    public String getCollect_id() {
        return collect_id;
    }

    public String getCollect_img() {
        return collect_img;
    }

    public String getCollect_title() {
        return collect_title;
    }

    public String getShop_price() {
        return shop_price;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

}
