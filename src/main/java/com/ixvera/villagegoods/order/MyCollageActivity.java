/*
 * Shows the user's group orders in three tabs, each a MyCollageFragment built with index 0, 1 or
 * 2, paged in the content view pager under the titles 全部, 待成团 and 成功.
 */
package com.ixvera.villagegoods.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ixvera.villagegoods.base.BaseStateActivity;
import com.ixvera.villagegoods.order.databinding.ActivityMyCollageBinding;
import com.ixvera.villagegoods.order.fragment.MyCollageFragment;

import java.util.ArrayList;

public class MyCollageActivity extends BaseStateActivity<ActivityMyCollageBinding> {

    @Override
    protected void onClickEvent(View view) {

    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("我的拼单", Title.BLACK_TITLE);
        showContentView();

        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(MyCollageFragment.getInstance(0));
        fragments.add(MyCollageFragment.getInstance(1));
        fragments.add(MyCollageFragment.getInstance(2));

        // Titles are matched to fragments by position, so the title array and the fragment list
        // must keep the same length and order.
        binding.tabLayout.setViewPager(binding.vpContent, new String[]{"全部", "待成团", "成功"}, this, fragments);

        // The tab layout's first child holds the tab views, and only the first tab's title is
        // drawn in fake bold at start-up.
        LinearLayout linearLayout = (LinearLayout) binding.tabLayout.getChildAt(0);
        TextView textView = (TextView) linearLayout.getChildAt(0).findViewById(R.id.tv_tab_title);
        textView.getPaint().setFakeBoldText(true);
    }


}
