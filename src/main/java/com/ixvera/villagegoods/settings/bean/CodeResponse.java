package com.ixvera.villagegoods.settings.bean;

import com.ixvera.network.noHttp.bean.BaseResponse;

/**
 * The answer to a verification-code request (/api/m3092/5b5bdc44796e8): code, msg, and the code
 * itself only when the request asked for a test code.
 */
public class CodeResponse extends BaseResponse {
    public String data;
}
