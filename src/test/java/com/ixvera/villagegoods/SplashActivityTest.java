/*
 * Walks a first launch. The splash shows UserTreatyDialog, whose agree button refuses with a toast
 * until the checkbox is ticked. The protocol link opens a web page built from data that holds the
 * agreement text. Agreeing saves user status 1, opens WelComeGuidActivity and finishes the splash.
 */
package com.ixvera.villagegoods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.webkit.WebView;

import com.ixvera.villagegoods.base.utils.CacheUtil;
import com.ixvera.villagegoods.dialog.UserTreatyDialog;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Rule
    public StartRule start = new StartRule();

    @BeforeClass
    public static void startBackend() {
        StartRule.startBackend();
    }

    @Test
    public void theFirstLaunchAsksForTheAgreementAndAcceptingLeadsToTheGuide() throws Exception {
        ActivityController<SplashActivity> screen = Robolectric.buildActivity(SplashActivity.class).setup();
        SplashActivity splash = screen.get();
        // Settle so the splash's posted work shows the agreement dialog.
        StartRule.settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof UserTreatyDialog);

        // The box is not ticked yet, so agreeing only shows a toast.
        dialog.findViewById(R.id.tv_garee).performClick();
        assertEquals("请阅读并同意协议", ShadowToast.getTextOfLatestToast());

        // The agreement page is loaded with loadDataWithBaseURL, so its HTML data is checked
        // rather than a URL.
        dialog.findViewById(R.id.tv_registration_protocol).performClick();
        StartRule.settle();
        WebView page = StartRule.next().findViewById(R.id.web_view);
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("使用本应用即表示同意本协议"));

        // The box is ticked first, then the second agree goes through.
        dialog.findViewById(R.id.ll_check_agreement).performClick();
        dialog.findViewById(R.id.tv_garee).performClick();
        StartRule.settle();

        // Status 1 records the accepted agreement in CacheUtil's store.
        assertEquals(1, new CacheUtil().getUserStatus());
        assertEquals(WelComeGuidActivity.class, StartRule.next().getClass());
        assertTrue(splash.isFinishing());
        // Destroyed as the system destroys a finished screen: a splash left open would stand in the
        // way of links opened later (RouterActivity waits for an open splash).
        screen.pause().stop().destroy();
    }
}
