/*
 * Opens the notices list with Type 1 for the seeded account and checks that it holds one notice
 * whose content shows as the given plain string. It then taps that row and checks the detail
 * screen's title and time. The detail activity is built from the Intent the list started, since
 * Robolectric records started activities rather than launching them.
 */
package com.ixvera.villagegoods.message;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.network.Requests;
import com.ixvera.villagegoods.SeedAccount;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The platform notices of type 1, listed without markup, and one notice's detail. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NoticeListActivityTest {

    @Test
    public void listsNoticesAndOpensOne() throws Exception {
        SeedAccount.logIn();
        Intent intent = new Intent(Intent.ACTION_VIEW).putExtra("Type", 1);
        NoticeListActivity list = Robolectric.buildActivity(NoticeListActivity.class, intent).setup().get();
        Requests.awaitAll();
        RecyclerView notices = list.findViewById(R.id.rv_content);
        // Measure and layout bind the holders; without them findViewHolderForAdapterPosition gives
        // null at the next lookup.
        notices.measure(0, 0);
        notices.layout(0, 0, 1000, 2000);
        assertEquals(1, notices.getAdapter().getItemCount());
        View row = notices.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("欢迎使用乡村好物。", ((TextView) row.findViewById(R.id.tv_notice_content)).getText().toString());
        // The click's started Intent is read below through the list's shadow.
        row.performClick();

        NoticeDetailActivity detail = Robolectric.buildActivity(NoticeDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        assertEquals("欢迎使用", ((TextView) detail.findViewById(R.id.tv_notice_detail_title)).getText().toString());
        assertEquals("2026-12-01 10:00", ((TextView) detail.findViewById(R.id.tv_notice_detail_time)).getText().toString());
    }
}
