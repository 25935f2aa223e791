/*
 * Holds one kitchen stock entry together with its category tree: a first-level category by id and
 * name, a list of second-level categories as TwoTypeBean id and name pairs, a second-level id, a
 * remark and photo strings. Most fields can only be read. The second-level id and the second-level
 * list also have setters, so a caller can record a chosen id or swap in a new list after the
 * object exists.
 */
package com.ixvera.villagegoods.user.bean;

import java.util.List;

/**
 * One kitchen stock entry in full: its first-level category, the second-level ones, remark and
 * photos. aid is empty for a category the account has no entry in yet.
 */
public class KitchenStockDetBean {
    private String aid;
    private String one_type_id;
    private String one_type_name;
    private String two_type_id;
    /**
     * The second-level categories under one_type_id. setTwo_type replaces the whole list
     * reference; it does not merge with the old one.
     */
    private List<TwoTypeBean> two_type;
    private String remark;
    private List<String> thumbs;

    public String getAid() {
        return aid;
    }

    public String getOne_type_id() {
        return one_type_id;
    }

    public String getOne_type_name() {
        return one_type_name;
    }

    /**
     * There is no getter for two_type_id in this class, so a value set here can only be read back
     * through code that reaches the field some other way.
     */
    public void setTwo_type_id(String two_type_id) {
        this.two_type_id = two_type_id;
    }

    public List<TwoTypeBean> getTwo_type() {
        return two_type;
    }

    public void setTwo_type(List<TwoTypeBean> two_type) {
        this.two_type = two_type;
    }

    public String getRemark() {
        return remark;
    }

    public List<String> getThumbs() {
        return thumbs;
    }

    /**
     * An id and display-name pair for one second-level category. Both fields can be read and
     * written.
     */
    public static class TwoTypeBean {
        private String two_type_id;
        private String two_type_name;

        public String getTwo_type_id() {
            return two_type_id;
        }

        public void setTwo_type_id(String two_type_id) {
            this.two_type_id = two_type_id;
        }

        public String getTwo_type_name() {
            return two_type_name;
        }

        public void setTwo_type_name(String two_type_name) {
            this.two_type_name = two_type_name;
        }
    }
}
