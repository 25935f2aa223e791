/*
 * Hosts the app's five-tab bottom bar. Each tab creates its fragment on first use, adds it once
 * into the fl_change container and shows it while hiding every other fragment recorded in
 * fragmentList. changeTab handles the tab clicks: it gates the last tab behind a login check,
 * switches fragments through onNavigationItemSelected and then restyles the bar. At startup a
 * cached listing flag is applied at once and then refreshed from the server to hide or show the
 * second tab, and a TimLoginEvent later loads group and user remarks into AccountManger. Fragment
 * references survive recreation through onSaveInstanceState and initFragment using shared bundle
 * keys, and a LocalCityEvent drives a one-shot location lookup that stores the current city.
 */
package com.ixvera.villagegoods;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.location.Address;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.ixvera.base.baseapp.AppManager;
import com.ixvera.base.utils.LocationUtils;
import com.ixvera.base.utils.StatusBarUtils;
import com.ixvera.network.ProRequest;
import com.ixvera.network.bean.BaseBean;
import com.ixvera.network.core.ICallback;
import com.ixvera.villagegoods.base.BaseActivity;
import com.ixvera.villagegoods.base.WebViewFragment;
import com.ixvera.villagegoods.base.app.BaseRequestApi;
import com.ixvera.villagegoods.base.dialog.TeenagerModeDialog;
import com.ixvera.villagegoods.base.event.TimLoginEvent;
import com.ixvera.villagegoods.base.http.MyBaseResponse;
import com.ixvera.villagegoods.base.manager.AccountManger;
import com.ixvera.villagegoods.base.utils.UriUtils;
import com.ixvera.villagegoods.cookbook.fragment.CookbookHomeFragment;
import com.ixvera.villagegoods.databinding.ActivityMainBinding;
import com.ixvera.villagegoods.home.HomeFragment;
import com.ixvera.villagegoods.home.event.LocalCityEvent;
import com.ixvera.villagegoods.home.event.LocationEvent;
import com.ixvera.villagegoods.settings.util.AppUpdateCheckUtil;
import com.ixvera.villagegoods.user.fragment.MineFragment;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.bean.GroupRemarkBean;
import com.tencent.qcloud.tuicore.bean.UserRemarkBean;
import com.tencent.qcloud.tuikit.tuigroup.TuiGroupsRequestApi;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MainActivity extends BaseActivity<ActivityMainBinding> {
    /**
     * Bundle keys under which onSaveInstanceState stores each tab fragment and initFragment reads
     * it back. A key changed in one place but not the other leaves that field null after
     * recreation, so the tab builds a new instance next to the restored one.
     */
    private static final String USER_HOME_FRAGMENT_KEY = "homeFragment";
    private static final String USER_MINE_FRAGMENT_KEY = "mineFragment";
    private static final String USER_GOODS_FRAGMENT_KEY = "goodsFragment";
    private static final String USER_MESSAGE_FRAGMENT_KEY = "messageFragment";
    private static final String USER_DRINK_FRAGMENT_KEY = "drinkFragment";
    /**
     * One instance per tab, created on demand by onNavigationItemSelected or restored by
     * initFragment. Each stays null until its tab is first opened, except homeFragment, which
     * initFragment always sets.
     */
    private HomeFragment homeFragment;
    private WebViewFragment goodsFragment;
    private MineFragment mineFragment;
    private Fragment messageFragment;
    private CookbookHomeFragment drinkFragment;
    /**
     * Every fragment placed in the container, whether added by addFragment or restored in
     * initFragment. showFragment hides every entry except the one being shown, so a fragment
     * missing from this list would stay visible underneath.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * The state onSaveInstanceState saved, when the screen is recreated; initFragment takes the
     * saved fragments back from it.
     */
    private Bundle savedState;
    /**
     * 1 when the server reports the listing flag, which hides the second tab; 0 otherwise. The
     * value is mirrored into SPUtils so the next launch can apply it before the request returns.
     */
    private int isListingInProgress = 0;
    /**
     * Last locality resolved by startLocation; the same value is handed to AccountManger.
     */
    private String mCity;
    /**
     * Time in milliseconds of the last back press that showed the exit toast. It starts at 0, so
     * the first press always shows the toast.
     */
    private long exitTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        savedState = savedInstanceState;
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViewsAndEvents() {
        initStatusBar(false);
        // getInt with a default of -1 tells a stored value apart from no value at all. On the
        // first launch nothing is cached, and the tab keeps its layout visibility until
        // getIsListingInProgress answers.
        if (SPUtils.getInstance().getInt("isListingInProgress",-1) != -1) {
            isListingInProgress = SPUtils.getInstance().getInt("isListingInProgress");
            binding.llFoodTab.setVisibility(isListingInProgress == 1 ? View.GONE : View.VISIBLE);
        }
        // The server answer overrides the cached value and rewrites the cache; the cached value
        // only covers the time until the answer arrives.
        getIsListingInProgress();
        // Puts the home fragment on screen before any tab listener exists, so the home page is
        // always the first page shown.
        initFragment();

        AccountManger.getInstance().getAppStatus(this);
        AccountManger.getInstance().loginTim();

        // Click indices match the cases in onNavigationItemSelected and changeTab: 0 opens the
        // conversation fragment, 1 the web page, 2 the home fragment, 3 the cookbook fragment with
        // type 2, and 4 the mine fragment.
        binding.llFamilyTab.setOnClickListener(view -> changeTab(0));
        binding.llFoodTab.setOnClickListener(view -> changeTab(1));
        binding.llVideoTab.setOnClickListener(view -> changeTab(2));
        binding.llDrinkTab.setOnClickListener(view -> changeTab(3));
        binding.llMineTab.setOnClickListener(view -> changeTab(4));

        refreshMessageNum();
        String teenagerModel = (String) com.ixvera.base.utils.SPUtils.getInstance().get(this, "TeenagerSwitch", "");
        // The dialog appears only while no teenager setting has been stored and the local hour is
        // 22 or 23. At 21:59 HOUR_OF_DAY is 21, so nothing is shown.
        if (TextUtils.isEmpty(teenagerModel) && Calendar.getInstance().get(Calendar.HOUR_OF_DAY) >= 22) {
            new TeenagerModeDialog(this).show();
        }
        AppUpdateCheckUtil.getInstance().checkUpdate(this, false);
        getTxtConfig();
        // Posting defers initUri to a later pass of this thread's message loop, after
        // initViewsAndEvents and the rest of the current message have finished.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                UriUtils.initUri();
            }
        });
    }

    /**
     * Asks the server for the flag named by the code "whether_launch". Only a response whose data
     * is exactly 1 hides the food tab; a null response, null data or any other number shows it.
     */
    public void getIsListingInProgress() {
        ProRequest.get(this).setUrl(BaseRequestApi.getUrl("/api/m3092/5f802beb5cb06"))
                .addParam("code", "whether_launch").build().postAsync(new ICallback<MyBaseResponse<Integer>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<Integer> data) {
                        if (data != null && data.data != null && data.data == 1) {
                            isListingInProgress = 1;
                            binding.llFoodTab.setVisibility(View.GONE);
                        } else {
                            isListingInProgress = 0;
                            binding.llFoodTab.setVisibility(View.VISIBLE);
                        }
                        // Cached for initViewsAndEvents to apply on the next launch.
                        SPUtils.getInstance().put("isListingInProgress", isListingInProgress);

                    }

                    // On failure the field, the tab visibility and the cache all keep what the
                    // cached value set at startup.
                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }
    /**
     * Runs on a TimLoginEvent from EventBus. Both remark lists are fetched only at that point, so
     * they follow each login rather than the creation of this screen.
     */
    @Subscribe
    public void onTimLoginEvent(TimLoginEvent event) {
        getGroupRemark();
        getUserRemark();
    }

    /**
     * Fetches a string-to-string map and stores it as one JSON string under "txtConfig" in
     * SPUtils. Nothing is written when the call fails or returns no data, so any copy stored
     * earlier stays.
     */
    private void getTxtConfig() {
        ProRequest.get(this).setUrl(MallRequestApi.getUrl("/api/m3092/6487c2ab700ba"))
                .build().postAsync(true, new ICallback<BaseBean<Map<String, String>>>() {
                    @Override
                    public void onSuccess(BaseBean<Map<String, String>> bean) {
                        if (bean.isSucc() && bean.getData() != null) SPUtils.getInstance().put("txtConfig", JSON.toJSONString(bean.getData()));
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }
    /**
     * Works in two steps: the joined groups come from the IM SDK, then their ids go to the server,
     * and the returned remark list is handed to AccountManger.
     */
    private void getGroupRemark() {
        V2TIMManager.getGroupManager().getJoinedGroupList(new V2TIMValueCallback<List<V2TIMGroupInfo>>() {
            @Override
            public void onSuccess(List<V2TIMGroupInfo> v2TIMGroupInfos) {
                if (v2TIMGroupInfos == null) return;
                // Ids are joined with commas. Groups with ids A, B and C give "A,B,C", and a
                // single group gives its id with no comma.
                String groupIds = "";
                for (V2TIMGroupInfo info : v2TIMGroupInfos) {
                    if (TextUtils.isEmpty(groupIds)) groupIds = info.getGroupID();
                    else groupIds += "," + info.getGroupID();
                }
                // With no joined groups the string stays empty, and the server request is skipped.
                if (TextUtils.isEmpty(groupIds)) return;
                ProRequest.get(MainActivity.this).setUrl(TuiGroupsRequestApi.getUrl("/api/m3092/6447905bd7979"))
                        .addParam("type", "1").addParam("group_im_id", groupIds).build()
                        .postAsync(true, new ICallback<BaseBean<List<GroupRemarkBean>>>() {
                            @Override
                            public void onSuccess(BaseBean<List<GroupRemarkBean>> bean) {
                                if (bean.isSucc() && bean.getData() != null) AccountManger.getInstance().setGroupRemarkBeans(bean.getData());
                            }

                            @Override
                            public void onFail(int code, String msg) {

                            }
                        });
            }

            @Override
            public void onError(int code, String message) {
            }
        });
    }

    /**
     * Loads user remarks from the server and hands them to AccountManger. A failed or empty
     * response leaves the remarks stored earlier unchanged.
     */
    private void getUserRemark() {
        ProRequest.get(this).setUrl(TuiGroupsRequestApi.getUrl("/api/m3092/644a05e1c9dbe"))
                .build().postAsync(true, new ICallback<BaseBean<List<UserRemarkBean>>>() {
                    @Override
                    public void onSuccess(BaseBean<List<UserRemarkBean>> bean) {
                        if (bean.isSucc() && bean.getData() != null) AccountManger.getInstance().setUserRemarkBeans(bean.getData());
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Only fragments that exist are saved. Each field is passed to addFragment right after it
        // is created, and putFragment needs the fragment to be attached to this FragmentManager.
        if (homeFragment != null) getSupportFragmentManager().putFragment(outState, USER_HOME_FRAGMENT_KEY, homeFragment);
        if (mineFragment != null)
            getSupportFragmentManager().putFragment(outState, USER_MINE_FRAGMENT_KEY, mineFragment);
        if (goodsFragment != null)
            getSupportFragmentManager().putFragment(outState, USER_GOODS_FRAGMENT_KEY, goodsFragment);
        if (messageFragment != null)
            getSupportFragmentManager().putFragment(outState, USER_MESSAGE_FRAGMENT_KEY, messageFragment);
        if (drinkFragment != null)
            getSupportFragmentManager().putFragment(outState, USER_DRINK_FRAGMENT_KEY, drinkFragment);
        // putFragment stores only a reference. The fragments themselves are saved with the
        // FragmentManager state in super.onSaveInstanceState, and getFragment later resolves the
        // reference against that state.
        super.onSaveInstanceState(outState);
    }

    /**
     * Creates the fragment for a position on first use and keeps it in its field, so later visits
     * show the same instance with its state. Positions outside 0 to 4 change nothing, yet the
     * method still returns true.
     */
    public boolean onNavigationItemSelected(int position) {
        switch (position) {
            case 0:
                if (messageFragment == null) {
                    messageFragment = (Fragment) ARouter.getInstance()
                            .build("/Conversation/TUIConversationFragment").navigation();
                }
                refreshMessageNum();
                addFragment(messageFragment);
                showFragment(messageFragment);
                break;
            case 1:
                if (goodsFragment == null) {
                    goodsFragment = new WebViewFragment();
                    Bundle bundle = new Bundle();
                    // The web fragment gets its page through the "link" argument, which is built
                    // from BaseRequestApi.URL_HOST.
                    bundle.putString("link", BaseRequestApi.URL_HOST + "/appbuildermobile.html");
                    goodsFragment.setArguments(bundle);
                }
                addFragment(goodsFragment);
                showFragment(goodsFragment);
                break;
            case 2:
                if (homeFragment == null) {
                    homeFragment = (HomeFragment) ARouter.getInstance().build("/home/home")
                            .navigation();
                }
                addFragment(homeFragment);
                showFragment(homeFragment);
                // The home tab sets the status bar the same way initFragment does at startup.
                StatusBarUtils.translucentStatusBar(this, true, false);
                break;
            case 3:
                if (drinkFragment == null) {
                    drinkFragment = new CookbookHomeFragment();
                    Bundle bundle = new Bundle();
                    // The cookbook fragment reads its variant from the "type" argument; this tab
                    // passes 2.
                    bundle.putInt("type", 2);
                    drinkFragment.setArguments(bundle);
                }
                addFragment(drinkFragment);
                showFragment(drinkFragment);
                break;
            case 4:
                if (mineFragment == null) {
                    mineFragment = new MineFragment();
                }
                addFragment(mineFragment);
                showFragment(mineFragment);
                break;
        }
        return true;
    }

    /**
     * 初始化控制Fragment初始化数据
     */
    private void initFragment() {
        // After a recreation the system has restored the saved fragments: they are taken back, so
        // that showFragment hides them and no second copy is added.
        if (savedState != null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            homeFragment = (HomeFragment) fragmentManager.getFragment(savedState, USER_HOME_FRAGMENT_KEY);
            mineFragment = (MineFragment) fragmentManager.getFragment(savedState, USER_MINE_FRAGMENT_KEY);
            goodsFragment = (WebViewFragment) fragmentManager.getFragment(savedState, USER_GOODS_FRAGMENT_KEY);
            messageFragment = fragmentManager.getFragment(savedState, USER_MESSAGE_FRAGMENT_KEY);
            drinkFragment = (CookbookHomeFragment) fragmentManager.getFragment(savedState, USER_DRINK_FRAGMENT_KEY);
            // Null entries, for tabs never opened before recreation, are skipped, so showFragment
            // never tries to hide a null.
            for (Fragment fragment : new Fragment[]{homeFragment, mineFragment, goodsFragment, messageFragment, drinkFragment}) {
                if (fragment != null) {
                    fragmentList.add(fragment);
                }
            }
        }
        // Home is the start page. It is created here when it was not restored, and addFragment
        // skips it when it was.
        if (homeFragment == null) {
            homeFragment = (HomeFragment) ARouter.getInstance().build("/home/home")
                    .navigation();
        }
        addFragment(homeFragment);
        showFragment(homeFragment);
        StatusBarUtils.translucentStatusBar(this, true, false);
    }

    /**
     * 如果Fragment未添加进Activity则添加fragment到Activity
     *
     * @param fragment 需要操作的fragment
     */
    private void addFragment(Fragment fragment) {
        // The isAdded check keeps a restored or repeated fragment from being added to the
        // container and to fragmentList a second time.
        if (fragment != null && !fragment.isAdded()) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            // commitAllowingStateLoss lets a tab switch go through even after the state was saved.
            // Such a change is then lost if the activity is recreated.
            fragmentTransaction.add(R.id.fl_change, fragment).commitAllowingStateLoss();
            fragmentList.add(fragment);
        }
    }

    /**
     * 1、隐藏除传递Fragment外的其他Fragment 2、显示当前传递的Fragment
     *
     * @param fragment 需要操作的fragment
     */
    private void showFragment(Fragment fragment) {
        if (fragment == null)
            return;
        // Every other listed fragment is hidden, so this method needs no record of which tab was
        // visible before.
        for (Fragment other : fragmentList) {
            if (other != fragment) {
                getSupportFragmentManager().beginTransaction().hide(other).commitAllowingStateLoss();
            }
        }
        getSupportFragmentManager().beginTransaction().show(fragment).commitAllowingStateLoss();
    }

    /**
     * Entry point for tab clicks. Index 4 first needs a logged-in account, and when checkLogin
     * returns false nothing changes, neither the fragment nor the styling. Otherwise the fragment
     * is switched first and the bar is restyled for the index afterwards.
     */
    public void changeTab(int nCurId) {
        if (nCurId == 4) {
            if (!AccountManger.getInstance().checkLogin()) {
                return;
            }
        }
        onNavigationItemSelected(nCurId);
        // Each case sets one tab's label bold in main_color with its selected icon, and the other
        // labels normal in color_666666 with normal icons. Index 2 instead darkens the bar to
        // #161616 and turns every label and icon white.
        switch (nCurId) {
            case 0:
                StatusBarUtils.translucentStatusBar(this, true, false);
                homeFragment.onResume();
                binding.flBottom.setBackgroundColor(Color.parseColor("#ffffff"));
                binding.tvFamilyTab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                binding.tvFoodTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.tvMineTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.tvDrinkTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.tvFamilyTab.setTextColor(getResources().getColor(R.color.main_color));
                binding.tvFoodTab.setTextColor(getResources().getColor(R.color.color_666666));
                binding.tvMineTab.setTextColor(getResources().getColor(R.color.color_666666));
                binding.tvDrinkTab.setTextColor(getResources().getColor(R.color.color_666666));
                binding.ivFamilyTab.setImageResource(R.mipmap.icon_family_selected);
                binding.ivFoodTab.setImageResource(R.mipmap.icon_food_normal);
                binding.ivDrinkTab.setImageResource(R.mipmap.icon_drink_normal);
                binding.ivMineTab.setImageResource(R.mipmap.icon_mine_normal);
                break;
            case 1:
                StatusBarUtils.translucentStatusBar(this, true, true);
                // goodsFragment is not null here, because onNavigationItemSelected(1) has just
                // created it if needed.
                goodsFragment.onResume();
                binding.flBottom.setBackgroundColor(Color.parseColor("#ffffff"));
                binding.tvFamilyTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.tvFoodTab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                binding.tvMineTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.tvDrinkTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.tvFamilyTab.setTextColor(getResources().getColor(R.color.color_666666));
                binding.tvFoodTab.setTextColor(getResources().getColor(R.color.main_color));
                binding.tvMineTab.setTextColor(getResources().getColor(R.color.color_666666));
                binding.tvDrinkTab.setTextColor(getResources().getColor(R.color.color_666666));
                binding.ivFamilyTab.setImageResource(R.mipmap.icon_family_normal);
                binding.ivFoodTab.setImageResource(R.mipmap.icon_food_selected);
                binding.ivDrinkTab.setImageResource(R.mipmap.icon_drink_normal);
                binding.ivMineTab.setImageResource(R.mipmap.icon_mine_normal);
                break;
            case 2:
                StatusBarUtils.translucentStatusBar(this, true, false);
                binding.flBottom.setBackgroundColor(Color.parseColor("#161616"));
                binding.tvFamilyTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.tvFoodTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.tvMineTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.tvDrinkTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.tvFamilyTab.setTextColor(getResources().getColor(R.color.white));
                binding.tvFoodTab.setTextColor(getResources().getColor(R.color.white));
                binding.tvDrinkTab.setTextColor(getResources().getColor(R.color.white));
                binding.tvMineTab.setTextColor(getResources().getColor(R.color.white));
                binding.ivFamilyTab.setImageResource(R.mipmap.icon_family_white);
                binding.ivFoodTab.setImageResource(R.mipmap.icon_food_white);
                binding.ivDrinkTab.setImageResource(R.mipmap.icon_drink_white);
                binding.ivMineTab.setImageResource(R.mipmap.icon_mine_white);
                break;
            case 3:
                StatusBarUtils.translucentStatusBar(this, true, false);
                binding.flBottom.setBackgroundColor(Color.parseColor("#ffffff"));
                binding.tvFamilyTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.tvFoodTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.tvMineTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.tvDrinkTab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                binding.tvFamilyTab.setTextColor(getResources().getColor(R.color.color_666666));
                binding.tvFoodTab.setTextColor(getResources().getColor(R.color.color_666666));
                binding.tvMineTab.setTextColor(getResources().getColor(R.color.color_666666));
                binding.tvDrinkTab.setTextColor(getResources().getColor(R.color.main_color));
                binding.ivFamilyTab.setImageResource(R.mipmap.icon_family_normal);
                binding.ivFoodTab.setImageResource(R.mipmap.icon_food_normal);
                binding.ivDrinkTab.setImageResource(R.mipmap.icon_drink_selected);
                binding.ivMineTab.setImageResource(R.mipmap.icon_mine_normal);
                break;
            case 4:
                StatusBarUtils.translucentStatusBar(this, true, true);
                binding.flBottom.setBackgroundColor(Color.parseColor("#ffffff"));
                binding.tvFamilyTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.tvFoodTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.tvDrinkTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.tvMineTab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                binding.tvFamilyTab.setTextColor(getResources().getColor(R.color.color_666666));
                binding.tvFoodTab.setTextColor(getResources().getColor(R.color.color_666666));
                binding.tvDrinkTab.setTextColor(getResources().getColor(R.color.color_666666));
                binding.tvMineTab.setTextColor(getResources().getColor(R.color.main_color));
                binding.ivFamilyTab.setImageResource(R.mipmap.icon_family_normal);
                binding.ivFoodTab.setImageResource(R.mipmap.icon_food_normal);
                binding.ivDrinkTab.setImageResource(R.mipmap.icon_drink_normal);
                binding.ivMineTab.setImageResource(R.mipmap.icon_mine_selected);
                break;

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // initUri runs on every return to the foreground, not only when the screen is created.
        UriUtils.initUri();
    }

    @Override
    protected void onDestroy() {
        // Stops location updates that startLocation can leave registered when no fix arrives
        // before this screen closes.
        LocationUtils.unregister();
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent delivered to this running instance gets the same deferred initUri call as
        // creation.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                UriUtils.initUri();
            }
        });

    }

    @Override
    public void onClickEvent(View view) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Pressing back twice within 2000 ms exits. A press at 10000 ms shows the toast and
        // records 10000; a press at 11500 ms gives 1500, which is not over 2000, so every activity
        // is finished. Returning true keeps the default back handling from closing this screen on
        // the first press.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (System.currentTimeMillis() - exitTime > 2000) {
                toast("再按一次退出");
                exitTime = System.currentTimeMillis();
            } else {
                AppManager.getAppManager().finishAllActivity();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void startLocation() {
        // Fine and coarse location are requested together, and onGranted starts the lookup.
        XXPermissions.with(this).permission(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION).request(new OnPermissionCallback() {

            @Override
            public void onGranted(List<String> permissions, boolean all) {
                // With location services off, the user is sent to the settings and no listener is
                // registered. The lookup runs again only on a later LocalCityEvent.
                if (!LocationUtils.isLocationEnabled(MainActivity.this)) {
                    LocationUtils.openGpsSettings(MainActivity.this);
                    return;
                }
                LocationUtils.register(MainActivity.this, 500, 1000, new LocationUtils.OnLocationChangeListener() {
                    @Override
                    public void onLocationChanged(Location location) {
                        // Only the first non-null fix is used. The listener is removed after that
                        // fix even when no address could be resolved; in that case the city stays
                        // as before and no LocationEvent is posted.
                        if (location != null) {
                            Address address = LocationUtils.getAddress(MainActivity.this, location.getLatitude(), location.getLongitude());
                            if (address != null) {
                                // The locality is stored first, and the argument-less
                                // LocationEvent is posted only after it is in AccountManger.
                                mCity = address.getLocality();
                                AccountManger.getInstance().setCurrentCity(mCity);
                                EventBus.getDefault().post(new LocationEvent());
                            }
                            LocationUtils.unregister();
                        }
                    }

                    @Override
                    public void getLastKnownLocation(Location location) {
                    }

                    @Override
                    public void onStatusChanged(String provider, int status, Bundle extras) {

                    }
                });
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
                // never is true when the permission was denied permanently. The app's permission
                // settings page is then opened instead of asking again.
                if (never) {
                    showToast("被永久拒绝授权，请手动授予定位权限");
                    // 如果是被永久拒绝就跳转到应用权限系统设置页面
                    XXPermissions.startPermissionActivity(ActivityUtils.getTopActivity(), permissions);
                } else {
                    showToast("获取定位权限失败");
                }
            }
        });
    }
    @Subscribe
    public void onLocalEvent(LocalCityEvent event) {
        // Location starts at once when the permissions are already held. Otherwise a confirm
        // dialog explains the need first, and only its confirm button leads to the permission
        // request.
        if (event!=null) {
            //有权限 直接开启定位
            if (XXPermissions.isGranted(this, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                startLocation();
            } else {
                new XPopup.Builder(this).asConfirm("提示", "请授予定位权限，用于获取当前所在位置", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        startLocation();
                    }
                }).show();
            }

        }
    }

    public void refreshMessageNum() {
    }
}
