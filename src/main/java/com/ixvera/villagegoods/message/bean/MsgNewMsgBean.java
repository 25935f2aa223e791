package com.ixvera.villagegoods.message.bean;

/**
 * A notice fetched by id: summary (content), page (body) and picture (thumb).
 */
public class MsgNewMsgBean {
    private String title;
    private String content;
    private String body;
    private String thumb;
    private String create_time;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getBody() {
        return body;
    }

    public String getThumb() {
        return thumb;
    }

    public String getCreate_time() {
        return create_time;
    }
}
