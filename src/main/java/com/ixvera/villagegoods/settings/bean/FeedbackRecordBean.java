package com.ixvera.villagegoods.settings.bean;

/**
 * A feedback the account sent: its text, category name, time and the platform's reply.
 */
public class FeedbackRecordBean {
    private String body;
    private String type_name;
    private String reply;
    private long create_time;

    public String getBody() {
        return body;
    }

    public String getType_name() {
        return type_name;
    }

    public String getReply() {
        return reply;
    }

    public long getCreate_time() {
        return create_time;
    }
}
