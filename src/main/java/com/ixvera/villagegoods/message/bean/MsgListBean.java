package com.ixvera.villagegoods.message.bean;

/**
 * A message category of the message centre (typeid: 1 platform notices, 3 orders, 4 and 5
 * service chats, 6 comments, 7 likes, 8 collects) with its latest message and unread count.
 */
public class MsgListBean {
    private String member_id;
    private int typeid;
    private String name;
    private String logo;
    private String content;
    private String create_time;
    private int num;
    private String service_phone;

    public String getMember_id() {
        return member_id;
    }

    public int getTypeid() {
        return typeid;
    }

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public String getContent() {
        return content;
    }

    public String getCreate_time() {
        return create_time;
    }

    public int getNum() {
        return num;
    }

    public String getService_phone() {
        return service_phone;
    }
}
