/*
 * Drives the short-video features end to end through the app's own screens under Robolectric.
 * Every test starts from main(), directly or through authorPage() or myVideos(), so it begins
 * logged in as the seed account on the feed. From there it walks to the comments, the player, an
 * author's page or the Mine tab by clicking views. The helpers follow one pattern: item() forces a
 * RecyclerView layout so a view holder exists, tap() clicks and then calls StartRule.settle before
 * the next step, and data() reads the adapter's list. Assertions check both that on-screen data
 * and the rows the backend store holds, looked up through record().
 */
package com.ixvera.villagegoods.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixvera.base.utils.SPUtils;
import com.ixvera.base.widget.selectorimage.PictureSelectorImageView;
import com.ixvera.lib.tiktok.bean.VideoItemBean;
import com.ixvera.lib.tiktok.comment.bean.CommentBean;
import com.ixvera.villagegoods.MainActivity;
import com.ixvera.villagegoods.StartRule;
import com.ixvera.villagegoods.login.LoginActivityTest;
import com.ixvera.villagegoods.user.VideoAuditActivity;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The short-video jobs from the main screen's video and Mine tabs, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class VideoJobsTest {

    /**
     * A new StartRule for each test; its backend field gives the store that tests read for
     * assertions and, in the swiping test, add rows to.
     */
    @Rule
    public StartRule start = new StartRule();

    /**
     * Runs once for the class, before any test, because every test logs in against the backend.
     */
    @BeforeClass
    public static void startBackend() {
        StartRule.startBackend();
    }

    /** The seed account logged in, on the main screen's video tab (the recommended feed). */
    private static MainActivity main() throws Exception {
        // A saved teenager password keeps the evening prompt away.
        SPUtils.getInstance().put(RuntimeEnvironment.getApplication(), "TeenagerSwitch", "1234");
        // Logs in with the seed phone number and password. The next started activity is cast to
        // MainActivity, so a login that lands elsewhere fails here with a ClassCastException.
        LoginActivityTest.logIn("13800000001", "123456");
        return (MainActivity) StartRule.next();
    }

    /** The list's item at position, laid out. */
    private static View item(View root, int listId, int position) {
        // A RecyclerView under Robolectric has no view holders until it is measured and laid out.
        // So only when the holder is missing, the list gets a 1000-wide, at most 4000-tall layout,
        // enough to lay out the first rows.
        RecyclerView list = root.findViewById(listId);
        if (list.findViewHolderForAdapterPosition(position) == null) {
            list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1000, 4000);
        }
        // Still null if the position lies beyond the rows that fit in that layout, so the call
        // throws NullPointerException and the test fails here.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @SuppressWarnings("unchecked")
    private static <T> List<T> data(View root, int listId) {
        // Reads the adapter's backing list rather than the views, so the size counts rows that are
        // not laid out. The cast assumes a BaseQuickAdapter, and T is unchecked, so a wrong
        // element type only fails where the caller uses an element.
        return ((BaseQuickAdapter<T, ?>) ((RecyclerView) root.findViewById(listId)).getAdapter()).getData();
    }

    private static void tap(View view) throws InterruptedException {
        // performClick runs the listener at once; settling afterwards lets the work it posted or
        // requested finish before the caller asserts.
        view.performClick();
        StartRule.settle();
    }

    /** The seed's first video (by 田园小厨, user 2) opens its author's page. */
    private static UserIndexActivity authorPage() throws Exception {
        MainActivity main = main();
        // The avatar iv_head on feed item 0 opens the page of that video's author.
        tap(item(main.getWindow().getDecorView(), R.id.rcv_tik_tok, 0).findViewById(R.id.iv_head));
        return (UserIndexActivity) StartRule.next();
    }

    /** The Mine tab's "my videos": the seed account's videos under review and rejected. */
    private static VideoAuditActivity myVideos() throws Exception {
        MainActivity main = main();
        // The Mine tab is opened before its my-videos entry is tapped, in the order a user would
        // take.
        tap(main.findViewById(R.id.ll_mine_tab));
        tap(main.findViewById(R.id.tv_my_video));
        return (VideoAuditActivity) StartRule.next();
    }

    private Map<String, Object> record(String collection, String field, Object value) {
        // Both sides go through String.valueOf, so the number 5 matches a stored 5, 5L or "5", and
        // a missing field compares as "null". The tests that delete use the null result to show
        // that no row matches any more.
        return start.backend.store.first(collection, r -> String.valueOf(value).equals(String.valueOf(r.get(field))));
    }

    /** A comment sent from the feed is kept; a comment's further replies unfold; an own comment is deleted. */
    @Test
    public void commentsAreSentUnfoldedAndDeleted() throws Exception {
        MainActivity main = main();
        // iv_msg opens the comment dialog; its decor view is the root for the comment list and the
        // input box.
        tap(item(main.getWindow().getDecorView(), R.id.rcv_tik_tok, 0).findViewById(R.id.iv_msg));
        View pop = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) pop.findViewById(R.id.et_input_comment)).setText("看饿了");
        tap(pop.findViewById(R.id.tv_send));

        // The stored comment is found by its text: uid 1 is the logged-in seed account and
        // video_id 1 is the first feed video.
        Map<String, Object> sent = record("video_comments", "content", "看饿了");
        assertEquals("1", String.valueOf(sent.get("uid")));
        assertEquals("1", String.valueOf(sent.get("video_id")));
        // Two top-level comments now: the seed's one at row 0 and the new one at row 1, which is
        // the row deleted below.
        assertEquals(2, data(pop, R.id.rv_comment).size());

        // tv_more on row 0 loads that comment's further replies into its CommentBean child list,
        // which then holds 3.
        tap(item(pop, R.id.rv_comment, 0).findViewById(R.id.tv_more));
        assertEquals(3, ((CommentBean) data(pop, R.id.rv_comment).get(0)).child.size());

        // A long click on the own comment opens its action dialog; settling first makes sure
        // getLatestDialog returns that dialog.
        item(pop, R.id.rv_comment, 1).performLongClick();
        StartRule.settle();
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_delete));
        // The delete removes the row from the store and from the list, leaving one comment.
        assertNull(record("video_comments", "content", "看饿了"));
        assertEquals(1, data(pop, R.id.rv_comment).size());
    }

    /** The more menu on an own video (one of my videos under review or rejected) deletes it on the server. */
    @Test
    public void theMoreMenuDeletesAnOwnVideo() throws Exception {
        VideoAuditActivity mine = myVideos();
        // Row 0 of my videos opens the player on that video.
        tap(item(mine.getWindow().getDecorView(), R.id.rv_content, 0));
        TiktokActivity player = (TiktokActivity) StartRule.next();
        // Moves the main looper's clock 2 seconds on, so delayed work the player posted has run
        // before its first item is used.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        tap(item(player.getWindow().getDecorView(), R.id.rcv_tik_tok, 0).findViewById(R.id.iv_share));
        Dialog more = ShadowDialog.getLatestDialog();
        // On an own video the more dialog hides the report entry. Its delete entry asks for
        // confirmation, and the positive button sends the delete.
        assertEquals(View.GONE, more.findViewById(R.id.tv_share_report).getVisibility());
        tap(more.findViewById(R.id.tv_share_delete));
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));

        // Video 5 is the one at row 0 of my videos, the same one that
        // aRejectedVideoOfMineIsDeleted removes.
        assertNull(record("videos", "id", 5));
    }

    /** The report on someone's page offers the user reasons and files a report on that user. */
    @Test
    public void aUserIsReportedFromTheirPage() throws Exception {
        UserIndexActivity page = authorPage();
        // iv_right on the author's page opens the share dialog, whose report entry starts
        // ReportActivity.
        tap(page.findViewById(R.id.iv_right));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_share_report));
        ReportActivity report = (ReportActivity) StartRule.next();
        View root = report.getWindow().getDecorView();
        // The first reason is 冒充他人; tapping it selects it, and the filed record gives it as reason
        // 1.
        assertEquals("冒充他人", ((TextView) item(root, R.id.recyclerView, 0).findViewById(R.id.tv_title)).getText().toString());
        tap(item(root, R.id.recyclerView, 0));
        // A three-byte temporary file is set as the selected picture, so the submit carries an
        // image without going through the picker.
        File picture = File.createTempFile("evidence", ".png");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        ((PictureSelectorImageView) report.findViewById(R.id.psiv_img)).setSelectImageUrlList(List.of(picture.getPath()));
        tap(report.findViewById(R.id.tv_submit));

        // user_id_2 is the reported user, 2, the video's author; the reason id is stored as the
        // string "1".
        Map<String, Object> filed = record("user_reports", "user_id_2", 2);
        assertEquals("1", filed.get("userreportreason_id"));
        assertTrue(report.isFinishing());
    }

    /** Someone's page shows their works and collects, and follows them. */
    @Test
    public void someonesPageShowsTheirVideosAndFollowsThem() throws Exception {
        UserIndexActivity page = authorPage();
        // The name is the author's, and the button offers to follow because user 1 doesn't follow
        // user 2 yet.
        assertEquals("田园小厨", ((TextView) page.findViewById(R.id.tv_user_name)).getText().toString());
        assertEquals("+关注", ((TextView) page.findViewById(R.id.tv_index_follow)).getText().toString());
        List<VideoItemBean> works = data(page.getWindow().getDecorView(), R.id.rv_video);
        assertEquals(3, works.size());
        assertEquals("1", works.get(0).video_id);

        // The collect tab fills the same rv_video list with the collected videos, so data() is
        // read again.
        tap(page.findViewById(R.id.tab_index_collect));
        List<VideoItemBean> collected = data(page.getWindow().getDecorView(), R.id.rv_video);
        assertEquals(1, collected.size());
        assertEquals("清炒时蔬", collected.get(0).title);

        // Following turns +关注 into 已关注 and stores a follows row with owner 1, the viewer, and
        // user_id 2, the author.
        tap(page.findViewById(R.id.tv_index_follow));
        assertEquals("已关注", ((TextView) page.findViewById(R.id.tv_index_follow)).getText().toString());
        assertEquals("2", String.valueOf(record("follows", "owner_id", 1).get("user_id")));
    }

    /** Someone's page counts the likes of their videos and lists the recipes they collected, which open. */
    @Test
    public void someonesPageListsTheRecipesTheyCollected() throws Exception {
        UserIndexActivity page = authorPage();
        // tv_index_like_num counts the likes on the author's videos, 3 in the seed data.
        assertEquals("3", ((TextView) page.findViewById(R.id.tv_index_like_num)).getText().toString());
        // tab_index_cook fills rv_video with the recipes the author collected.
        tap(page.findViewById(R.id.tab_index_cook));
        View row = item(page.getWindow().getDecorView(), R.id.rv_video, 0);
        assertEquals("山药排骨汤", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        tap(row);
        // The recipe screen that opens holds the step text 排骨焯水。 somewhere under its decor view.
        assertNotNull(StartRule.withText(StartRule.next().getWindow().getDecorView(), "排骨焯水。"));
    }

    /** The feed's video with goods shows its goods button; the dialog lists both goods, each opening its product page. */
    @Test
    public void aVideosGoodsOpenTheirProductPages() throws Exception {
        MainActivity main = main();
        // The goods button is visible on feed item 0 because that video has goods, two of them.
        View button = item(main.getWindow().getDecorView(), R.id.rcv_tik_tok, 0).findViewById(R.id.ll_video_goods);
        assertEquals(View.VISIBLE, button.getVisibility());
        tap(button);
        // The goods dialog is a PopupWindow, so it is found through the application's shadow and
        // not through ShadowDialog.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Laid out in the popup's size, as the phone shows it.
        popup.getContentView().measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(popup.getHeight(), View.MeasureSpec.EXACTLY));
        // Without this measure and layout the popup's list would have no view holders to click.
        popup.getContentView().layout(0, 0, 1080, popup.getHeight());
        RecyclerView goods = popup.getContentView().findViewById(R.id.rv_goods);
        String[] names = {"高山土豆", "土鸡蛋"};
        // The rows are tapped in list order, and each opens a product page that shows that goods'
        // name.
        for (int i = 0; i < names.length; i++) {
            tap(goods.findViewHolderForAdapterPosition(i).itemView);
            assertNotNull(StartRule.withText(StartRule.next().getWindow().getDecorView(), names[i]));
        }
    }

    /** A search from the video tab finds the recommended videos that hold the words. */
    @Test
    public void searchFindsVideosByTheirWords() throws Exception {
        MainActivity main = main();
        // iv_home_search opens the search screen, and iv_search sends the typed words to the
        // results screen.
        tap(main.findViewById(R.id.iv_home_search));
        Activity search = StartRule.next();
        ((EditText) search.findViewById(R.id.tv_content)).setText("土鸡蛋");
        tap(search.findViewById(R.id.iv_search));
        VideoSearchResultActivity results = (VideoSearchResultActivity) StartRule.next();
        tap(results.findViewById(R.id.tab_search_recommend));

        List<VideoItemBean> found = data(results.getWindow().getDecorView(), R.id.rv_content);
        // Only one recommended video holds 土鸡蛋.
        assertEquals(1, found.size());
        assertEquals("山里的土鸡蛋", found.get(0).title);
    }

    /** Swiping to the end of someone's videos loads their next page, not the viewer's. */
    @Test
    public void swipingSomeonesVideosLoadsTheirNextPage() throws Exception {
        // Adds 10 copies of video 2, one of user 2's, with the id removed so the store gives each
        // a new one. User 2 then has 3 + 10 = 13 videos, more than the player's first page.
        for (int i = 0; i < 10; i++) {
            Map<String, Object> video = new LinkedHashMap<>(record("videos", "id", 2));
            video.remove("id");
            start.backend.store.add("videos", video);
        }
        UserIndexActivity page = authorPage();
        tap(item(page.getWindow().getDecorView(), R.id.rv_video, 0));
        TiktokActivity player = (TiktokActivity) StartRule.next();
        RecyclerView pages = player.findViewById(R.id.rcv_tik_tok);
        // The player starts with one page of 10 of the author's videos.
        assertEquals(10, pages.getAdapter().getItemCount());
        // Scrolling to the last loaded item triggers the next page; idling 3 seconds lets the
        // smooth scroll and the load run.
        pages.smoothScrollToPosition(9);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        StartRule.settle();

        List<VideoItemBean> swiped = data(player.getWindow().getDecorView(), R.id.rcv_tik_tok);
        // 13 = the first 10 + the 3 that remain. Every one belongs to user 2, the author, and none
        // to the logged-in user 1.
        assertEquals(13, swiped.size());
        for (VideoItemBean video : swiped) {
            assertEquals("2", video.user_id);
        }
    }

    /** A rejected one of my videos is deleted from the list of my videos under review. */
    @Test
    public void aRejectedVideoOfMineIsDeleted() throws Exception {
        VideoAuditActivity mine = myVideos();
        View root = mine.getWindow().getDecorView();
        // The seed account has two videos under review or rejected.
        assertEquals(2, data(root, R.id.rv_content).size());
        // The delete icon on row 0 asks for confirmation. After the positive button, video 5 is
        // gone from the store and the list drops to one row.
        tap(item(root, R.id.rv_content, 0).findViewById(R.id.iv_video_delete));
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));

        assertNull(record("videos", "id", 5));
        assertEquals(1, data(root, R.id.rv_content).size());
    }
}
