/*
 * Groups one shop's info with its cart items and answers selection questions over those items. The
 * getters create an empty ShopInfoBean or ArrayList when the field is null, so the selection
 * methods below never see a null list, even after a setter stored null.
 */
package com.ixvera.villagegoods.mall_lib.bean;

import java.util.ArrayList;
import java.util.List;

public class ShoppingCartListBean {

    private ShopInfoBean shop_info;
    private List<ShoppingCartBean> cart_list;

    public ShopInfoBean getShop_info() {
        if (shop_info == null){
            shop_info = new ShopInfoBean();
        }
        return shop_info;
    }

    public void setShop_info(ShopInfoBean shop_info) {
        this.shop_info = shop_info;
    }

    public List<ShoppingCartBean> getCart_list() {
        if (cart_list == null){
            cart_list = new ArrayList<>();
        }
        return cart_list;
    }

    public void setCart_list(List<ShoppingCartBean> cart_list) {
        this.cart_list = cart_list;
    }

    /**
     * Returns true only when the list is non-empty and every item is selected; for example, three
     * items with two selected gives false.
     */
    public boolean isSelectAll(){
        boolean selectAll = true;
        for (ShoppingCartBean bean : getCart_list()) {
            if (!bean.isSelect()){
                selectAll = false;
            }
        }
        if (getCart_list().isEmpty()){
            selectAll = false;
        }
        return selectAll;
    }

    /**
     * On an empty list this does nothing, so isSelectAll still returns false after
     * setSelectAll(true).
     */
    public void setSelectAll(boolean select){
        for (ShoppingCartBean bean : getCart_list()) {
            bean.setSelect(select);
        }
    }

    public int selectCount(){
        int count = 0;
        for (ShoppingCartBean bean : getCart_list()) {
            if (bean.isSelect())
                count++;
        }
        return count;
    }
}
