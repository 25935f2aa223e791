package com.ixvera.villagegoods.user.bean;

import java.io.Serializable;

/**
 * One of a user's videos or recipes (/api/m3092/643f42a65fbd8), with its review state.
 */
public class MineVideoBean implements Serializable {
    public String aid;
    public String video_id;
    public String user_id;
    public String user_nickname;
    public String avatar;
    public String title;
    public String content;
    public String image_url;
    public String video_url;
    public String video_duration;
    public int play_num;
    public int comment_number;
    public int collect_number;
    /**
     * 0 under review, 1 passed, 2 refused (with the reason).
     */
    public int check;
    public String reason;
}
