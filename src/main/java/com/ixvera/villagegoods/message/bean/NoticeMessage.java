/*
 * Holds one notice parsed from the server's JSON, with fields named as the server sends them and
 * read-only getters; it is Serializable so it can travel in an Intent or Bundle.
 */
package com.ixvera.villagegoods.message.bean;

import java.io.Serializable;

/**
 * A platform notice.
 */
public class NoticeMessage implements Serializable {
    private String id;
    private String title;
    private String content;
    private String img_url;
    private String create_time;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getImg_url() {
        return img_url;
    }

    public String getCreate_time() {
        return create_time;
    }
}
