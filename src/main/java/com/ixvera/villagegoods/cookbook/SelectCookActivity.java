/*
 * Hosts two SelectCookFragment pages in a ViewPager, category 1 under the food tab and category 2
 * under the drink tab, and routes search and category filters to whichever page is current. curPos
 * tracks the current page, and both tab clicks and swipes keep it in step. confirmSelection merges
 * both pages' selections and returns them as a parcelable list under "data", which
 * CreatePlanActivity reads in its onActivityResult.
 */
package com.ixvera.villagegoods.cookbook;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.ixvera.base.ui.BaseFragmentAdapter;
import com.ixvera.base.utils.StatusBarUtils;
import com.ixvera.villagegoods.base.BaseActivity;
import com.ixvera.villagegoods.cookbook.bean.CookbookListBean;
import com.ixvera.villagegoods.cookbook.databinding.ActivitySelectCookBinding;
import com.ixvera.villagegoods.cookbook.fragment.SelectCookFragment;

import java.util.ArrayList;

/**
 * Description:菜谱选择
 */
public class SelectCookActivity extends BaseActivity<ActivitySelectCookBinding> {

    private BaseFragmentAdapter mFragmentAdapter;
    /**
     * Index of the visible page, 0 or 1; it decides which fragment receives getCookList and which
     * category type right_title sends.
     */
    private int curPos;
    private SelectCookFragment fragment1;
    private SelectCookFragment fragment2;
    /**
     * Passed through to both fragments; the value 1 selects the add title, and any other value
     * selects the select title.
     */
    private int type;

    @Override
    protected void getBundleData(Bundle bundle) {
        type = bundle.getInt("type");
    }

    @Override
    protected void initViewsAndEvents() {
        StatusBarUtils.setTitleBarPadding(this, binding.includeSearch.rlView);
        binding.centerTitle.setText(type == 1 ? "添加菜谱" : "选择菜谱");
        binding.ivLiveGoodsSearch.setOnClickListener(this);
        binding.llTabFood.setOnClickListener(this);
        binding.llTabDrink.setOnClickListener(this);
        binding.includeSearch.rlSearchBack.setOnClickListener(this);
        binding.imgBack.setOnClickListener(this);
        binding.rightTitle.setOnClickListener(this);
        // The keyboard's search action queries only the current page, with no category; returning
        // false lets the default editor handling continue.
        binding.includeSearch.editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    getCookList("",binding.includeSearch.editSearch.getText().toString());
                }
                return false;
            }
        });
        binding.includeSearch.ivSearch.setOnClickListener(this);

        mFragmentAdapter = new BaseFragmentAdapter(getSupportFragmentManager());
        binding.selectViewpager.setAdapter(mFragmentAdapter);
        // Swipes go through onPageSelected, so the tab highlight follows the page and not only tab
        // clicks.
        binding.selectViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                curPos = position;
                changeTab(curPos);
            }
        });
        // The order in which fragments are added fixes the page index: page 0 is category 1 and
        // page 1 is category 2, matching the curPos+1 that right_title sends.
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putInt("category", 1);
        fragment1 = new SelectCookFragment();
        fragment1.setArguments(bundle);
        mFragmentAdapter.add(fragment1);
        Bundle bundle2 = new Bundle();
        bundle2.putInt("type", type);
        bundle2.putInt("category", 2);
        fragment2 = new SelectCookFragment();
        fragment2.setArguments(bundle2);
        mFragmentAdapter.add(fragment2);
        mFragmentAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClickEvent(View v) {
        int id = v.getId();
        if (id == R.id.ll_tab_food) {
            changeTab(0);
        } else if (id == R.id.ll_tab_drink) {
            changeTab(1);
        } else if (id == R.id.iv_live_goods_search) {
            // Opening search hides the title bar and shows the search bar; INVISIBLE keeps the
            // icon's space in the layout, and rl_search_back restores all three views.
            binding.rlStatusBar.setVisibility(View.GONE);
            binding.includeSearch.rlView.setVisibility(View.VISIBLE);
            binding.ivLiveGoodsSearch.setVisibility(View.INVISIBLE);
        } else if (id == R.id.rl_search_back) {
            binding.rlStatusBar.setVisibility(View.VISIBLE);
            binding.includeSearch.rlView.setVisibility(View.GONE);
            binding.ivLiveGoodsSearch.setVisibility(View.VISIBLE);

        } else if(id==R.id.right_title){
            Bundle bundle = new Bundle();
            // Tab 0 maps to type 1 and tab 1 to type 2, the same numbering as each fragment's
            // category; the chosen sortId comes back under request code 100.
            bundle.putInt("type",curPos+1);
            bundle.putBoolean("isSelect",true);
            routeActivity("/malllib/CommodityTypeActivity", bundle,100);
        }else if(id==R.id.iv_search){
            getCookList("",binding.includeSearch.editSearch.getText().toString());
        }else if(id==R.id.img_back){
            finish();
        }
    }

    /**
     * Appends the second page's picks to the list the first page returns and sends them back with
     * RESULT_OK. If nothing is picked on either page, it only shows a toast and the screen stays
     * open.
     */
    public void confirmSelection(){
        ArrayList<CookbookListBean> list=fragment1.getSelect();
        list.addAll(fragment2.getSelect());
        if(list.isEmpty()){
            toast("请选择菜谱");
            return;
        }
        Intent intent = new Intent();
        intent.putParcelableArrayListExtra("data",list);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Moves the pager and restyles both tabs; positions other than 0 and 1 only update curPos.
     */
    public void changeTab(int position) {
        curPos = position;
        switch (curPos) {
            case 0:
                binding.selectViewpager.setCurrentItem(0);
                binding.tvTabFood.setTextColor(Color.parseColor("#333333"));
                binding.tvTabDrink.setTextColor(Color.parseColor("#999999"));
                binding.vTabFood.setVisibility(View.VISIBLE);
                binding.vTabDrink.setVisibility(View.INVISIBLE);
                break;
            case 1:
                binding.selectViewpager.setCurrentItem(1);
                binding.tvTabFood.setTextColor(Color.parseColor("#999999"));
                binding.tvTabDrink.setTextColor(Color.parseColor("#333333"));
                binding.vTabFood.setVisibility(View.INVISIBLE);
                binding.vTabDrink.setVisibility(View.VISIBLE);
                break;
        }
    }
    /**
     * sortId and search go to the current page only; the other page is not asked to reload.
     */
    public void getCookList(String sortId,String search){
        if(curPos==0){
            fragment1.getCookList(sortId,search);
        }else {
            fragment2.getCookList(sortId,search);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result on code 100 that carries data reloads the current page by the returned
        // category with empty search text, whatever the result code.
        if(requestCode==100){
            if(data!=null){
                getCookList(data.getStringExtra("sortId"),"");
            }
        }
    }
}
