/*
 * Holds one medical report as plain string fields, where type tells whether thumb or file_url
 * carries the content. Serializable lets an instance be passed whole, for example as an Intent
 * extra.
 */
package com.ixvera.villagegoods.user.bean;

import java.io.Serializable;

/**
 * One medical report: type "1" a picture (thumb), "2" a PDF (file_url).
 */
public class MedicalListBean implements Serializable {
    private String aid;
    /**
     * A string compared against "1" or "2", not a number.
     */
    private String type;
    private String name;
    private String thumb;
    private String file_url;
    private String create_time;

    public String getAid() {
        return aid;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getThumb() {
        return thumb;
    }

    public String getFile_url() {
        return file_url;
    }

    public String getCreate_time() {
        return create_time;
    }
}
