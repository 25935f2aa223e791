/*
 * Goes from account safety through the chooser to the pay-password form and submits it five times.
 * Each submission uses a fresh activity built from the same intent by change, which reports
 * whether the form finished. An empty old value and a wrong one are refused with their toasts.
 * 123456 is then accepted for 654321, after which 123456 is refused and 654321 is accepted.
 */
package com.ixvera.villagegoods.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import com.alibaba.android.arouter.routes.ARouter$$Group$$settings;
import com.ixvera.network.Requests;
import com.ixvera.villagegoods.SeedAccount;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Account safety → pay password → none or a wrong old one is refused, the right one lets a new one in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ModifyPwdPayActivityTest {

    @Test
    public void changesThePayPasswordOnlyWithTheOldOne() throws Exception {
        SeedAccount.logIn(new ARouter$$Group$$settings());
        AccountSafeActivity safe = Robolectric.buildActivity(AccountSafeActivity.class).setup().get();
        safe.findViewById(R.id.rl_modify_pay).performClick();
        ChangePasswordActivity choose = Robolectric.buildActivity(ChangePasswordActivity.class, shadowOf(safe).getNextStartedActivity()).setup().get();
        choose.findViewById(R.id.tv_old_password).performClick();
        Intent pay = shadowOf(choose).getNextStartedActivity();
        assertEquals(ModifyPwdPayActivity.class.getName(), pay.getComponent().getClassName());

        assertFalse(change(pay, "", "654321"));
        assertEquals("请输入原支付密码", ShadowToast.getTextOfLatestToast());
        assertFalse(change(pay, "000000", "654321"));
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(change(pay, "123456", "654321"));
        // 123456 was replaced one line earlier, so it no longer counts as the old password.
        assertFalse(change(pay, "123456", "111111"));
        assertTrue(change(pay, "654321", "111111"));
    }

    private boolean change(Intent intent, String old, String password) throws InterruptedException {
        ModifyPwdPayActivity activity = Robolectric.buildActivity(ModifyPwdPayActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.edt_old_password)).setText(old);
        ((EditText) activity.findViewById(R.id.edt_password)).setText(password);
        activity.findViewById(R.id.tv_submit).performClick();
        Requests.awaitAll();
        // The second wait also covers a request that is only issued once the first one has
        // answered, before isFinishing is read.
        Requests.awaitAll();
        return activity.isFinishing();
    }
}
