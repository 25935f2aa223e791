/*
 * Follows the recipe link on the first feed video: it logs in, builds the main screen itself from
 * the intent the login started, reads the link text, opens the recipe dialog and collects the
 * recipe. It then checks the dialog's button and the stored collect row. The test holds the
 * MainActivity controller itself, unlike the tests that take screens from StartRule.next. That
 * lets closeMain take it through pause, stop and destroy after the test, and then call
 * AccountManger's logoutTim.
 */
package com.ixvera.villagegoods.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.base.utils.SPUtils;
import com.ixvera.villagegoods.MainActivity;
import com.ixvera.villagegoods.StartRule;
import com.ixvera.villagegoods.base.manager.AccountManger;
import com.ixvera.villagegoods.login.LoginActivityTest;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** A short video's recipe link, from the video feed. */
@RunWith(RobolectricTestRunner.class)
public class VideoRecipeLinkTest {

    @Rule
    public StartRule start = new StartRule();

    /**
     * Null until the test builds the screen; closeMain checks for that, so a test that fails
     * before then doesn't throw again in teardown.
     */
    private ActivityController<MainActivity> main;

    @BeforeClass
    public static void startBackend() {
        StartRule.startBackend();
    }

    @After
    public void closeMain() {
        if (main != null) {
            // Ends the activity in lifecycle order so it doesn't outlive the test.
            main.pause().stop().destroy();
        }
        AccountManger.getInstance().logoutTim();
    }

    @Test
    public void aVideosRecipeLinkShowsTheRecipeWhichIsCollected() throws Exception {
        SPUtils.getInstance().put(RuntimeEnvironment.getApplication(), "TeenagerSwitch", "1234");
        LoginActivityTest.logIn("13800000001", "123456");
        // The login leaves MainActivity as the next started intent. Building from it with setup
        // runs create, start and resume, and settling then lets the feed load.
        main = Robolectric.buildActivity(MainActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        StartRule.settle();
        RecyclerView feed = main.get().findViewById(R.id.rcv_tik_tok);
        // The layout manager gives the first item's view directly; its tv_food_link shows the
        // linked recipe's name.
        TextView link = feed.getLayoutManager().findViewByPosition(0).findViewById(R.id.tv_food_link);
        assertEquals("清炒时蔬", link.getText().toString());

        link.performClick();
        StartRule.settle();
        Dialog recipe = ShadowDialog.getLatestDialog();
        assertEquals("清炒时蔬", ((TextView) recipe.findViewById(R.id.tv_name)).getText().toString());
        recipe.findViewById(R.id.tv_collect).performClick();
        StartRule.settle();
        // Collecting turns the button into 取消收藏 and stores a recipe_collects row whose aid is "4",
        // the recipe's id as a string.
        assertEquals("取消收藏", ((TextView) recipe.findViewById(R.id.tv_collect)).getText().toString());
        assertNotNull(start.backend.store.first("recipe_collects", r -> "4".equals(r.get("aid"))));
    }
}
