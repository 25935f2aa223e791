/*
 * Logs in the seed account and opens the wallet, checking its balance reads 100.00. It then opens
 * the money details from the intent the wallet started. The details must hold exactly one entry,
 * +100.00, read from the list adapter's data.
 */
package com.ixvera.villagegoods.wallet;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.routes.ARouter$$Group$$wallet;
import com.ixvera.network.Requests;
import com.ixvera.villagegoods.SeedAccount;
import com.ixvera.villagegoods.wallet.adapter.MoneyDetailAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The wallet shows the account's balance and opens the money details. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserWalletActivityTest {

    @Test
    public void showsTheBalanceAndItsDetails() throws Exception {
        // Registers the wallet route group so the details entry can resolve its target screen.
        SeedAccount.logIn(new ARouter$$Group$$wallet());
        UserWalletActivity wallet = Robolectric.buildActivity(UserWalletActivity.class).setup().get();
        // The balance comes from a request, so pending requests finish before the text is read.
        Requests.awaitAll();
        assertEquals("100.00", ((TextView) wallet.findViewById(R.id.tv_money)).getText().toString());

        wallet.findViewById(R.id.rl_detail).performClick();
        // The wallet only queues the intent; the details screen is built from it with its extras.
        Intent next = shadowOf(wallet).getNextStartedActivity();
        UserWalletDetailActivity details = Robolectric.buildActivity(UserWalletDetailActivity.class, next).setup().get();
        Requests.awaitAll();
        MoneyDetailAdapter adapter = (MoneyDetailAdapter) ((RecyclerView) details.findViewById(R.id.rv_content)).getAdapter();
        // Checking the adapter's data rather than drawn rows makes the count independent of
        // layout.
        assertEquals(1, adapter.getData().size());
        assertEquals("+100.00", adapter.getData().get(0).getMoney());
    }
}
