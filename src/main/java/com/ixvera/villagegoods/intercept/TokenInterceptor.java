/*
 * Watches each raw response string handed to the network layer and logs the account out when the
 * parsed status code is -201 or -202; a response that does not parse is ignored.
 */
package com.ixvera.villagegoods.intercept;

import com.ixvera.base.utils.JSONUtils;
import com.ixvera.network.core.NetSetting;
import com.ixvera.network.core.NetworkInterceptor;
import com.ixvera.network.noHttp.bean.BaseResponse;
import com.ixvera.villagegoods.base.manager.AccountManger;
import com.ixvera.villagegoods.base.utils.CommonConfig;
import com.blankj.utilcode.util.ActivityUtils;

public class TokenInterceptor implements NetworkInterceptor {

    @Override
    public void interceptor(String responseStr) {
        BaseResponse baseResponse = JSONUtils.parseObject(responseStr, BaseResponse.class);
        if(baseResponse == null) {
            return;
        }
        // For -201 the headers are rebuilt after logout, so later requests use headers built for
        // the logged-out state, and then the login check runs against the topmost activity; -202
        // only logs out.
        if(baseResponse.code == -201) {
            AccountManger.getInstance().logout();
            NetSetting.getInstance().setHeaders(CommonConfig.getHeaders());
            AccountManger.getInstance().checkLogin(ActivityUtils.getTopActivity());
        } else if (baseResponse.code == -202) {
            AccountManger.getInstance().logout();
        }
    }
}
