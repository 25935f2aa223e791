/*
 * Serializable holder for one video's data: ids, author details, interaction flags and counters,
 * media fields and location fields. Every field is public and mutable, and the class has no logic
 * of its own. CommentPop reads video_id and user_id, and updates comment_number after a post.
 */
package com.ixvera.lib.tiktok.bean;

import java.io.Serializable;
import java.util.List;

public class VideoItemBean implements Serializable {

    public String user_id; // 用户id
    /**
     * CommentPop sends this value as video_id when it loads and posts comments.
     */
    public String video_id; // 视频id;
    public String id; // 视频id
    public String music_name; // 音乐名称
    public String video_duration; // 视频时长
    public int is_focus; // 是否关注
    public int is_heart; // 是否喜欢
    public int is_collect; // 是否收藏
    public int heart_number; // 喜欢次数
    /**
     * CommentPop raises this by one after each successful post and shows it in its counter view.
     */
    public int comment_number; // 评论次数
    public int collect_number; // 收藏次数
    public int share_number; // 分享次数
    /**
     * Only field with an initial value; the others start at Java defaults (0, false, null).
     */
    public int status = 1; // 视频状态
    public String title; // 视频标题
    public int width; // 视频宽度
    public int height; // 视频高度
    public String create_time;
    public String avatar; // 用户头像
    public String nickname; // 用户昵称
    public String content;
    public String thumb;
    public String video_url;
    public String area_name;
    public int type;
    public int play_num;

    public String user_nickname;
    public String city_name;
    public int number;
    public String image_url;
    public String pro_name;
    public VideoCookBean menu_info;
    public Object label;
    public int is_live;
    public int is_living;

    public int top;
    public LivingPullBean pull;
    public List<VideoGoodsBean> goods_info;

    public boolean isWorks; // 是否是我的作品
    public boolean isSetup; // 是否可编辑
    public int check;

    public String aid;
    public String lat;
    public String lng;
    public String file_id;
    public String file_name;
    public String pull_url;
}
