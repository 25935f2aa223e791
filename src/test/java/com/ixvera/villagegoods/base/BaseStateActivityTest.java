/*
 * Checks BaseStateActivity's layout, which holds a title bar, a progress view, an empty view and a
 * content container for the subclass's binding. One of progress, empty or content is visible at a
 * time. StateScreen sets a title, shows progress during init and counts onReload calls, which come
 * both from startup and from a tap on the empty view.
 */
package com.ixvera.villagegoods.base;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;

import com.ixvera.villagegoods.base.databinding.LayoutCommonSearchBarBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseStateActivityTest {

    /** Counts its reloads. */
    public static class StateScreen extends BaseStateActivity<LayoutCommonSearchBarBinding> {
        int reloads;

        @Override
        protected void initViewsAndEvents() {
            initTitle("列表", Title.BLACK_TITLE);
            // Showing progress here makes it the state seen right after setup.
            showProgressView("加载中");
        }

        @Override
        protected void onClickEvent(View view) {
        }

        @Override
        public void onReload() {
            reloads++;
        }
    }

    @Test
    public void switchesBetweenContentProgressAndEmptyAndReloadsFromTheEmptyView() {
        StateScreen activity = Robolectric.buildActivity(StateScreen.class).setup().get();
        // One reload has already run during setup, before any tap, so the empty-view tap below
        // brings the count to 2.
        assertEquals(1, activity.reloads);
        assertEquals(View.VISIBLE, activity.inflate.icCommonTitleBar.getRoot().getVisibility());
        assertEquals("列表", activity.inflate.icCommonTitleBar.centerTitle.getText().toString());
        assertEquals(View.VISIBLE, activity.inflate.viewProgress.getRoot().getVisibility());
        assertEquals("加载中", activity.inflate.viewProgress.tvLoading.getText().toString());
        assertEquals(View.GONE, activity.inflate.viewContent.getVisibility());

        // Showing the empty view hides progress, and its root becomes the tap target for a reload.
        activity.showEmptyView("无数据", 0);
        assertEquals(View.VISIBLE, activity.inflate.viewEmpty.getRoot().getVisibility());
        assertEquals("无数据", activity.inflate.viewEmpty.tvNoData.getText().toString());
        assertEquals(View.GONE, activity.inflate.viewProgress.getRoot().getVisibility());
        activity.inflate.viewEmpty.getRoot().performClick();
        assertEquals(2, activity.reloads);

        activity.showContentView();
        assertEquals(View.VISIBLE, activity.inflate.viewContent.getVisibility());
        assertEquals(View.GONE, activity.inflate.viewEmpty.getRoot().getVisibility());
        // The subclass's binding root sits inside viewContent, so showing content shows the
        // screen's own layout.
        assertEquals(activity.binding.getRoot().getParent(), activity.inflate.viewContent);
    }
}
