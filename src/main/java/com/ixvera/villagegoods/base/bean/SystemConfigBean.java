/*
 * Serializable holder of configuration values, all kept as strings, even the video duration limit.
 * Callers must parse numeric values themselves.
 */
package com.ixvera.villagegoods.base.bean;

import java.io.Serializable;

public class SystemConfigBean implements Serializable {

    //身份证国徽面
    public String id_card_font_img;
    //身份证人像面
    public String id_card_black_img;
    //营业执照必填
    public String business_license_img;
    //运营函必填
    public String operation_letter_img;
    //商品视频长度限制
    public String limit_video_duration;
    //评论默认词语
    public String comment_default_word;
    //货源默认词
    public String source_default_word;
    //首页默认词
    public String index_default_word;
    //官方电话
    public String official_word;
}
