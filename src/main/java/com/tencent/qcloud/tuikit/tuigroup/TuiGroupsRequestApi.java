/*
 * Holds request endpoint paths as public string constants that callers use by name. Each is a
 * relative path under the same prefix, and the class adds no methods of its own.
 */
package com.tencent.qcloud.tuikit.tuigroup;

import com.ixvera.villagegoods.base.app.BaseRequestApi;

public class TuiGroupsRequestApi extends BaseRequestApi {

    /**
     * Each path begins with a slash and has no scheme or host, so it has to be joined to a base
     * address before a request is made.
     */
    public static final String URL_UP_FILE = "/api/m3092/6281cad354e98";
    public static final String URL_EDIT_ADD_GROUP_TYPE = "/api/m3092/6447659c5edc9";


    public static final String URL_CHAT_BG = "/api/m3092/62abfb42d6598";
    public static final String URL_IS_VIP = "/api/m3092/62abf8cc8f334";
    public static final String URL_UP_INVITATION = "/api/m3092/628228a8b96cb";

    public static final String URL_COMPLAINT_TYPE = "/api/m3092/6447766a94245";
    public static final String URL_COMPLAINT = "/api/m3092/644776d67c800";

    public static final String URL_GROUP_REMARKS = "/api/m3092/6447905bd7979";
    public static final String URL_MEMBER_INTYPE = "/api/m3092/644889489f223";

    public static final String URL_GET_GROUP_INFO = "/api/m3092/64476d6aac253";
    public static final String URL_RESET_QR_CODE = "/api/m3092/64562a5202231";

    public static final String URL_USER_REMARKS = "/api/m3092/644a05e1c9dbe";

}
