/*
 * Checks AccountManger.loginTim against the IM SDK. With a user set, the test listens for
 * TimLoginEvent, logs in, and reads back the IM login user and that user's IM profile. Finally it
 * logs out. The test instance is itself the EventBus subscriber, registered only around the
 * loginTim call.
 */
package com.ixvera.villagegoods.base.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;

import com.ixvera.villagegoods.base.app.BaseApplication;
import com.ixvera.villagegoods.base.bean.UserInfo;
import com.ixvera.villagegoods.base.event.TimLoginEvent;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.TUILogin;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.List;

/** Logging in to IM after the app login: TUILogin logs the user in, the profile is pushed, TimLoginEvent is posted. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AccountMangerTimLoginTest {
    private TimLoginEvent event;

    @Subscribe
    public void onTimLogin(TimLoginEvent e) {
        event = e;
    }

    @Test
    public void imLoginRunsThroughTuiLoginAndPostsTimLoginEvent() {
        // Set by hand because the runner uses a plain Application, so BaseApplication's own setup
        // never runs.
        BaseApplication.mContext = RuntimeEnvironment.getApplication();
        UserInfo info = new UserInfo();
        info.id = "17";
        info.user_nickname = "阿花";
        info.head_img = "https://cdn.example/a.png";
        info.sex = 1;
        AccountManger.getInstance().setUserInfo(info);
        // Registered just before loginTim and unregistered just after, so the event has to be
        // delivered before loginTim returns.
        EventBus.getDefault().register(this);

        AccountManger.getInstance().loginTim();

        EventBus.getDefault().unregister(this);
        assertNotNull(event);
        // The IM user id is the app id with "cp" in front: id 17 gives cp17.
        assertEquals("cp17", TUILogin.getLoginUser());
        V2TIMUserFullInfo[] self = new V2TIMUserFullInfo[1];
        // self[0] is read right after this call, so the callback must run before getUsersInfo
        // returns; the one-element array lets the anonymous class write it.
        V2TIMManager.getInstance().getUsersInfo(Collections.singletonList("cp17"), new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
            @Override
            public void onSuccess(List<V2TIMUserFullInfo> list) {
                self[0] = list.get(0);
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
        assertEquals("阿花", self[0].getNickName());
        // sex 1 in UserInfo is expected to reach the IM profile as gender 2.
        assertEquals(2, self[0].getGender());

        AccountManger.getInstance().logoutTim();
        assertEquals(V2TIMManager.V2TIM_STATUS_LOGOUT, V2TIMManager.getInstance().getLoginStatus());
    }
}
