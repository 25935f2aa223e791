/*
 * Drives the login screen against the test backend: password login for the seeded user, a wrong
 * password, and SMS-code login guarded by a picture captcha. logIn is static so other tests reuse
 * it as a step, and it asserts nothing itself. The captcha text is taken from the backend's store,
 * so the test types what the server stored instead of reading the image.
 */
package com.ixvera.villagegoods.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.ixvera.network.core.NetSetting;
import com.ixvera.villagegoods.StartRule;
import com.ixvera.villagegoods.base.manager.AccountManger;
import com.ixvera.villagegoods.base.utils.CommonConfig;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Rule
    public StartRule start = new StartRule();

    @BeforeClass
    public static void startBackend() {
        StartRule.startBackend();
    }

    /** Types the phone and password and taps login. */
    public static LoginActivity logIn(String phone, String password) throws InterruptedException {
        // Returns the screen whatever the outcome; callers check isLogin or isFinishing to see
        // whether login worked.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        StartRule.click(login, R.id.tv_login);
        return login;
    }

    @Test
    public void theSeededUserLogsInAndLaterRequestsCarryTheToken() throws Exception {
        LoginActivity login = logIn("13800000001", "123456");

        // Password 123456 is the seeded user's password on the test backend.
        assertTrue(AccountManger.getInstance().isLogin());
        String token = AccountManger.getInstance().getUserToken();
        assertFalse(token.isEmpty());
        // The token kept by the account must also be installed as a default request header, or
        // later requests would go out without it.
        assertEquals(token, NetSetting.getInstance().getHeaders().get(CommonConfig.HEADER_TOKEN));
        // A successful login closes the screen.
        assertTrue(login.isFinishing());
    }

    @Test
    public void aWrongPasswordShowsTheServersMessageAndStays() throws Exception {
        LoginActivity login = logIn("13800000001", "654321");

        // The toast shows the server's own error text.
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(AccountManger.getInstance().isLogin());
        // On failure the screen stays open.
        assertFalse(login.isFinishing());
    }

    /** Opens the SMS code login, types the phone and the picture captcha's text, asks for a code. */
    private LoginActivity askForCode(boolean rightCaptcha) throws InterruptedException {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Switches the screen to SMS-code login before the fields are filled.
        StartRule.click(login, R.id.tv_code_login);
        ((EditText) login.findViewById(R.id.et_phone)).setText("13800000001");
        // Takes the first stored captcha record and its text.
        String shown = (String) start.backend.store.first("captchas", r -> true).get("text");
        ((EditText) login.findViewById(R.id.edt_code)).setText(rightCaptcha ? shown : shown + "0");
        StartRule.click(login, R.id.tv_get_code);
        return login;
    }

    @Test
    public void theSmsCodeSentAfterThePictureCaptchaLogsIn() throws Exception {
        LoginActivity login = askForCode(true);
        ((EditText) login.findViewById(R.id.et_code)).setText(start.backend.sentCode("13800000001"));
        StartRule.click(login, R.id.tv_login);

        assertTrue(AccountManger.getInstance().isLogin());
        assertTrue(login.isFinishing());
    }

    @Test
    public void aWrongPictureCaptchaSendsNoSmsCode() throws Exception {
        askForCode(false);

        assertEquals("图形验证码错误", ShadowToast.getTextOfLatestToast());
        // A null code means the backend sent none to this phone.
        assertNull(start.backend.sentCode("13800000001"));
    }
}
