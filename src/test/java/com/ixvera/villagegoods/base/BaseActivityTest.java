/*
 * Checks the BaseActivity contract with two small subclasses and one real screen. Extras must
 * reach getBundleData, and views passed to setClick must route to onClickEvent. A subclass with
 * @Subscribe methods must be on the default EventBus while it lives and off it after destroy. A
 * screen's binding must show under the base title bar.
 */
package com.ixvera.villagegoods.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.ixvera.villagegoods.base.databinding.LayoutCommonSearchBarBinding;
import com.ixvera.villagegoods.video.VideoPublishSuccessActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseActivityTest {

    /** Hands its extras and clicks back to the test. */
    public static class ExtrasScreen extends BaseActivity<LayoutCommonSearchBarBinding> {
        String userId;
        View clicked;

        @Override
        protected void getBundleData(android.os.Bundle bundle) {
            // Keeps the base class's own bundle handling running, since the extras test checks
            // activity.bundle as well as userId.
            super.getBundleData(bundle);
            userId = bundle.getString("userId");
        }

        @Override
        protected void initViewsAndEvents() {
            // Only views handed to setClick reach onClickEvent; the extras test clicks ivSearch
            // and expects it back here.
            setClick(binding.ivSearch);
        }

        @Override
        protected void onClickEvent(View view) {
            clicked = view;
        }
    }

    /** Subscribes without registering itself. */
    public static class SubscribingScreen extends ExtrasScreen {
        String event;

        @Subscribe
        public void onEvent(String event) {
            this.event = event;
        }
    }

    @Test
    public void aSubscribingScreenGetsEventsWhileItLives() {
        ActivityController<SubscribingScreen> controller = Robolectric.buildActivity(SubscribingScreen.class).setup();
        // EventBus delivers on the posting thread by default, so the field is set when post
        // returns; the registration has to come from the base class, since this screen never
        // registers.
        EventBus.getDefault().post("paid");
        assertEquals("paid", controller.get().event);

        controller.destroy();
        // After destroy the base class must have unregistered the screen, or the bus would keep
        // holding a destroyed activity.
        assertFalse(EventBus.getDefault().isRegistered(controller.get()));
    }

    @Test
    public void showsItsBindingUnderTheDefaultTitleBar() {
        VideoPublishSuccessActivity activity = Robolectric.buildActivity(VideoPublishSuccessActivity.class).setup().get();

        // center_title belongs to the base title bar, found in the same window as the screen's own
        // tv_go_home.
        assertEquals("发布", ((TextView) activity.findViewById(R.id.center_title)).getText().toString());
        View goHome = activity.findViewById(R.id.tv_go_home);
        assertTrue(goHome.isShown());
        goHome.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void receivesItsExtrasAndRoutesClicksToOnClickEvent() {
        Intent intent = new Intent().putExtra("userId", "42");
        ExtrasScreen activity = Robolectric.buildActivity(ExtrasScreen.class, intent).setup().get();

        assertEquals("42", activity.userId);
        assertEquals("42", activity.bundle.getString("userId"));
        activity.binding.ivSearch.performClick();
        assertSame(activity.binding.ivSearch, activity.clicked);
    }
}
