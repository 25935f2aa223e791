/*
 * "My collections" screen with two tabs in a ViewPager: saved products and saved shops. The title
 * bar's right button switches between "编辑" and "完成". In edit mode, the bottom bar rlEdit is shown
 * and the product fragment is put into edit mode; select-all and delete are forwarded to that
 * fragment. Editing exists only on the product tab: the shop tab hides both the button and the
 * bar.
 */
package com.ixvera.villagegoods.mall_lib;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ixvera.villagegoods.base.BaseStateActivity;
import com.ixvera.villagegoods.mall_lib.databinding.ActivityMyCollectionBinding;
import com.ixvera.villagegoods.mall_lib.fragment.CollectionCommodityFragment;
import com.ixvera.villagegoods.mall_lib.fragment.CollectionShopFragment;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

public class MyCollectionActivity extends BaseStateActivity<ActivityMyCollectionBinding> {
    /**
     * Tab order: index 0 is the products fragment and index 1 is the shops fragment.
     */
    private ArrayList<Fragment> fragmentList = new ArrayList<>();
    private CollectionCommodityFragment collectionCommodityFragment;
    private CollectionShopFragment collectionShopFragment;

    @Override
    protected boolean isLoadDefaultTitleBar() {
        return true;
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("我的收藏", Title.BLACK_TITLE);
        // The right title button starts as "编辑", which turns edit mode on.
        inflate.icCommonTitleBar.rightTitle.setVisibility(View.VISIBLE);
        inflate.icCommonTitleBar.rightTitle.setText("编辑");
        inflate.icCommonTitleBar.rightTitle.setTextColor(getResources().getColor(R.color.color_333333));
        fragmentList.add(collectionCommodityFragment = new CollectionCommodityFragment());
        fragmentList.add(collectionShopFragment = new CollectionShopFragment());
        //传递全选属性给fragment
        collectionCommodityFragment.setSelectAll(binding.tvSelectAll);
        // The right title is wired directly to onClickEvent. The delete and select-all buttons go
        // through setClick.
        inflate.icCommonTitleBar.rightTitle.setOnClickListener(this::onClickEvent);
        setClick(binding.tvDelete, binding.tvSelectAll);

        binding.tabLayout.setViewPager(binding.vpContent, new String[]{"商品", "店铺"}, this, fragmentList);
        final LinearLayout tabLayout = (LinearLayout) binding.tabLayout.getChildAt(0);
        TextView childAt = (TextView) tabLayout.getChildAt(0).findViewById(R.id.tv_tab_title);
        // Only the first tab's title is drawn bold.
        childAt.getPaint().setFakeBoldText(true);

        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Returning to the product tab shows the edit button again. The edit bar also
                // comes back if the button reads "完成", meaning edit mode was still on.
                if (position == 0) {
                    inflate.icCommonTitleBar.rightTitle.setVisibility(View.VISIBLE);
                    if (TextUtils.equals(inflate.icCommonTitleBar.rightTitle.getText().toString(), "完成")) {
                        binding.rlEdit.setVisibility(View.VISIBLE);
                    }
                } else if (position == 1) {
                    // Leaving for the shop tab hides the button and bar, but the fragment's edit
                    // state and the button text are kept for the return.
                    inflate.icCommonTitleBar.rightTitle.setVisibility(View.GONE);
                    binding.rlEdit.setVisibility(View.GONE);
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        showContentView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Calls the product fragment's onResume each time this activity resumes. This is in
        // addition to any call the fragment gets from its own lifecycle.
        if (collectionCommodityFragment != null)
            collectionCommodityFragment.onResume();
    }

    @Override
    protected void onClickEvent(View view) {
        if (view.getId() == R.id.tv_delete) {//删除
            if (collectionCommodityFragment != null) collectionCommodityFragment.delete();
        } else if (view.getId() == R.id.tv_selectAll) {//全选
            if (collectionCommodityFragment != null) collectionCommodityFragment.upSelectAll();
        } else if (view.getId() == R.id.right_title) {//编辑//完成
            // The current mode is judged by whether the edit bar is visible, not by the button
            // text.
            if (binding.rlEdit.getVisibility() == View.VISIBLE) {
                inflate.icCommonTitleBar.rightTitle.setText("编辑");
                binding.rlEdit.setVisibility(View.GONE);
                collectionCommodityFragment.setEdit(false);
            } else {
                inflate.icCommonTitleBar.rightTitle.setText("完成");
                binding.rlEdit.setVisibility(View.VISIBLE);
                collectionCommodityFragment.setEdit(true);
                // Entering edit mode resets the select-all icon to unchecked.
                binding.tvSelectAll.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_check_unselected, 0, 0, 0);
            }
        }
    }
}
