/*
 * Response model for the splash and guide pictures, each with an image and a link.
 */
package com.ixvera.villagegoods.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The splash and guide pictures (/api/m3092/62e9e36436c75 by operationadstype_id).
 */
public class BannerBean implements Serializable {

    /**
     * The status code and message fields are public; the list is reached through getData.
     */
    public int code;
    public String msg;
    /**
     * Nothing here sets this field, so it stays null unless the response parsing fills it.
     */
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data implements Serializable {
        private String thumb;
        private String href;

        public String getThumb() {
            return thumb;
        }

        public String getHref() {
            return href;
        }
    }
}
