/*
 * Reads server-provided text into two screens. The about screen's content view is checked once its
 * request completes. In the help centre's question list, tapping the second question starts
 * QuestionDetailActivity, and its title and body are checked.
 */
package com.ixvera.villagegoods.settings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.network.Requests;
import com.ixvera.villagegoods.SeedAccount;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** About us shows the server's text; the help centre lists questions and opens an answer. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HelpAndAboutTest {

    @Test
    public void aboutUsAndAHelpAnswerComeFromTheServer() throws Exception {
        SeedAccount.logIn();
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        Requests.awaitAll();
        assertEquals("乡村好物：短视频、直播、商城与菜谱。", ((TextView) about.findViewById(R.id.tv_content)).getText().toString());

        HelperCenterActivity help = Robolectric.buildActivity(HelperCenterActivity.class).setup().get();
        Requests.awaitAll();
        RecyclerView questions = help.findViewById(R.id.rv_question);
        // Measuring and laying out the RecyclerView makes it create its row views; without this,
        // findViewHolderForAdapterPosition returns null.
        questions.measure(0, 0);
        questions.layout(0, 0, 1000, 2000);
        assertEquals(2, questions.getAdapter().getItemCount());
        // Position 1 is the second of the two questions; the intent its tap starts is fed straight
        // into the detail screen.
        questions.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent answer = shadowOf(help).getNextStartedActivity();
        QuestionDetailActivity detail = Robolectric.buildActivity(QuestionDetailActivity.class, answer).setup().get();
        assertEquals("如何提现？", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("在 我的钱包 中绑定提现账户后申请提现。", ((TextView) detail.findViewById(R.id.tv_content)).getText().toString());
    }
}
