/*
 * Hosts the home screen's top tab bar and swaps child feed fragments inside fl_home.
 * initHomeFragment creates four fragments keyed by tab position and shows the recommend feed. Each
 * tab click calls changeTab, adds the fragment on first use, then showFragment hides the others.
 * Showing and hiding forward a hidden flag and call onPause or onResume on children, and
 * onHiddenChanged relays this fragment's own visibility to the current tab. The release button
 * leads either to recording or to a gallery video pick whose result goes to the cut page.
 */
package com.ixvera.villagegoods.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.ixvera.base.widget.selectorimage.GlideEngine;
import com.ixvera.villagegoods.base.BaseFragment;
import com.ixvera.villagegoods.base.manager.AccountManger;
import com.ixvera.villagegoods.home.databinding.FragmentHomeBinding;
import com.ixvera.villagegoods.home.dialog.ReleaseTypeDialog;
import com.ixvera.villagegoods.home.dialog.ReleaseVideoDialog;
import com.ixvera.villagegoods.home.event.LocalCityEvent;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class HomeFragment extends BaseFragment<FragmentHomeBinding> {
    /**
     * Fragments already added to the child manager, in order of first display; showFragment walks
     * this list to hide the others.
     */
    private List<BaseFragment> fragmentList = new ArrayList<>();
    /**
     * Maps tab position to fragment: 0 local, 1 focus, 2 live, 4 recommend. There is no entry for
     * 3, because the shopping tab routes to an activity instead.
     */
    private Map<Integer, BaseFragment> fragmentMap = new HashMap<>();
    /**
     * Starts at 4 to match the recommend feed shown first; onHiddenChanged uses it to find the
     * visible child.
     */
    private int curPos = 4;
    private TiktokFragment localFragment;
    private TiktokFragment focusFragment;
    private TiktokFragment recommendFragment;
    private LiveFragment liveFragment;

    @Override
    protected void initViewsAndEvents(View view, Bundle savedInstanceState) {
        addTopMargin(binding.llHomeTop);
        initHomeFragment();

        binding.ivHomeRelease.setOnClickListener(this);
        binding.tabHomeRecommend.setOnClickListener(this);
        binding.tabHomeLocal.setOnClickListener(this);
        binding.tabHomeFocus.setOnClickListener(this);
        binding.tabHomeLive.setOnClickListener(this);
        binding.tabHomeShopping.setOnClickListener(this);
        binding.ivHomeSearch.setOnClickListener(this);
    }

    @Override
    protected void onClickEvent(View v) {
        int id = v.getId();
        if (id == R.id.tab_home_recommend) {
            changeTab(4);
            addFragment(recommendFragment);
            showFragment(recommendFragment);
        } else if (id == R.id.tab_home_local) {
            // An empty current city posts LocalCityEvent on the EventBus; the local tab still
            // opens in either case.
            if (TextUtils.isEmpty(AccountManger.getInstance().getCurrentCity())) {
                EventBus.getDefault().post(new LocalCityEvent());
            }

            changeTab(0);
            addFragment(localFragment);
            showFragment(localFragment);
        } else if (id == R.id.tab_home_live) {
            changeTab(2);
            addFragment(liveFragment);
            showFragment(liveFragment);
        } else if (id == R.id.tab_home_focus) {
            changeTab(1);
            addFragment(focusFragment);
            showFragment(focusFragment);
        } else if (id == R.id.tab_home_shopping) {
            // Shopping leaves curPos and the checked tabs unchanged and opens a routed activity.
            routeActivity("/malllib/MallMainActivity");

        } else if (id == R.id.iv_home_search) {
            //跳转到搜索页面
            Bundle bundle = new Bundle();
            bundle.putInt("type", 4);
            routeActivity("/search/SearchActivity", bundle);
        } else if (id == R.id.iv_home_release) {
            //展示发布类型的选择弹框
            new ReleaseTypeDialog(getActivity()).show(new ReleaseVideoDialog.OnVideoSelectTypeListener() {
                @Override
                public void select(int selectType) {
                    if (selectType == 0){
                        routeActivity("/video/record");
                    }else {
                        //需要存储权限
                        if (XXPermissions.isGranted(getContext(), "android.permission.MANAGE_EXTERNAL_STORAGE")) {
                            selectVideo(101);
                        } else {
                            new XPopup.Builder(getContext())
                                    .asConfirm("提示", "请授予存储权限，用于获取相册视频选择并上传", new OnConfirmListener() {
                                        @Override
                                        public void onConfirm() {
                                            XXPermissions.with(getContext())
                                                    .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                                                    .request(new OnPermissionCallback() {
                                                        @Override
                                                        public void onGranted(List<String> permissions, boolean all) {
                                                            selectVideo(101);
                                                        }

                                                        @Override
                                                        public void onDenied(List<String> permissions, boolean never) {
                                                            // Denial also opens the picker, so after confirming,
                                                            // the gallery opens whatever the permission outcome.
                                                            selectVideo(101);
                                                        }
                                                    });
                                        }
                                    })
                                    .show();
                        }

                    }
                }
            });
        }
    }

    public void initHomeFragment() {
        // The constructor arguments 1, 2 and 4 differ from the map keys 0, 1 and 4 for local and
        // focus. The keys follow the tab positions used by changeTab.
        localFragment = new TiktokFragment(1);
        focusFragment = new TiktokFragment(2);
        liveFragment = new LiveFragment();
        recommendFragment = new TiktokFragment(4);

        fragmentMap.put(0, localFragment);
        fragmentMap.put(1, focusFragment);
        fragmentMap.put(2, liveFragment);
        fragmentMap.put(4, recommendFragment);

        // Only recommend is added now; the others are added on their first tab click through
        // addFragment.
        addFragment(recommendFragment);
        showFragment(recommendFragment);
    }

    private void addFragment(BaseFragment fragment) {
        // The isAdded check skips a fragment already in the manager, so a revisited tab is not
        // added or listed again.
        if (fragment != null && !fragment.isAdded()) {
            getChildFragmentManager().beginTransaction().add(R.id.fl_home, fragment).commitAllowingStateLoss();
            fragmentList.add(fragment);
        }
    }

    /**
     * Each other fragment in fragmentList gets its own hide transaction and
     * setHiddenFragment(true), then the target is shown and marked visible. For example, switching
     * to live after visiting local hides recommend and local, then shows live.
     */
    private void showFragment(BaseFragment fragment) {
        if (fragment == null) return;
        //旧的视图设置暂停，隐藏
        for (BaseFragment f : fragmentList) {
            if (f != fragment) {
                getChildFragmentManager().beginTransaction().hide(f).commitAllowingStateLoss();
                //修改fragment显示的状态
                setHiddenFragment(f, true);
            }
        }
        getChildFragmentManager().beginTransaction().show(fragment).commitAllowingStateLoss();
        //修改fragment显示的状态
        setHiddenFragment(fragment, false);
    }

    /**
     * 切换选中的标签
     *
     * @param curPos 类型标识
     */
    public void changeTab(int curPos) {
        // Exactly one tab ends up checked: 0 local, 1 focus, 2 live, 3 shopping, 4 recommend.
        this.curPos = curPos;
        binding.tabHomeRecommend.setChecked(curPos == 4);
        binding.tabHomeLocal.setChecked(curPos == 0);
        binding.tabHomeLive.setChecked(curPos == 2);
        binding.tabHomeFocus.setChecked(curPos == 1);
        binding.tabHomeShopping.setChecked(curPos == 3);
    }

    @Override
    public void lazyInit(View view, Bundle savedInstanceState) {
    }

    private void selectVideo(int requestCode) {
        // Opens the gallery for a single video with no camera tile, Glide thumbnails and no GIFs.
        // The result returns through onActivityResult with requestCode, which is 101 from the
        // release flow.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofVideo())
                .isDisplayCamera(false)
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .isGif(false)
                .forResult(requestCode);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When this fragment itself is hidden or shown, only the child at curPos is paused or
        // resumed, and other children keep their state.
        if (fragmentMap != null) {
            setHiddenFragment(fragmentMap.get(curPos), hidden);
        }
    }

    /**
     * FragmentHidden状态修改
     *
     * @param fragment
     * @param hidden
     */
    public void setHiddenFragment(BaseFragment fragment, boolean hidden) {
        // The hidden flag is handed to the child first; onPause or onResume is then invoked on it
        // directly, apart from any lifecycle the manager drives.
        if (fragment instanceof LiveFragment) {
            ((LiveFragment) fragment).setHiddenStatus(hidden);
        } else if (fragment instanceof TiktokFragment) {
            ((TiktokFragment) fragment).setHiddenStatus(hidden);
        }
        if (hidden) {
            fragment.onPause();
            //fragment隐藏
        } else {
            fragment.onResume();
            //fragment显示
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        onVideoSelectResult(requestCode, resultCode, data);
    }

    /**
     * 视频选择完成
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    public void onVideoSelectResult(int requestCode, int resultCode, @Nullable Intent data) {
        // The selector list is read before the request code is checked. Only code 101 with at
        // least one item continues, and only the first item is used.
        ArrayList<LocalMedia> result = PictureSelector.obtainSelectorList(data);
        if (requestCode == 101) {
            //视频回调
            if (result != null && result.size() > 0) {
                LocalMedia localMedia = result.get(0);
                startVideoCutActivity(localMedia);
            }
        }
    }

    /**
     * 将选择的视频path传入视频裁剪页面
     *
     * @param localMedia
     */
    public void startVideoCutActivity(LocalMedia localMedia) {
        Bundle bundle = new Bundle();
        // The file's real path goes under key_video_editer_path for the cut page.
        bundle.putString("key_video_editer_path", localMedia.getRealPath());
        routeActivity("/video/cut", bundle);
    }
}
