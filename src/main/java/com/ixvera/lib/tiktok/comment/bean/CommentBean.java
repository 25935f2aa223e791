package com.ixvera.lib.tiktok.comment.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** A top-level comment on a video, with the replies loaded so far. */
public class CommentBean implements Serializable {
    public String id;
    public String video_id;
    public String uid;
    public String nickname;
    public String avatar;
    public String content;
    public String create_time;
    /** Number of replies the server holds. */
    public int child_num;
    public List<CommentChildBean> child = new ArrayList<>();
    /** Next page of replies to ask for. */
    public int childPage = 1;
}
