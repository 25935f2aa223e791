/*
 * Hosts a shop's three tab pages (home, all goods, categories) in fl_content and a
 * customer-service button. getBundleData reads shopId and isSelf before initViewsAndEvents builds
 * the tabs, and each fragment receives both through its arguments. shopInfoBean starts null and is
 * set only through setShopInfoBean; until then the service button does nothing for a logged-in
 * user. A ShopChangEvent switches the visible tab after a short delay, and each tab selection
 * re-applies the status bar font colour.
 */
package com.ixvera.villagegoods.mall_lib.shop;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.ixvera.villagegoods.base.BaseActivity;
import com.ixvera.villagegoods.base.manager.AccountManger;
import com.ixvera.villagegoods.mall_lib.R;
import com.ixvera.villagegoods.mall_lib.bean.ShopInfoBean;
import com.ixvera.villagegoods.mall_lib.databinding.ActivityShopMainBinding;
import com.ixvera.villagegoods.mall_lib.event.ShopChangEvent;
import com.ixvera.villagegoods.mall_lib.shop.fragment.ShopClassFragment;
import com.ixvera.villagegoods.mall_lib.shop.fragment.ShopCommodityFragment;
import com.ixvera.villagegoods.mall_lib.shop.fragment.ShopHomeFragment;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;

public class ShopMainActivity extends BaseActivity<ActivityShopMainBinding> {

    private String shopId;
    private ShopInfoBean shopInfoBean;//店铺信息
    /**
     * Both icon arrays are indexed by tab position, so they must keep the same order and length as
     * mTitles.
     */
    private int[] selectedIcons = {R.mipmap.ic_shop_home, R.mipmap.ic_shop_commodity, R.mipmap.ic_shop_class};
    private int[] unSelectedIcons = {R.mipmap.ic_shop_unhome, R.mipmap.ic_shop_uncommodity, R.mipmap.ic_shop_unclass};
    private boolean isSelf=false;//true：自己店


    @Override
    protected void getBundleData(Bundle extras) {
        // Defaults keep shopId empty and isSelf false when the launcher omits them.
        shopId=extras.getString("shopId","");
        isSelf=extras.getBoolean("isSelf",false);
    }
    @Override
    protected void initViewsAndEvents() {
        initStatusBar(false);
        initTabLayout();
        //客服
        binding.dtvService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logged-out users go to the login route first; the chat needs the shop owner's
                // id, name and service phone from shopInfoBean.
                if (!AccountManger.getInstance().isLogin()){
                    routeActivity("/login/login");
                    return;
                }
                if (shopInfoBean==null)return;

                Bundle bundle=new Bundle();
                bundle.putString("uid",shopInfoBean.getUser_id());
                bundle.putString("shopName",shopInfoBean.getUsermerchant_store_name());
                bundle.putString("shopPhone",shopInfoBean.getService_phone());
                routeActivity("/malllib/ServiceChatActivity",bundle);
            }
        });
    }
    @Override
    protected boolean isLoadDefaultTitleBar() {
        return false;
    }

    @Override
    protected void onClickEvent(View v) {

    }

    @Subscribe
    public void onShopChangEvent(ShopChangEvent event){//1：商品页   2:分类页
        if (binding!=null&&binding.tabLayout!=null) {
            // Posting with a 100 ms delay defers the tab switch onto the tab layout's message
            // queue instead of running it inside the event delivery.
            binding.tabLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // event.getPage() is used directly as a tab index, so 1 opens all goods and 2
                    // opens categories.
                    binding.tabLayout.setCurrentTab(event.getPage());
                }
            },100);
        }
    }

    private void initTabLayout() {
        //切换页签时调整状态栏字体颜色
        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tab 0 uses a light status bar font; tabs 1 and 2 use a dark font.
                if (position == 0) {
                    runOnUiThread(()->ImmersionBar.with(ShopMainActivity.this).statusBarDarkFont(false).init());
                } else if (position == 1) {
                    runOnUiThread(()->ImmersionBar.with(ShopMainActivity.this).statusBarDarkFont(true).init());
                } else if (position == 2) {
                    runOnUiThread(()->ImmersionBar.with(ShopMainActivity.this).statusBarDarkFont(true).init());
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        final String[] mTitles = {"首页", "全部商品", "商品分类"};
        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        for (int i = 0; i < mTitles.length; i++) {
            // finalI captures the loop index so each anonymous entry returns its own title and
            // icons.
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

        //设置fragment
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new ShopHomeFragment());
        fragments.add(new ShopCommodityFragment());
        fragments.add(new ShopClassFragment());
        Bundle bundle=new Bundle();
        bundle.putBoolean("isSelf",isSelf);
        bundle.putString("shopId",shopId);
        // The same Bundle instance is attached to all three fragments, so they share one arguments
        // object carrying isSelf and shopId.
        for (Fragment fragment:fragments){
            fragment.setArguments(bundle);
        }

        // fragments and tabEntities are paired by position, and fl_content is the container the
        // tab layout swaps them into.
        binding.tabLayout.setTabData(tabEntities, this, R.id.fl_content, fragments);


    }

    public void setShopInfoBean(ShopInfoBean shopInfoBean) {
        this.shopInfoBean = shopInfoBean;
    }
}
