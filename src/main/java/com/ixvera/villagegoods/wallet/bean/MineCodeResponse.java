package com.ixvera.villagegoods.wallet.bean;

import com.ixvera.network.noHttp.bean.BaseResponse;

/**
 * The answer to a verification-code request.
 */
public class MineCodeResponse extends BaseResponse {
}
