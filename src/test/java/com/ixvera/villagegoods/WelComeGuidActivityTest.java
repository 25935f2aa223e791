package com.ixvera.villagegoods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixvera.base.updater.SpUtils;
import com.ixvera.villagegoods.login.LoginActivity;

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
        StartRule.startBackend();
    }

    @Test
    public void skippingTheGuideLeadsToLoginAndIsRemembered() throws Exception {
        WelComeGuidActivity guide = Robolectric.buildActivity(WelComeGuidActivity.class).setup().get();
        StartRule.settle();

        StartRule.click(guide, R.id.tv_skip);

        assertEquals(LoginActivity.class, StartRule.next().getClass());
        assertTrue(guide.isFinishing());
        assertTrue(SpUtils.getInstance(guide).getBoolean("isStart", false));
    }
}
