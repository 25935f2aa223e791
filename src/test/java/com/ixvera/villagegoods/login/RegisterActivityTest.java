/*
 * Registers a new phone number with an SMS code from the test backend, then logs in with the new
 * password to show the account exists. The expected nickname is 用户 followed by the last four
 * digits of the phone, 13900000002 giving 用户0002.
 */
package com.ixvera.villagegoods.login;

import static org.junit.Assert.assertEquals;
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
public class RegisterActivityTest {

    @Rule
    public StartRule start = new StartRule();

    @BeforeClass
    public static void startBackend() {
        // The backend starts once for the class.
        StartRule.startBackend();
    }

    @Test
    public void aNewAccountRegistersWithTheSmsCodeThenLogsIn() throws Exception {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        ((EditText) register.findViewById(R.id.et_phone)).setText("13900000002");
        // The code must be requested before sentCode can return it.
        StartRule.click(register, R.id.tv_get_code);
        ((EditText) register.findViewById(R.id.et_code)).setText(start.backend.sentCode("13900000002"));
        ((EditText) register.findViewById(R.id.et_password)).setText("abc123");
        ((EditText) register.findViewById(R.id.et_confirm_password)).setText("abc123");
        StartRule.click(register, R.id.tv_register);
        // The register screen finishes once registration succeeds.
        assertTrue(register.isFinishing());

        LoginActivity login = LoginActivityTest.logIn("13900000002", "abc123");

        assertTrue(login.isFinishing());
        // The nickname is the one the server gave the new account, read after login.
        assertEquals("用户0002", AccountManger.getInstance().getUserName());
    }
}
