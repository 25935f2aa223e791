package com.ixvera.villagegoods.settings.bean;

import com.ixvera.network.noHttp.bean.BaseResponse;

/**
 * The answer to a verification-code request.
 */
public class CodeResponse extends BaseResponse {
}
