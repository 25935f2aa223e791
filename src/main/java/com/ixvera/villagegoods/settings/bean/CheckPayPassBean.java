package com.ixvera.villagegoods.settings.bean;

import com.ixvera.network.noHttp.bean.BaseResponse;

/**
 * The answer to a pay-password check, set or change.
 */
public class CheckPayPassBean extends BaseResponse {
}
