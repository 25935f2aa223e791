/*
 * Adds one endpoint path constant to the request paths inherited from BaseRequestApi.
 */
package com.ixvera.villagegoods.base;

import com.ixvera.villagegoods.base.app.BaseRequestApi;

public class RequestApi extends BaseRequestApi {

    public static final String URL_AGREEMENT_REGISTER = "/api/m3092/5d63befcb25d9";
}
