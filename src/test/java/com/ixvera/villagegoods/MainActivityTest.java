/*
 * Drives the main screen against the backend that starts once per class. Each test logs the seeded
 * account in through LoginActivityTest.logIn, takes the MainActivity intent the login screen
 * started, builds it and lets pending work settle through StartRule. The tests then read which
 * fragment fl_change shows, or read and change rows in start.backend.store. The controller kept in
 * main is torn down after each test together with the IM login.
 */
package com.ixvera.villagegoods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.base.utils.SPUtils;
import com.ixvera.lib.tiktok.videoplayer.player.VideoView;
import com.ixvera.villagegoods.base.WebViewFragment;
import com.ixvera.villagegoods.base.manager.AccountManger;
import com.ixvera.villagegoods.base.utils.CacheUtil;
import com.ixvera.villagegoods.mall_lib.CommodityDetActivity;
import com.ixvera.villagegoods.cookbook.fragment.CookbookHomeFragment;
import com.ixvera.villagegoods.home.HomeFragment;
import com.ixvera.villagegoods.login.LoginActivityTest;
import com.ixvera.villagegoods.order.OrderActivity;
import com.ixvera.villagegoods.settings.SettingsActivity;
import com.ixvera.villagegoods.user.fragment.MineFragment;
import com.ixvera.villagegoods.wallet.UserWalletActivity;
import com.tencent.qcloud.tuikit.tuiconversation.ui.page.TUIConversationFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * start.backend exposes the backend's store, which tests seed before login and read
     * afterwards.
     */
    @Rule
    public StartRule start = new StartRule();

    @BeforeClass
    public static void startBackend() {
        StartRule.startBackend();
    }

    @Before
    public void teenagerModeIsSet() {
        // After 22:00 the main screen offers the teenager mode unless a password is saved under
        // this key; one is saved, so the test does not depend on the clock.
        SPUtils.getInstance().put(RuntimeEnvironment.getApplication(), "TeenagerSwitch", "1234");
    }

    /**
     * Set by logInToMain, and null until a test logs in; closeMain destroys whatever it holds
     * last.
     */
    private ActivityController<MainActivity> main;

    /**
     * Builds the exact intent the login started, so its extras reach MainActivity; setup runs
     * create, start and resume, then settle lets the screen's requests answer before any view is
     * read.
     */
    private MainActivity logInToMain() throws Exception {
        LoginActivityTest.logIn("13800000001", "123456");
        // getNextStartedActivity removes the intent from the queue, so a later call sees only
        // activities started after this one.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        main = Robolectric.buildActivity(MainActivity.class, next).setup();
        StartRule.settle();
        return main.get();
    }

    /** The main screen listens on EventBus and logs in to IM; neither may outlive its test. */
    @After
    public void closeMain() {
        // Null when a test failed before its login completed.
        if (main != null) {
            main.pause().stop().destroy();
        }
        AccountManger.getInstance().logoutTim();
    }

    /**
     * Returns the first fragment in fl_change that is not hidden, meaning the current tab, or
     * null. Hidden fragments of the same container are skipped, because several can be attached at
     * once.
     */
    private static Class<?> shownTab(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment.getId() == R.id.fl_change && !fragment.isHidden()) {
                return fragment.getClass();
            }
        }
        return null;
    }

    @Test
    public void theSeededUserLogsInToTheMainScreenWhoseFeedShowsTheServersVideos() throws Exception {
        MainActivity main = logInToMain();

        // After login the video tab is the one shown.
        assertEquals(HomeFragment.class, shownTab(main));
        RecyclerView feed = main.findViewById(R.id.rcv_tik_tok);
        View page = feed.getLayoutManager().findViewByPosition(0);
        assertEquals("清炒时蔬", ((TextView) page.findViewById(R.id.tv_content)).getText().toString());
        assertEquals(3, feed.getAdapter().getItemCount());
        // The first page plays in the shared player, and the server counts the play.
        ViewGroup container = page.findViewById(R.id.video_container);
        assertTrue(((VideoView) container.getChildAt(0)).isPlaying());
        // The backend store is checked rather than the app: play_num of video 1 must read 11 once
        // the first page plays. intValue is used because the store holds some Number type.
        assertEquals(11, ((Number) start.backend.store.first("videos", v -> v.get("id").equals(1L)).get("play_num")).intValue());
    }

    @Test
    public void eachTabOpensItsPage() throws Exception {
        MainActivity main = logInToMain();
        // Map.of has no fixed iteration order, so the tabs are visited in an unspecified order;
        // each click must show its fragment whichever tab was shown before.
        Map<Integer, Class<?>> tabs = Map.of(R.id.ll_family_tab, TUIConversationFragment.class,
                R.id.ll_food_tab, WebViewFragment.class, R.id.ll_video_tab, HomeFragment.class,
                R.id.ll_drink_tab, CookbookHomeFragment.class, R.id.ll_mine_tab, MineFragment.class);
        for (Map.Entry<Integer, Class<?>> tab : tabs.entrySet()) {
            StartRule.click(main, tab.getKey());
            assertEquals(tab.getValue(), shownTab(main));
        }
    }

    /** Recreated (a rotation, a restored process), the screen shows one page: its saved fragments are reused. */
    @Test
    public void aRecreatedMainScreenShowsOnePage() throws Exception {
        logInToMain();
        // Mine is chosen before the recreate, yet afterwards HomeFragment is the one visible
        // fragment, so restored fragments do not stack with new ones.
        StartRule.click(main.get(), R.id.ll_mine_tab);
        main.recreate();
        StartRule.settle();

        long shown = main.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getId() == R.id.fl_change && !f.isHidden()).count();
        assertEquals(1, shown);
        assertEquals(HomeFragment.class, shownTab(main.get()));
    }

    @Test
    public void theFoodTabIsHiddenWhileTheServerSaysTheAppIsUnderReview() throws Exception {
        // Changed before login so the main screen reads it on load; a value of 1 must hide the
        // food tab.
        start.backend.store.first("config", r -> "whether_launch".equals(r.get("code"))).put("value", 1L);
        MainActivity main = logInToMain();

        assertEquals(View.GONE, main.findViewById(R.id.ll_food_tab).getVisibility());
    }

    @Test
    public void theFoodTabShowsWhenTheServerGivesNoLaunchState() throws Exception {
        // With a null value and no launch state given, the tab must default to visible.
        start.backend.store.first("config", r -> "whether_launch".equals(r.get("code"))).put("value", null);
        MainActivity main = logInToMain();

        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_food_tab).getVisibility());
    }

    @Test
    public void twoBackPressesExit() throws Exception {
        MainActivity main = logInToMain();
        // The same event is reused for both presses.
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);

        // The first press only shows the toast and leaves the screen running.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());

        // The second press comes with no clock advance in between and finishes the activity.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(main.isFinishing());
    }

    @Test
    public void theMineTabOpensOrdersWalletAndSettings() throws Exception {
        MainActivity main = logInToMain();
        StartRule.click(main, R.id.ll_mine_tab);
        // The iteration order is unspecified, as with tabs; each entry is checked independently.
        Map<Integer, Class<?>> entries = Map.of(R.id.tv_order, OrderActivity.class,
                R.id.tv_wallet, UserWalletActivity.class, R.id.tv_settings, SettingsActivity.class);
        for (Map.Entry<Integer, Class<?>> entry : entries.entrySet()) {
            StartRule.click(main, entry.getKey());
            // Each click starts exactly one activity, which this call pops, so the next iteration
            // sees only its own intent.
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(entry.getValue().getName(), started.getComponent().getClassName());
        }
    }

    /** A link opens the screen its path names, with its query parameters as extras. */
    @Test
    public void aDeepLinkOpensTheLinkedProduct() throws Exception {
        logInToMain();
        // The agreement was accepted (kept in a process-wide store: set back after the link).
        new CacheUtil().saveUserStatus(1);
        // The path names the target screen, and id=101 must arrive as a String extra, not a
        // number.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("villagegoods://app/malllib/CommodityDetActivity?id=101"));
        Robolectric.buildActivity(RouterActivity.class, link).setup();
        StartRule.settle();
        new CacheUtil().saveUserStatus(-1);

        // The activity the router started, built so its views can be read.
        Activity product = StartRule.next();
        assertEquals(CommodityDetActivity.class, product.getClass());
        assertEquals("101", product.getIntent().getStringExtra("id"));
        // The name comes from the backend's product 101, which shows that the detail screen loaded
        // it.
        assertEquals("高山土豆", ((TextView) product.findViewById(R.id.tv_name)).getText().toString());
    }

    /** After a logout from settings and a new login, the old main screen is gone: one remains. */
    @Test
    public void aNewLoginAfterALogoutLeavesOneMainScreen() throws Exception {
        MainActivity first = logInToMain();
        // Kept because logInToMain overwrites main, and closeMain would then destroy only the
        // second screen.
        ActivityController<MainActivity> firstScreen = main;
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.findViewById(R.id.tv_logout).performClick();
        ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog())
                .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        StartRule.settle();

        MainActivity second = logInToMain();
        // The first main screen is finishing and the new one is not, so only one remains.
        assertTrue(first.isFinishing());
        assertFalse(second.isFinishing());
        // Destroyed here because closeMain handles only the second controller.
        firstScreen.pause().stop().destroy();
    }
}
