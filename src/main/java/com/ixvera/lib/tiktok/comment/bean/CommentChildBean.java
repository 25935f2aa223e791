package com.ixvera.lib.tiktok.comment.bean;

import java.io.Serializable;

/** A reply under a comment (parent_id), addressed to to_nickname. */
public class CommentChildBean implements Serializable {
    public String id;
    public String video_id;
    public String parent_id;
    public String uid;
    public String nickname;
    public String to_nickname;
    public String content;
}
