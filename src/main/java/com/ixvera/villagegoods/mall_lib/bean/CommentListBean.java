/*
 * Holds one product review as parsed from the server: who wrote it, when, its text, rating, media
 * and the replies under it. No field has a setter, so values come only from deserialization. Both
 * list getters hand back the stored list itself, which stays null if the parser never set it.
 */
package com.ixvera.villagegoods.mall_lib.bean;

import java.io.Serializable;
import java.util.List;

/** Bean the app reads from the server's JSON (fields as the server names them). */
public class CommentListBean implements Serializable {
    private String id;
    private String user_nickname;
    private String head_img;
    /**
     * Kept as the int the server sends, not as a boolean.
     */
    private int is_anonymous;
    private String create_time;
    private String content;
    private String key_name;
    private float star;
    private String video;
    private List<String> thumb;
    private List<Reply> replys;

    public String getId() {
        return id;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public String getHead_img() {
        return head_img;
    }

    public int getIs_anonymous() {
        return is_anonymous;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getContent() {
        return content;
    }

    public String getKey_name() {
        return key_name;
    }

    public float getStar() {
        return star;
    }

    public String getVideo() {
        return video;
    }

    public List<String> getThumb() {
        return thumb;
    }

    public List<Reply> getReplys() {
        return replys;
    }

    /**
     * Each reply carries only its text.
     */
    public static class Reply implements Serializable {
        private String content;

        public String getContent() {
            return content;
        }
    }

}
