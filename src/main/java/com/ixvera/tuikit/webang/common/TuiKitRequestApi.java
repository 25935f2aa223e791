/*
 * Declares relative endpoint paths for the chat kit module's requests as public string constants,
 * each holding only the path after the host.
 */
package com.ixvera.tuikit.webang.common;

import com.ixvera.villagegoods.base.app.BaseRequestApi;

public class TuiKitRequestApi extends BaseRequestApi {
    /**
     * 平台信息配置
     */
    public static final String URL_CONFIG = "/api/m3092/62907f450b3ed";
    /**
     * 分组收款IM
     */
    public static final String URL_COLLECTION = "/api/m3092/5d89f462c9c21";
    /**
     * 获取收款码
     */
    public static final String URL_COLLECT_MINE = "/api/m3092/6278790a2951b";
}
