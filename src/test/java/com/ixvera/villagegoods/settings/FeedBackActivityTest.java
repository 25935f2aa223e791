/*
 * Checks the feedback screen against the Backend's feedback data. With the seeded data, the screen
 * lists three types, submits a text and finishes. The record screen then holds that text as the
 * body of its only entry. The second test first empties the feedback_types table to show the
 * screen still opens, with an empty type list.
 */
package com.ixvera.villagegoods.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.network.Requests;
import com.ixvera.stub.backend.Backend;
import com.ixvera.stub.backend.Store;
import com.ixvera.villagegoods.SeedAccount;
import com.ixvera.villagegoods.settings.adapter.FeedbackRecordAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Map;

/** A feedback of the preselected type is sent and then shows in the feedback records. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FeedBackActivityTest {

    @Test
    public void sentFeedbackShowsInTheRecords() throws Exception {
        SeedAccount.logIn();
        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        Requests.awaitAll();
        // The three types arrive with the screen's initial request, which is why awaitAll runs
        // before the count is read.
        assertEquals(3, ((RecyclerView) feedback.findViewById(R.id.rlv_type)).getAdapter().getItemCount());
        ((EditText) feedback.findViewById(R.id.edt_content)).setText("希望增加夜间模式");
        feedback.findViewById(R.id.tv_submit).performClick();
        Requests.awaitAll();
        assertTrue(feedback.isFinishing());

        FeedbackRecordActicity records = Robolectric.buildActivity(FeedbackRecordActicity.class).setup().get();
        Requests.awaitAll();
        FeedbackRecordAdapter adapter = (FeedbackRecordAdapter) ((RecyclerView) records.findViewById(R.id.rv_content)).getAdapter();
        // The record list, loaded from the server after awaitAll, must hold only the feedback just
        // sent.
        assertEquals(1, adapter.getData().size());
        assertEquals("希望增加夜间模式", adapter.getData().get(0).getBody());
    }

    @Test
    public void opensWhenTheServerHasNoFeedbackTypes() throws Exception {
        SeedAccount.logIn();
        Store store = Backend.start().store;
        // The predicate matches every row, so each one is removed and the table is empty before
        // the screen loads.
        for (Map<String, Object> type : store.find("feedback_types", t -> true)) {
            store.remove("feedback_types", type);
        }
        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        Requests.awaitAll();
        assertEquals(0, ((RecyclerView) feedback.findViewById(R.id.rlv_type)).getAdapter().getItemCount());
    }
}
