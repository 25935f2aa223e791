package com.ixvera.villagegoods.message.bean;

import java.util.List;

/**
 * One page of order messages.
 */
public class OrderMessageData {
    public List<OrderMessage> data;

    /**
     * An order's news: title, text, shop it comes from, goods picture and time.
     */
    public static class OrderMessage {
        public String title;
        public String content;
        public String store_name;
        public String thumb;
        public String create_time;
    }
}
