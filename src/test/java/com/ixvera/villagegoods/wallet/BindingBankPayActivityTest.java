/*
 * Logs in the seed account, opens the payout accounts screen, and follows its bank entry to the
 * bank card form. It fills and confirms the form, then opens the form again with the same intent.
 * The saved card, bank and branch must come back filled in from the server.
 */
package com.ixvera.villagegoods.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import com.alibaba.android.arouter.routes.ARouter$$Group$$wallet;
import com.ixvera.network.Requests;
import com.ixvera.villagegoods.SeedAccount;
import com.ixvera.villagegoods.wallet.binding.BindingAccActivity;
import com.ixvera.villagegoods.wallet.binding.BindingBankPayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Payout accounts → bank card: a bound card is filled in when the screen opens again. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingBankPayActivityTest {

    @Test
    public void aBoundCardComesBackFilledIn() throws Exception {
        // Registers the wallet route group while logging in, so the bank entry's click can resolve
        // its target screen.
        SeedAccount.logIn(new ARouter$$Group$$wallet());
        BindingAccActivity accounts = Robolectric.buildActivity(BindingAccActivity.class).setup().get();
        accounts.findViewById(R.id.tv_bank).performClick();
        // The accounts screen only queues the intent; the bank screen is then built from it by
        // hand.
        Intent bank = shadowOf(accounts).getNextStartedActivity();
        assertEquals(BindingBankPayActivity.class.getName(), bank.getComponent().getClassName());

        BindingBankPayActivity bind = Robolectric.buildActivity(BindingBankPayActivity.class, bank).setup().get();
        // Lets the screen's own load finish before the fields are typed, so that load runs first.
        Requests.awaitAll();
        text(bind, R.id.et_name, "张三");
        text(bind, R.id.et_bank_name, "农业银行");
        text(bind, R.id.et_bank_card, "6228480000000000");
        text(bind, R.id.et_opening_bank, "城关支行");
        bind.findViewById(R.id.tv_confirm).performClick();
        Requests.awaitAll();
        // The screen finishing after confirm is the sign the card was saved.
        assertTrue(bind.isFinishing());

        // A fresh instance with the same intent, so the fields can only have been filled by the
        // screen's own load.
        BindingBankPayActivity again = Robolectric.buildActivity(BindingBankPayActivity.class, bank).setup().get();
        Requests.awaitAll();
        assertEquals("6228480000000000", ((EditText) again.findViewById(R.id.et_bank_card)).getText().toString());
        assertEquals("农业银行", ((EditText) again.findViewById(R.id.et_bank_name)).getText().toString());
        assertEquals("城关支行", ((EditText) again.findViewById(R.id.et_opening_bank)).getText().toString());
    }

    /**
     * Types the text into the EditText with the given id on that screen.
     */
    private static void text(BindingBankPayActivity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }
}
