/*
 * Checks that sharing a web page through UMShareUtils, on a Robolectric device where the share
 * target app is absent, reports WXHelper.NOT_INSTALLED to the listener it was given.
 */
package com.ixvera.share.utils;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UMShareUtilsTest {

    @Test
    public void theListenerHearsThatWeChatIsMissing() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> infos = new ArrayList<>();
        UMShareUtils.getInstance().shareUMWebToWx(activity, "https://shop.example/goods/1", "Goods", "Nice", "", 0, infos::add);
        // Idling runs whatever the share posted to the main looper, so a listener called later has
        // already reported before the assertion.
        ShadowLooper.idleMainLooper();
        // The listener fired exactly once, with NOT_INSTALLED; List.toString wraps a single entry
        // as "[" + entry + "]".
        assertEquals("[" + WXHelper.NOT_INSTALLED + "]", infos.toString());
    }
}
