/*
 * Runs the video messaging flow through real screens. One account likes, collects and comments on
 * the first video of its feed. A second account then opens its message centre from the Mine tab
 * and checks each category's preview, unread count and first message. Re-opening the centre must
 * leave all three counts empty. StartRule starts the backend once for the class and supplies
 * next() and settle() to move between screens. Each tap settles before the next step, so the
 * clicked action's work has finished.
 */
package com.ixvera.villagegoods.message;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.base.utils.SPUtils;
import com.ixvera.villagegoods.MainActivity;
import com.ixvera.villagegoods.StartRule;
import com.ixvera.villagegoods.home.SingleVideoActivity;
import com.ixvera.villagegoods.login.LoginActivityTest;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Comments, likes and collects on my videos, as their owner's message centre shows them. */
@RunWith(RobolectricTestRunner.class)
public class VideoMessageActivityTest {

    @Rule
    public StartRule start = new StartRule();

    @BeforeClass
    public static void startBackend() {
        StartRule.startBackend();
    }

    /** The account of this phone logged in, on the main screen (a saved teenager password keeps the evening prompt away). */
    private static MainActivity main(String phone) throws Exception {
        // Writes the key through SPUtils into the application's preferences before logging in, so
        // it is present when the main screen starts.
        SPUtils.getInstance().put(RuntimeEnvironment.getApplication(), "TeenagerSwitch", "1234");
        LoginActivityTest.logIn(phone, "123456");
        return (MainActivity) StartRule.next();
    }

    /** The list's item at position, laid out. */
    private static View item(Activity activity, int listId, int position) {
        RecyclerView list = activity.findViewById(listId);
        // A width of exactly 1000 and a height of at most 4000 give rows a real width, and the
        // taller box binds more rows than a 2000 box would.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1000, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The message centre's row of the category of this name. */
    private static View category(Activity centre, String name) {
        // There is no upper bound on i. If no row has the name, item reaches an unbound position,
        // gets a null holder and throws, which fails the test instead of looping forever.
        for (int i = 0; ; i++) {
            View row = item(centre, R.id.rv_msg, i);
            if (name.equals(text(row, R.id.tv_title))) {
                return row;
            }
        }
    }

    private static String text(View row, int id) {
        View view = row.findViewById(id);
        // A hidden view reads as "", which is how the cleared unread badges are checked at the
        // end.
        return view.getVisibility() == View.VISIBLE ? ((TextView) view).getText().toString() : "";
    }

    private static void tap(View view) throws InterruptedException {
        view.performClick();
        StartRule.settle();
    }

    /** The message centre from the Mine tab. */
    private static Activity centre(MainActivity main) throws Exception {
        tap(main.findViewById(R.id.ll_mine_tab));
        tap(main.findViewById(R.id.tv_message));
        return StartRule.next();
    }

    @Test
    public void theOwnerSeesWhoCommentedLikedAndCollectedAndReadingClearsTheCounts() throws Exception {
        // The viewer acts on the first feed video; the second account's centre showing all three
        // actions means that video belongs to it.
        MainActivity viewer = main("13800000001");
        View video = item(viewer, R.id.rcv_tik_tok, 0);
        tap(video.findViewById(R.id.iv_like));
        tap(video.findViewById(R.id.iv_collect));
        tap(video.findViewById(R.id.iv_msg));
        // The comment popup is a dialog, so its input and send views are reached through the
        // dialog window's decor view.
        View pop = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) pop.findViewById(R.id.et_input_comment)).setText("看饿了");
        tap(pop.findViewById(R.id.tv_send));

        MainActivity owner = main("13800000002");
        Activity centre = centre(owner);
        // Each row holds the category title, the centre's preview text and the first message's
        // content in that category's list.
        String[][] shown = {{"评论消息", "示例用户：看饿了", "看饿了"}, {"点赞消息", "示例用户 赞了你的作品", "赞了你的作品"},
                {"收藏消息", "示例用户 收藏了你的作品", "收藏了你的作品"}};
        for (int i = 0; i < 3; i++) {
            View category = category(centre, shown[i][0]);
            assertEquals(shown[i][1], text(category, R.id.tv_content));
            // Each category shows exactly one unread message, one per action taken above.
            assertEquals("1", text(category, R.id.tv_msgNum));
            tap(category.findViewById(R.id.ll_left));
            Activity list = StartRule.next();
            View message = item(list, R.id.rv_content, 0);
            assertEquals("示例用户", text(message, R.id.tv_name));
            assertEquals(shown[i][2], text(message, R.id.tv_content));
            // Only the comment message is tapped. It opens the single-video screen, whose first
            // item carries the commented video's text.
            if (i == 0) {
                tap(message);
                SingleVideoActivity single = (SingleVideoActivity) StartRule.next();
                assertEquals("清炒时蔬", text(item(single, R.id.rcv_tik_tok, 0), R.id.tv_content));
            }
        }

        // owner is still the main activity, so its message entry is tapped again directly to get a
        // fresh centre. Reading the categories there clears the badges.
        tap(owner.findViewById(R.id.tv_message));
        Activity again = StartRule.next();
        for (int i = 0; i < 3; i++) {
            assertEquals("", text(category(again, shown[i][0]), R.id.tv_msgNum));
        }
    }
}
