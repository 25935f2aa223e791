/*
 * Extends the network ListBean with a list of tab entries, each holding a title, a name, count
 * text and a local selection flag.
 */
package com.ixvera.villagegoods.mall_lib.bean;

import com.ixvera.network.bean.ListBean;

import java.io.Serializable;
import java.util.List;

public class CommodityEvaluationBean<T> extends ListBean<T> implements Serializable {

    /**
     * No lazy default: getTabList returns null when nothing was set.
     */
    private List<TabList> tabList;

    public List<TabList> getTabList() {
        return tabList;
    }

    public void setTabList(List<TabList> tabList) {
        this.tabList = tabList;
    }

    public static class TabList implements Serializable {

        private String type_title;
        private String type_name;
        /**
         * The count is kept as a String, so it must be parsed before any arithmetic.
         */
        private String type_count;
        /**
         * Starts false for every new TabList; it is ordinary state on the object, so it is
         * included when the tab is Java-serialized.
         */
        private boolean isSelect = false;

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public String getType_title() {
            return type_title;
        }

        public void setType_title(String type_title) {
            this.type_title = type_title;
        }

        public String getType_name() {
            return type_name;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }

        public String getType_count() {
            return type_count;
        }

        public void setType_count(String type_count) {
            this.type_count = type_count;
        }
    }
}
