/*
 * Drives the password screens end to end and checks the outcome with real login requests sent
 * through logIn. The first test clicks from account safety through the chooser to the old-password
 * form and submits a new password. It then checks that the old password is refused and the new one
 * is accepted. The second test opens the phone-code form directly with ModifyType 1, asks for a
 * code, reads the code the Backend recorded for the number, and sets a new password. Each click
 * that sends a request is followed by Requests.awaitAll before anything is asserted.
 */
package com.ixvera.villagegoods.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import com.alibaba.android.arouter.routes.ARouter$$Group$$settings;
import com.ixvera.network.ProRequest;
import com.ixvera.network.Requests;
import com.ixvera.network.core.ICallback;
import com.ixvera.network.noHttp.bean.BaseResponse;
import com.ixvera.stub.backend.Backend;
import com.ixvera.villagegoods.LoginRequestApi;
import com.ixvera.villagegoods.SeedAccount;
import com.ixvera.villagegoods.base.app.BaseRequestApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Account safety → change password, signed in or with a code sent to the phone; the new one logs in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChangePasswordActivityTest {

    @Test
    public void theNewLoginPasswordReplacesTheOldOne() throws Exception {
        // Logs in the seeded account whose number, 13800000001, logIn below also uses, with 123456
        // as its password before the change; the settings route group is handed over with it.
        SeedAccount.logIn(new ARouter$$Group$$settings());
        AccountSafeActivity safe = Robolectric.buildActivity(AccountSafeActivity.class).setup().get();
        safe.findViewById(R.id.rl_modify_pwd).performClick();
        Intent change = shadowOf(safe).getNextStartedActivity();
        ChangePasswordActivity choose = Robolectric.buildActivity(ChangePasswordActivity.class, change).setup().get();
        choose.findViewById(R.id.tv_old_password).performClick();
        Intent old = shadowOf(choose).getNextStartedActivity();
        assertEquals(ModifyOldActivity.class.getName(), old.getComponent().getClassName());

        ModifyOldActivity modify = Robolectric.buildActivity(ModifyOldActivity.class, old).setup().get();
        ((EditText) modify.findViewById(R.id.edt_password)).setText("abc654321");
        ((EditText) modify.findViewById(R.id.edt_confirm)).setText("abc654321");
        modify.findViewById(R.id.tv_submit).performClick();
        // Waits for the submit request, so isFinishing and the login checks run only after the
        // server has handled the new password.
        Requests.awaitAll();

        assertTrue(modify.isFinishing());
        // logIn returns 0 for this refused login and 1 for the accepted one.
        assertEquals(0, logIn("123456"));
        assertEquals(1, logIn("abc654321"));
    }

    @Test
    public void theCodeSentToThePhoneSetsANewPassword() throws Exception {
        SeedAccount.logIn(new ARouter$$Group$$settings());
        Intent byPhone = new Intent(RuntimeEnvironment.getApplication(), ModifyPwdActivity.class).putExtra("ModifyType", 1);
        ModifyPwdActivity modify = Robolectric.buildActivity(ModifyPwdActivity.class, byPhone).setup().get();
        modify.findViewById(R.id.tv_code).performClick();
        // The code request has to finish before sentCode is read, or the Backend has no code
        // recorded for the number yet.
        Requests.awaitAll();
        ((EditText) modify.findViewById(R.id.edt_code)).setText(Backend.start().sentCode("13800000001"));
        ((EditText) modify.findViewById(R.id.edt_password)).setText("xyz123456");
        ((EditText) modify.findViewById(R.id.edt_confirm)).setText("xyz123456");
        modify.findViewById(R.id.tv_submit).performClick();
        Requests.awaitAll();

        assertTrue(modify.isFinishing());
        assertEquals(1, logIn("xyz123456"));
    }

    private int logIn(String password) throws InterruptedException {
        // One-element array because the anonymous callback can only write through an effectively
        // final holder; it stays 0 if neither callback runs.
        int[] code = new int[1];
        ProRequest.get(RuntimeEnvironment.getApplication()).setUrl(BaseRequestApi.getUrl(LoginRequestApi.URL_LOGIN))
                .addParam("mobile", "13800000001").addParam("password", password)
                .build().postAsync(new ICallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse data) {
                        code[0] = data.code;
                    }

                    @Override
                    public void onFail(int c, String msg) {
                        code[0] = c;
                    }
                });
        // Blocks until the login finishes, so onSuccess or onFail has set code[0] before it is
        // returned.
        Requests.awaitAll();
        return code[0];
    }
}
