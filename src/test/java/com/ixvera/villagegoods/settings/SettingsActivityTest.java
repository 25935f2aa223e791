package com.ixvera.villagegoods.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.appcompat.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.routes.ARouter$$Group$$settings;
import com.ixvera.villagegoods.SeedAccount;
import com.ixvera.villagegoods.base.manager.AccountManger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** T1: the settings hub opens its screens by route, and logs out after the confirm dialog. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SettingsActivityTest {

    @Test
    public void opensAccountSafetyAndLogsOutAfterConfirming() throws Exception {
        SeedAccount.logIn(new ARouter$$Group$$settings());
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();

        activity.findViewById(R.id.rl_account_safe).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AccountSafeActivity.class.getName(), next.getComponent().getClassName());

        assertTrue(AccountManger.getInstance().isLogin());
        activity.findViewById(R.id.tv_logout).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(AccountManger.getInstance().isLogin());
        assertTrue(activity.isFinishing());
    }
}
