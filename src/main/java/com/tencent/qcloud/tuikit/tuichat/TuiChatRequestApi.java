/*
 * Gathers relative request paths as public string constants on a subclass of BaseRequestApi, so
 * callers refer to each endpoint by constant name rather than repeating its literal path.
 */
package com.tencent.qcloud.tuikit.tuichat;

import com.ixvera.villagegoods.base.app.BaseRequestApi;

public class TuiChatRequestApi extends BaseRequestApi {

    //搜索用户
    public static final String URL_SEARCH_USER = "/api/m3092/644612a28311b";

    //设置备注
    public static final String URL_SET_REMARK = "/api/m3092/64488ee4a8b8b";


    //获取会员是否购买
    public static final String URL_MEMBER_INTYPE = "/api/m3092/644889489f223";

    //聊天背景
    public static final String URL_CHAT_BG = "/api/m3092/62abfb42d6598";

}
