/*
 * Turns teenager mode on and off from its agreement screen. type enters digits into the dialog's
 * PasswordView, and onoff reads the stored switch. Turning the mode on needs the same six digits
 * twice. A mismatched pair shows a toast and clears the box, while a matched pair sets onoff to 1
 * and flips the toggle text. Turning it off takes the password once and sets onoff back to 0.
 */
package com.ixvera.villagegoods.settings.teenager;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.TextView;

import com.alibaba.android.arouter.routes.ARouter$$Group$$settings;
import com.ixvera.base.widget.PasswordView;
import com.ixvera.network.Requests;
import com.ixvera.stub.backend.Backend;
import com.ixvera.villagegoods.R;
import com.ixvera.villagegoods.SeedAccount;
import com.ixvera.villagegoods.base.dialog.TeenagerModeDialog;
import com.ixvera.villagegoods.settings.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** From the evening prompt, teenager mode is turned on with a password confirmed twice, and off with it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TeenagerModeTest {

    private static void type(Dialog dialog, String digits) throws InterruptedException {
        PasswordView box = dialog.findViewById(R.id.pv_password);
        for (char c : digits.toCharArray()) {
            // Maps a digit character to its key code: '7' gives KEYCODE_0 + 7, which is KEYCODE_7;
            // only the characters 0 to 9 give digit keys.
            int code = KeyEvent.KEYCODE_0 + (c - '0');
            box.onKeyDown(code, new KeyEvent(KeyEvent.ACTION_DOWN, code));
        }
        // Typing the last digit can send a request and post UI work, so both complete before the
        // caller asserts.
        Requests.awaitAll();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static Object onoff() {
        // Reads the adolescent row of setting_configs, which has to exist or get is called on
        // null; the callers pass the value through String.valueOf so a number or a string stored
        // for onoff compares as text.
        return Backend.start().store.first("setting_configs", r -> "adolescent".equals(r.get("type"))).get("onoff");
    }

    @Test
    public void turnsTheModeOnAndOffWithItsPassword() throws Exception {
        SeedAccount.logIn(new ARouter$$Group$$settings());
        SettingsActivity host = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        new TeenagerModeDialog(host).show();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_teenager_open).performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        TeenagerAgreementActivity screen = Robolectric.buildActivity(TeenagerAgreementActivity.class, next).setup().get();
        TextView toggle = screen.findViewById(R.id.tv_teenager_switch);

        toggle.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        type(dialog, "111111");
        type(dialog, "222222");
        assertEquals("两次密码不一致", ShadowToast.getTextOfLatestToast());
        assertEquals("", ((PasswordView) dialog.findViewById(R.id.pv_password)).getPassword());
        type(dialog, "123456");
        type(dialog, "123456");
        assertEquals("1", String.valueOf(onoff()));
        assertEquals("关闭青少年模式", toggle.getText().toString());

        toggle.performClick();
        type(ShadowDialog.getLatestDialog(), "123456");
        assertEquals("0", String.valueOf(onoff()));
        assertEquals("开启青少年模式", toggle.getText().toString());
    }
}
