/*
 * Shows the user's coupons in three tabs, each a MyCouponListFragment built with its own integer
 * argument and listed in the same order as the tab titles.
 */
package com.ixvera.villagegoods.mall_lib;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ixvera.villagegoods.base.BaseStateActivity;
import com.ixvera.villagegoods.mall_lib.databinding.ActivityMyCouponBinding;
import com.ixvera.villagegoods.mall_lib.fragment.MyCouponListFragment;

import java.util.ArrayList;

public class MyCouponActivity extends BaseStateActivity<ActivityMyCouponBinding> {

    @Override
    protected void onClickEvent(View v) {

    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("我的优惠券", Title.BLACK_TITLE);
        showContentView();

        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(MyCouponListFragment.getInstance(1));
        fragments.add(MyCouponListFragment.getInstance(2));
        fragments.add(MyCouponListFragment.getInstance(4));

        // A limit of 3 keeps all three tab pages alive while switching between them.
        binding.vpContent.setOffscreenPageLimit(3);
        binding.tabLayout.setViewPager(binding.vpContent,
                new String[]{"全部", "未使用", "已过期"},
                this, fragments);
        // Reaches the first tab in the tab strip and fake-bolds its title text.
        LinearLayout tab = (LinearLayout) binding.tabLayout.getChildAt(0);
        TextView tabTwo = tab.getChildAt(0).findViewById(R.id.tv_tab_title);
        tabTwo.getPaint().setFakeBoldText(true);
    }
}
