/*
 * Checks the app's handling of a token the server no longer knows. After logging in, the test
 * resets the backend so that the token is gone, then sends a user-info request through ProRequest.
 * It then expects the account to be logged out, the token header emptied and LoginActivity
 * started. The callback does nothing, so these effects must come from the request pipeline and not
 * from the caller.
 */
package com.ixvera.villagegoods.intercept;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.ixvera.network.core.NetSetting;
import com.ixvera.villagegoods.StartRule;
import com.ixvera.villagegoods.UserRequestApi;
import com.ixvera.villagegoods.base.manager.AccountManger;
import com.ixvera.villagegoods.base.utils.CommonConfig;
import com.ixvera.villagegoods.login.LoginActivity;
import com.ixvera.villagegoods.login.LoginActivityTest;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TokenInterceptorTest {

    @Rule
    public StartRule start = new StartRule();

    @BeforeClass
    public static void startBackend() {
        StartRule.startBackend();
    }

    @Test
    public void anAnswerOfMinus201LogsOutAndReturnsToLogin() throws Exception {
        // StartRule.next takes the main screen the login opened, so the next() at the end returns
        // the screen started by the logout.
        LoginActivity login = LoginActivityTest.logIn("13800000001", "123456");
        assertTrue(AccountManger.getInstance().isLogin());
        StartRule.next();
        // The server forgets the token (as when the account logs in elsewhere).
        start.backend.reset();

        // The login activity serves as the request's context; the answer reaches the empty
        // callback below.
        ProRequest.get(login).setUrl(UserRequestApi.getUrl(UserRequestApi.URL_USER_INFO)).build()
                .postAsync(new ICallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                    }

                    @Override
                    public void onFail(int code, String msg) {
                    }
                });
        StartRule.settle();

        assertFalse(AccountManger.getInstance().isLogin());
        // The token header ends up as an empty string, not removed, so the check compares with "".
        assertEquals("", NetSetting.getInstance().getHeaders().get(CommonConfig.HEADER_TOKEN));
        assertEquals(LoginActivity.class, StartRule.next().getClass());
    }
}
