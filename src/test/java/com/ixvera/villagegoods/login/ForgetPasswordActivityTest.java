/*
 * Resets the seeded user's password through the forgot-password screen against the test backend,
 * then proves the change by logging in with the old and new passwords. The SMS code is read back
 * from the backend after the screen has asked for it, so tapping get-code must come before the
 * code field is filled.
 */
package com.ixvera.villagegoods.login;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.ixvera.villagegoods.StartRule;
import com.ixvera.villagegoods.base.manager.AccountManger;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ForgetPasswordActivityTest {

    @Rule
    public StartRule start = new StartRule();

    /**
     * The backend starts once for the class; the rule prepares each test.
     */
    @BeforeClass
    public static void startBackend() {
        StartRule.startBackend();
    }

    @Test
    public void aNewPasswordReplacesTheOldOne() throws Exception {
        ForgetPasswordActivity forget = Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get();
        ((EditText) forget.findViewById(R.id.et_phone)).setText("13800000001");
        // Asks the backend to send the code that sentCode then reads back.
        StartRule.click(forget, R.id.tv_get_code);
        ((EditText) forget.findViewById(R.id.et_code)).setText(start.backend.sentCode("13800000001"));
        ((EditText) forget.findViewById(R.id.et_password)).setText("new123");
        ((EditText) forget.findViewById(R.id.et_confirm_password)).setText("new123");
        StartRule.click(forget, R.id.tv_confirm);
        // The screen finishing is the sign that the reset was accepted.
        assertTrue(forget.isFinishing());

        // 123456, the password the login test logs this user in with, no longer works.
        LoginActivityTest.logIn("13800000001", "123456");
        assertFalse(AccountManger.getInstance().isLogin());
        LoginActivityTest.logIn("13800000001", "new123");
        assertTrue(AccountManger.getInstance().isLogin());
    }
}
