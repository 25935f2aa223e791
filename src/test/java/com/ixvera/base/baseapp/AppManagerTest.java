/*
 * Checks that AppExit, called with its flag set to true, finishes every activity registered
 * through addActivity, including the one passed to the call. The activities are built and set up
 * by Robolectric so that they are real, running instances.
 */
package com.ixvera.base.baseapp;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppManagerTest {

    @Test
    public void exitInTheBackgroundFinishesEveryTrackedActivity() {
        Activity first = Robolectric.buildActivity(Activity.class).setup().get();
        Activity second = Robolectric.buildActivity(Activity.class).setup().get();
        AppManager.getAppManager().addActivity(first);
        AppManager.getAppManager().addActivity(second);
        // Passes the second activity as the context, yet the first must also be finishing.
        AppManager.getAppManager().AppExit(second, true);
        assertTrue(first.isFinishing());
        assertTrue(second.isFinishing());
    }
}
