/*
 * Models a category node that can nest child nodes, and keeps each of four base fields (aid, name,
 * thumb, pid) paired with a goodscategory_ twin. Setting a base field also overwrites its twin,
 * and reading a twin falls back to the base field when the twin is null or empty, so either naming
 * yields a value.
 */
package com.ixvera.villagegoods.mall_lib.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CommodityTypeBean implements Serializable {

    private String aid;
    private String name;
    private String thumb;
    private String pid;
    /**
     * Child nodes of the same type, forming a tree; getChildren never returns null.
     */
    private List<CommodityTypeBean> children;

    private boolean isSelect = false;

    //商品分类属性
    private String goodscategory_aid;
    private String goodscategory_wenben;
    private String goodscategory_thumb;
    private String goodscategory_pid;

    public CommodityTypeBean() {
    }

    public CommodityTypeBean(List<CommodityTypeBean> children) {
        this.children = children;
    }

    public String getGoodscategory_pid() {
        // TextUtils.isEmpty treats both null and "" as empty, so an empty twin defers to pid.
        if (TextUtils.isEmpty(goodscategory_pid)) {
            return getPid();
        } else {
            return goodscategory_pid;
        }
    }

    public void setGoodscategory_pid(String goodscategory_pid) {
        this.goodscategory_pid = goodscategory_pid;
    }

    public String getGoodscategory_thumb() {
        if (TextUtils.isEmpty(goodscategory_thumb)) {
            return getThumb();
        } else {
            return goodscategory_thumb;
        }
    }

    public void setGoodscategory_thumb(String goodscategory_thumb) {
        this.goodscategory_thumb = goodscategory_thumb;
    }

    public String getGoodscategory_aid() {
        if (TextUtils.isEmpty(goodscategory_aid)) {
            return getAid();
        } else {
            return goodscategory_aid;
        }
    }

    public void setGoodscategory_aid(String goodscategory_aid) {
        this.goodscategory_aid = goodscategory_aid;
    }

    /**
     * Example: setName("A") then setGoodscategory_wenben("B") gives "B" here and "A" from getName;
     * calling setName("C") afterwards replaces both, so whichever setter runs last decides the
     * twin.
     */
    public String getGoodscategory_wenben() {
        if (TextUtils.isEmpty(goodscategory_wenben)) {
            return getName();
        } else {
            return goodscategory_wenben;
        }
    }

    public void setGoodscategory_wenben(String goodscategory_wenben) {
        this.goodscategory_wenben = goodscategory_wenben;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    /**
     * Stores the empty list it creates, so children added to the returned list stay on this node.
     */
    public List<CommodityTypeBean> getChildren() {
        if (null == children) {
            children = new ArrayList<>();
        }
        return children;
    }

    public void setChildren(List<CommodityTypeBean> children) {
        this.children = children;
    }

    public String getName() {
        return name;
    }

    /**
     * The copy runs one way only: setGoodscategory_wenben never changes name, so data supplied
     * only through the twin leaves getName returning null.
     */
    public void setName(String name) {
        this.name = name;
        setGoodscategory_wenben(name);
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
        setGoodscategory_thumb(thumb);
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
        setGoodscategory_pid(pid);
    }

    public String getAid() {
        return aid;
    }

    public void setAid(String aid) {
        this.aid = aid;
        setGoodscategory_aid(aid);
    }
}
