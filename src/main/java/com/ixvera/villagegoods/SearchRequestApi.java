package com.ixvera.villagegoods;

import com.ixvera.villagegoods.base.app.BaseRequestApi;

/**
 * Request paths of the search screens.
 */
public class SearchRequestApi extends BaseRequestApi {
    /**
     * 搜索发现
     */
    public static final String URL_SEARCH_DISCOVERY = "/api/m3092/62bd05d34f6b5";
}
