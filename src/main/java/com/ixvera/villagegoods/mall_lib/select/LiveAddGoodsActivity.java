/*
 * Hosts a two-page pager for picking goods or shops, with one search bar that sends each query to
 * whichever page is showing. Tab clicks and pager swipes both go through changeTab, which keeps
 * curPos, the pager position and the tab styling in step. goSearch reads curPos to choose the
 * goods or shop fragment. The right-title button opens a category picker with request code 100,
 * and onActivityResult passes the returned sortId to the goods fragment's list loader.
 */
package com.ixvera.villagegoods.mall_lib.select;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.ixvera.base.ui.BaseFragmentAdapter;
import com.ixvera.base.utils.StatusBarUtils;
import com.ixvera.villagegoods.base.BaseActivity;
import com.ixvera.villagegoods.mall_lib.R;
import com.ixvera.villagegoods.mall_lib.databinding.ActivityLiveAddGoodsBinding;

public class LiveAddGoodsActivity extends BaseActivity<ActivityLiveAddGoodsBinding> {
    /**
     * Holds the two pages in insertion order, so index 0 is the goods page and index 1 the shop
     * page, matching the positions changeTab and goSearch use.
     */
    private BaseFragmentAdapter mFragmentAdapter;
    
    private SelectGoodsFragment goodsFragment;
    private SelectShopFragment shopFragment;

    /**
     * Index of the visible page, 0 for goods and 1 for shops; goSearch uses it to decide which
     * fragment gets the query.
     */
    private int curPos;
    
    @Override
    protected void initViewsAndEvents() {
        StatusBarUtils.setTitleBarPadding(this, binding.includeSearch.rlView);
        binding.includeSearch.editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a query; returning false leaves the
                // event unconsumed, so the editor's default handling still runs.
                if(actionId == EditorInfo.IME_ACTION_SEARCH){
                    goSearch();
                }
                return false;
            }
        });
        binding.ivLiveGoodsSearch.setOnClickListener(this);
        binding.llTabGoods.setOnClickListener(this);
        binding.llTabShop.setOnClickListener(this);
        binding.includeSearch.rlSearchBack.setOnClickListener(this);

        binding.imgBack.setOnClickListener(this);
        binding.rightTitle.setOnClickListener(this);
        binding.includeSearch.ivSearch.setOnClickListener(this);

        mFragmentAdapter = new BaseFragmentAdapter(getSupportFragmentManager());
        binding.selectViewpager.setAdapter(mFragmentAdapter);
        binding.selectViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Swipes also restyle the tabs, so the header follows the pager and not only tab
                // clicks.
                curPos =  position;
                changeTab(curPos);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        goodsFragment = new SelectGoodsFragment();
        shopFragment = new SelectShopFragment();

        // The order of these adds fixes the page indices, so goods must be added before shop.
        mFragmentAdapter.add(goodsFragment);
        mFragmentAdapter.add(shopFragment);
        mFragmentAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClickEvent(View view) {
        int vid = view.getId();
        if (vid == R.id.ll_tab_goods) {
            changeTab(0);
        } else if (vid == R.id.ll_tab_shop) {
            changeTab(1);
        } else if (vid == R.id.iv_live_goods_search) {
            // Swaps the title bar for the search bar; the back branch below reverses the same
            // three visibility changes.
            binding.rlStatusBar.setVisibility(View.GONE);
            binding.includeSearch.rlView.setVisibility(View.VISIBLE);
            binding.ivLiveGoodsSearch.setVisibility(View.INVISIBLE);
        } else if (vid == R.id.rl_search_back) {
            binding.rlStatusBar.setVisibility(View.VISIBLE);
            binding.includeSearch.rlView.setVisibility(View.GONE);
            binding.ivLiveGoodsSearch.setVisibility(View.VISIBLE);
        } else if (vid == R.id.right_title) {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 0);
            bundle.putBoolean("isSelect", true);
            // Request code 100 is the value onActivityResult checks for.
            routeActivity("/malllib/CommodityTypeActivity", bundle, 100);
        } else if (vid == R.id.img_back) {
            finish();
        } else if (vid == R.id.iv_search) {
            goSearch();
        }
    }

    public void changeTab(int pos) {
        curPos = pos;
        // Positions other than 0 or 1 only store curPos and leave the pager and tabs unchanged.
        // The category button shows only on the goods page, because its result is sent only to the
        // goods fragment.
        if (pos == 0) {
            binding.selectViewpager.setCurrentItem(0);
            binding.rightTitle.setVisibility(View.VISIBLE);
            binding.tvTabGoods.setTextColor(Color.parseColor("#333333"));
            binding.tvTabShop.setTextColor(Color.parseColor("#999999"));
            binding.vTabGoods.setVisibility(View.VISIBLE);
            binding.vTabShop.setVisibility(View.INVISIBLE);
        } else if (pos == 1) {
            binding.selectViewpager.setCurrentItem(1);
            binding.rightTitle.setVisibility(View.GONE);
            binding.tvTabGoods.setTextColor(Color.parseColor("#999999"));
            binding.tvTabShop.setTextColor(Color.parseColor("#333333"));
            binding.vTabGoods.setVisibility(View.INVISIBLE);
            binding.vTabShop.setVisibility(View.VISIBLE);
        }
    }

    private void goSearch() {
        ((InputMethodManager) binding.includeSearch.editSearch.getContext().getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(binding.includeSearch.editSearch.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        String trim = binding.includeSearch.editSearch.getText().toString().trim();
        if (curPos == 0) {
            goodsFragment.goSearch(trim);
        } else {
            shopFragment.goSearch(trim);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked, so any returned data reloads the goods list with its sortId,
        // which may be null.
        if (requestCode == 100 && data != null) {
            String sortId = data.getStringExtra("sortId");
            if (goodsFragment != null) {
                goodsFragment.getGoodsList(sortId);
            }
        }
    }
}
