/*
 * Hosts six order-list tabs in a view pager, each an OrderListFragment, and opens on the tab index
 * passed in the bundle as curPos. The index is clamped, applied after a short delay, and then kept
 * up to date by a tab listener so that onResume can put the pager back on the last chosen tab.
 */
package com.ixvera.villagegoods.order;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ixvera.villagegoods.base.BaseStateActivity;
import com.ixvera.villagegoods.order.databinding.ActivityOrderBinding;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

/**
 * 订单列表
 */
public class OrderActivity extends BaseStateActivity<ActivityOrderBinding> {

    /**
     * Index of the tab to show; it is set from the bundle and then by each tab selection.
     */
    private int curPos;

    @Override
    protected void getBundleData(Bundle bundle) {
        curPos = bundle.getInt("curPos", 0);
    }

    @Override
    protected void initViewsAndEvents() {

        initTitle("我的订单", Title.BLACK_TITLE);
        showContentView();
        ArrayList<Fragment> fragments = new ArrayList<>();

        fragments.add(OrderListFragment.getInstance(0));
        fragments.add(OrderListFragment.getInstance(1));
        fragments.add(OrderListFragment.getInstance(2));
        fragments.add(OrderListFragment.getInstance(3));
        fragments.add(OrderListFragment.getInstance(4));
        // The sixth tab uses type 7, which OrderListFragment routes to its after-sale list and
        // delete endpoints.
        fragments.add(OrderListFragment.getInstance(7));//售后中订单

        binding.tabLayout.setViewPager(binding.vpContent, new String[]{"全部", "待付款", "待发货", "待收货", "待评价","退款/售后"}, this, fragments);

        LinearLayout linearLayout = (LinearLayout) binding.tabLayout.getChildAt(0);
        TextView textView = (TextView) linearLayout.getChildAt(0).findViewById(R.id.tv_tab_title);
        textView.getPaint().setFakeBoldText(true);

        // Only the upper end is clamped: a curPos of 9 with six fragments becomes 5, the 退款/售后
        // tab.
        if (curPos >= fragments.size()) {
            curPos = fragments.size() - 1;
        }
        // The first tab is selected and the listener installed 200 ms later, inside this task, so
        // selections only update curPos from then on.
        binding.tabLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.tabLayout.setCurrentTab(curPos);
                binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
                    @Override
                    public void onTabSelect(int position) {
                        curPos = position;
                    }

                    @Override
                    public void onTabReselect(int position) {

                    }
                });
            }
        }, 200);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // A switch is posted only when the strip shows a different tab than curPos.
        if (binding.tabLayout.getCurrentTab() != curPos) {
            changePage(curPos);
        }
    }

    /**
     * 切换
     *
     * @param pos 标签位置
     */
    public void changePage(int pos) {
        binding.tabLayout.post(new Runnable() {
            @Override
            public void run() {
                binding.tabLayout.setCurrentTab(pos, false);
            }
        });
    }

    @Override
    protected void onClickEvent(View view) {


    }

}
