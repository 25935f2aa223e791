package com.ixvera.villagegoods;

import android.app.Application;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$arouter;
import com.ixvera.base.utils.ClickUtil;
import com.ixvera.network.ProRequest;
import com.ixvera.network.Requests;
import com.ixvera.network.core.ICallback;
import com.ixvera.network.core.NetSetting;
import com.ixvera.stub.backend.Backend;
import com.ixvera.villagegoods.base.app.BaseApplication;
import com.ixvera.villagegoods.base.app.BaseRequestApi;
import com.ixvera.villagegoods.base.bean.UserInfo;
import com.ixvera.villagegoods.base.http.MyBaseResponse;
import com.ixvera.villagegoods.base.manager.AccountManger;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.Collections;

/**
 * For tests: the stand-in back at its seed, the seed account (13800000001 / 123456) logged in as
 * the app keeps it, and ARouter joined with its own group and the given route groups, before
 * its init looks up its interceptor service, as AppApplication does.
 */
public class SeedAccount {

    public static UserInfo logIn(IRouteGroup... groups) throws Exception {
        Requests.reset();
        Backend.start().reset();
        // The app's one-tap-a-second guard keeps its time across tests, whose clocks start again: none taken yet.
        ReflectionHelpers.setStaticField(ClickUtil.class, "lastClickTime", -1000L);
        Application app = RuntimeEnvironment.getApplication();
        BaseApplication.mContext = app;
        LogisticsCenter.addRouteGroupDynamic("arouter", new ARouter$$Group$$arouter());
        for (IRouteGroup group : groups) {
            String name = group.getClass().getSimpleName();
            LogisticsCenter.addRouteGroupDynamic(name.substring(name.lastIndexOf('$') + 1), group);
        }
        // A rule may have initialised ARouter before these groups joined; init again with them.
        ReflectionHelpers.setStaticField(ARouter.class, "hasInit", false);
        ARouter.init(app);
        NetSetting.getInstance().setHeaders(Collections.emptyMap());
        UserInfo[] user = new UserInfo[1];
        ProRequest.get(app).setUrl(BaseRequestApi.getUrl(LoginRequestApi.URL_LOGIN))
                .addParam("mobile", "13800000001").addParam("password", "123456")
                .build().postAsync(new ICallback<MyBaseResponse<UserInfo>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<UserInfo> data) {
                        user[0] = data.data;
                    }

                    @Override
                    public void onFail(int code, String msg) {
                    }
                });
        Requests.awaitAll();
        NetSetting.getInstance().setHeaders(Collections.singletonMap(Backend.TOKEN_HEADER, user[0].user_token));
        AccountManger.getInstance().setUserInfo(user[0]);
        AccountManger.getInstance().setUserToken(user[0].user_token);
        AccountManger.getInstance().setPhone(user[0].phone);
        return user[0];
    }
}
