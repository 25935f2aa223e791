/*
 * Checks the welcome guide's two ways to the login screen under Robolectric: tapping skip, and
 * paging to the last picture and tapping enter. Each test builds the guide and settles it. It then
 * taps through StartRule and checks that the next started screen is login.
 */
package com.ixvera.villagegoods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.ixvera.base.updater.SpUtils;
import com.ixvera.villagegoods.login.LoginActivity;

import com.youth.banner.Banner;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WelComeGuidActivityTest {

    @Rule
    public StartRule start = new StartRule();

    @BeforeClass
    public static void startBackend() {
        // Runs before the Application is created, because the app reads the server host only once.
        StartRule.startBackend();
    }

    @Test
    public void skippingTheGuideLeadsToLoginAndIsRemembered() throws Exception {
        WelComeGuidActivity guide = Robolectric.buildActivity(WelComeGuidActivity.class).setup().get();
        // Lets pending requests and posted main-looper work finish before the first tap.
        StartRule.settle();

        StartRule.click(guide, R.id.tv_skip);

        assertEquals(LoginActivity.class, StartRule.next().getClass());
        assertTrue(guide.isFinishing());
        // A false default means the test fails unless skipping stored isStart as true.
        assertTrue(SpUtils.getInstance(guide).getBoolean("isStart", false));
    }

    /** The last page of the guide shows the enter button in place of skip; entering leads to login. */
    @Test
    public void theLastPageEntersTheApp() throws Exception {
        WelComeGuidActivity guide = Robolectric.buildActivity(WelComeGuidActivity.class).setup().get();
        StartRule.settle();
        Banner banner = guide.findViewById(R.id.viewpager);
        assertEquals(View.GONE, guide.findViewById(R.id.tv_into).getVisibility());

        // Paging to the last picture, as a swipe does (a settling scroll).
        banner.setCurrentItem(banner.getRealCount());
        // Settling runs the page-change callbacks that swap the skip and enter buttons before
        // their visibility is read.
        StartRule.settle();
        assertEquals(View.VISIBLE, guide.findViewById(R.id.tv_into).getVisibility());
        assertEquals(View.GONE, guide.findViewById(R.id.tv_skip).getVisibility());

        StartRule.click(guide, R.id.tv_into);
        assertEquals(LoginActivity.class, StartRule.next().getClass());
    }
}
