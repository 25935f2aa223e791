/*
 * Holds relative request paths for contact features as public string constants. It extends
 * BaseRequestApi, so static members inherited from that class can also be reached through this
 * class name.
 */
package com.tencent.qcloud.tuikit.tuicontact;

import com.ixvera.villagegoods.base.app.BaseRequestApi;

public class TuiContactsRequestApi extends BaseRequestApi {
    /**
     * 申请加好友
     */
    public static final String URL_APPLY_ADD_FRIENDS = "/api/m3092/5e4e494d1b734";

    /**
     * 用户信息
     */
    public static final String URL_SEARCH_USER = "/api/m3092/5ed6030e78d47";
    /**
     * 群列表
     */
    public static final String URL_QUN_TOU = "/api/m3092/628c351bc6708";
    /**
     * 心伴居士列表
     */
    public static final String URL_XB_FIREND = "/api/m3092/62763af4e5410";

    /**
     * 通过邀请码获取用户ID
     */
    public static final String URL_CODE2USERID = "/api/m3092/6582581c3a373";

    /**
     * 获取好友信息
     */
    public static final String URL_GET_FRIEND_INFO = "/api/m3092/6278adb74d76c";

    /**
     * 修改备注
     */
    public static final String URL_SET_REMARK = "/api/m3092/62ac1c93ac9b8";
    /**
     * 上传图片
     */
    public static final String URL_UP_FILE = "/api/m3092/6281cad354e98";

    /**
     * 修改好友来源
     */
    public static final String URL_SET_FROM_ADD = "/api/m3092/628defe451b57";
    /**
     * This undocumented path is kept apart from URL_SET_FROM_ADD, and callers choose between the
     * two by the request they send.
     */
    public static final String URL_SET_FROM = "/api/m3092/628ddd9957333";


}
