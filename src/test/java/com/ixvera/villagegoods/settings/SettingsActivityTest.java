/*
 * Exercises SettingsActivity with the seeded account. One test opens account safety from its row,
 * then confirms the logout AlertDialog. It expects AccountManger to report no login and the screen
 * to finish. The other test opens the language list, taps the second entry and confirms with the
 * title bar's right button. It expects the application's configuration locale to be English.
 */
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

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.routes.ARouter$$Group$$settings;
import com.ixvera.villagegoods.SeedAccount;
import com.ixvera.villagegoods.base.manager.AccountManger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Locale;

/** The settings hub opens its screens by route, and logs out after the confirm dialog. */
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
        // The logout tap shows this dialog; the session ends in this test only once its positive
        // button is pressed.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Running the main looper lets work posted by the click finish before the login state and
        // isFinishing are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(AccountManger.getInstance().isLogin());
        assertTrue(activity.isFinishing());
    }

    /** The language chosen in settings becomes the app's language when confirmed. */
    @Test
    public void theChosenLanguageIsApplied() throws Exception {
        SeedAccount.logIn(new ARouter$$Group$$settings());
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        activity.findViewById(R.id.rl_language).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        LanguageLikeActivity languages = Robolectric.buildActivity(LanguageLikeActivity.class, next).setup().get();
        RecyclerView list = languages.findViewById(R.id.rcv_language);
        // Laying out the list creates its row views, so findViewHolderForAdapterPosition(1) is not
        // null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // Locale.getDefault is process-wide; saving it and restoring it in finally keeps a
        // language change from leaking into later tests, even when an assertion fails.
        Locale before = Locale.getDefault();
        try {
            list.findViewHolderForAdapterPosition(1).itemView.performClick();
            languages.findViewById(R.id.right_title).performClick();
            assertEquals("en", RuntimeEnvironment.getApplication().getResources().getConfiguration().getLocales().get(0).getLanguage());
            assertTrue(languages.isFinishing());
        } finally {
            Locale.setDefault(before);
        }
    }
}
