package com.ixvera.villagegoods;

import com.ixvera.villagegoods.base.app.BaseRequestApi;

/**
 * @describe 视频
 */
public class VideoRequestApi extends BaseRequestApi {

    /**
     * 视频签名
     */
    public static final String URL_VIDEO_SIGN = "/api/m3092/643a043f3928a";

}
