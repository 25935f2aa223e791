/*
 * Main screen of the mall, with four bottom tabs: mall home, categories, shopping cart and mine.
 * CommonTabLayout switches the four fragments inside fl_content. Every tab change, from the user,
 * from setCurrentTab or from a MallHomeChangPagerEvent, goes through changeTabStatusBar, which
 * sets the status bar font color for that tab. The launch extras choose the first tab and the
 * initial status bar style.
 */
package com.ixvera.villagegoods.mall_lib;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ixvera.villagegoods.base.BaseActivity;
import com.ixvera.villagegoods.mall_lib.databinding.ActivityMallMainBinding;
import com.ixvera.villagegoods.mall_lib.event.MallHomeChangPagerEvent;
import com.ixvera.villagegoods.mall_lib.fragment.CommodityTypeFragment;
import com.ixvera.villagegoods.mall_lib.fragment.MallHomeFragment;
import com.ixvera.villagegoods.mall_lib.fragment.MallMineFragment;
import com.ixvera.villagegoods.mall_lib.fragment.ShoppingCartFragment;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;

/**
 * 商城模块主页
 */
public class MallMainActivity extends BaseActivity<ActivityMallMainBinding> {

    /**
     * Tab shown first, taken from the "page" extra. It defaults to 0, the mall home tab.
     */
    private int tabPage = 0;
    private boolean statusBarBlack;

    @Override
    protected void getBundleData(Bundle bundle) {
        // With no bundle, both fields keep their defaults: tab 0 and a non-black status bar.
        if (bundle != null) {
            tabPage = bundle.getInt("page", 0);
            statusBarBlack = bundle.getBoolean("statusBar", false);
        }
    }

    @Override
    protected void initViewsAndEvents() {
        initStatusBar(statusBarBlack);

        // The tab data must exist before setCurrentTab selects a tab.
        initTabLayout();
        setClick(binding.tvGoHome);
        setCurrentTab(tabPage);
    }

    private void initTabLayout() {
        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                changeTabStatusBar(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // Titles, icon arrays and the fragment list below all use the same index order. Entry i of
        // each belongs to tab i.
        String[] mTitles = {"商城", "分类", "购物车", "我的"};
        int[] selectedIcons = {R.mipmap.ic_mall_main_mall, R.mipmap.ic_mall_main_class,
                R.mipmap.ic_mall_main_shopingcar, R.mipmap.ic_mall_main_mine};
        int[] unSelectedIcons = {R.mipmap.ic_mall_main_mall_un,
                R.mipmap.ic_mall_main_class_un, R.mipmap.ic_mall_main_shopingcar_un,
                R.mipmap.ic_mall_main_mine_un};
        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            // A final copy of i is needed because the anonymous class captures the value. Each
            // entry then returns its own array slot.
            int finalI = i;
            tabEntities.add(new CustomTabEntity() {
                @Override
                public String getTabTitle() {
                    return mTitles[finalI];
                }

                @Override
                public int getTabSelectedIcon() {
                    return selectedIcons[finalI];
                }

                @Override
                public int getTabUnselectedIcon() {
                    return unSelectedIcons[finalI];
                }
            });
        }
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new MallHomeFragment());
        fragments.add(new CommodityTypeFragment());
        fragments.add(new ShoppingCartFragment());
        fragments.add(new MallMineFragment());

        // Lets the tab layout switch the four fragments inside fl_content as tabs are selected.
        binding.tabLayout.setTabData(tabEntities, this, R.id.fl_content, fragments);

        // Child 0 of the tab layout is the row of tab views. Only tab 0's title is made bold, and
        // it stays bold whatever tab is selected.
        LinearLayout tabLayout = ((LinearLayout) binding.tabLayout.getChildAt(0));
        TextView childAt = (TextView) tabLayout.getChildAt(0).findViewById(R.id.tv_tab_title);
        childAt.getPaint().setFakeBoldText(true);
    }

    public void setCurrentTab(int position) {
        // Returns quietly if views are not bound yet, for example when an event arrives early.
        if (binding == null || binding.tabLayout == null) return;
        binding.tabLayout.setCurrentTab(position);
        // The status bar is updated here as well as from the select listener, so a tab chosen in
        // code also gets its font color.
        changeTabStatusBar(position);
    }

    @Override
    protected void onClickEvent(View view) {
        if (view.getId() == R.id.tv_goHome) {
            // The go-home button leaves the mall through the normal back handling.
            onBackPressed();
        }
    }

    /**
     * Receives a MallHomeChangPagerEvent and switches to its page. For example, page 2 shows the
     * cart tab.
     */
    @Subscribe
    public void onMallHomeChangPagerEvent(MallHomeChangPagerEvent event) {
        if (event != null) {
            setCurrentTab(event.getPage());
        }
    }

    /**
     * 切换标签时更新状态栏字体颜色
     */
    public void changeTabStatusBar(int position) {
        // Tabs 0 and 3 use a light status bar font, and tabs 1 and 2 use a dark one. Any other
        // position changes nothing. Each change is posted with runOnUiThread so it runs on the
        // main thread, even when it comes from an event callback.
        if (position == 0) {
            runOnUiThread(() -> {
                ImmersionBar.with(MallMainActivity.this)
                        .statusBarDarkFont(false)
                        .init();
            });
        } else if (position == 1) {
            runOnUiThread(() -> {
                ImmersionBar.with(MallMainActivity.this)
                        .statusBarDarkFont(true)
                        .init();
            });
        } else if (position == 2) {
            runOnUiThread(() -> {
                ImmersionBar.with(MallMainActivity.this)
                        .statusBarDarkFont(true)
                        .init();
            });
        } else if (position == 3) {
            runOnUiThread(() -> {
                ImmersionBar.with(MallMainActivity.this)
                        .statusBarDarkFont(false)
                        .init();
            });
        }

    }

}
