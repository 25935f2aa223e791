/*
 * Read-only profile holder: the fields are exposed through getters only, and when left unset the
 * strings and urls stay null and sex stays 0.
 */
package com.tencent.qcloud.tuikit.tuicontact.bean;

import java.util.List;

/**
 * A user's public profile as the backend returns it for the profile pages.
 */
public class PersonalDataBean {
    private String id;
    private String user_nickname;
    private String head_img;
    private String vx;
    private int sex;
    private String autographs;
    private List<String> urls;

    public String getId() {
        return id;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public String getHead_img() {
        return head_img;
    }

    public String getVx() {
        return vx;
    }

    public int getSex() {
        return sex;
    }

    public String getAutographs() {
        return autographs;
    }

    /**
     * Returns the stored list itself, so a caller that changes it changes this bean.
     */
    public List<String> getUrls() {
        return urls;
    }
}
