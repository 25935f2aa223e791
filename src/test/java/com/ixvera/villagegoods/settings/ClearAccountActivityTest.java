/*
 * Walks the account-closing screen through its panels after its initial load. It opens the write
 * panel, moves on to the check panel while the write one is hidden, and confirms the AlertDialog.
 * It then expects SubmitAccountActivity to be started with type 0.
 */
package com.ixvera.villagegoods.settings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.ixvera.network.Requests;
import com.ixvera.villagegoods.SeedAccount;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Notice, reason (the first one preselected), final check and confirm send the request. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ClearAccountActivityTest {

    @Test
    public void walksThroughTheStepsAndSubmits() throws Exception {
        SeedAccount.logIn();
        ClearAccountActivity activity = Robolectric.buildActivity(ClearAccountActivity.class).setup().get();
        Requests.awaitAll();
        activity.findViewById(R.id.tv_start_write_clear).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_write_clear).getVisibility());
        activity.findViewById(R.id.tv_write_next).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_check_clear).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_write_clear).getVisibility());
        activity.findViewById(R.id.tv_check_ok).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The dialog's click handler posts its work to the main looper, so the looper is run
        // before waiting on the request that work starts.
        shadowOf(Looper.getMainLooper()).idle();
        Requests.awaitAll();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SubmitAccountActivity.class.getName(), next.getComponent().getClassName());
        // With -1 as the default, a missing type extra fails the check instead of passing as 0.
        assertEquals(0, next.getIntExtra("type", -1));
    }
}
