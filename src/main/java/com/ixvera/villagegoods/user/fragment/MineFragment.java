/*
 * Fills the account tab from server calls and routes every tap in it. initViewsAndEvents builds
 * the two-column grid and both adapters, registers the taps and selects the video tab, whose
 * changeTab call loads the first list page. onResume refreshes the header, and onHiddenChanged
 * refreshes both header and list when the fragment is shown again. listType is the shared state:
 * changeTab sets it, getList sends it and picks the adapter by it, and onItemClick reads it to
 * choose between the recipe detail and the video player. Failed requests are ignored.
 */
package com.ixvera.villagegoods.user.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.adapter.MyStaggeredGridLayoutManager;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.base.utils.JSONUtils;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.ixvera.villagegoods.MallRequestApi;
import com.ixvera.villagegoods.UserRequestApi;
import com.ixvera.villagegoods.base.BaseFragment;
import com.ixvera.villagegoods.base.RoutePathCommon;
import com.ixvera.villagegoods.base.bean.UserInfo;
import com.ixvera.villagegoods.base.http.MyBaseResponse;
import com.ixvera.villagegoods.base.manager.AccountManger;
import com.ixvera.villagegoods.mall_lib.MyCommodityFootprintActivity;
import com.ixvera.villagegoods.merchant.bean.AuditInfoBean;
import com.ixvera.villagegoods.user.FollowFansListActivity;
import com.ixvera.villagegoods.user.KitchenStockActivity;
import com.ixvera.villagegoods.user.MedicalReportListActivity;
import com.ixvera.villagegoods.user.PersonalActivity;
import com.ixvera.villagegoods.user.QRCodeActivity;
import com.ixvera.villagegoods.user.R;
import com.ixvera.villagegoods.user.VideoAuditActivity;
import com.ixvera.villagegoods.user.adapter.MineCookAdapter;
import com.ixvera.villagegoods.user.adapter.MineVideoAdapter;
import com.ixvera.villagegoods.user.bean.MineVideoBean;
import com.ixvera.villagegoods.user.bean.MineVideoData;
import com.ixvera.villagegoods.user.databinding.FragmentMineBinding;

import java.util.ArrayList;

/**
 * 我的: the account's header (avatar, name, follows, fans, likes), the entries to its screens, and
 * its published videos or recipes. The header and the list load again each time the tab shows.
 */
public class MineFragment extends BaseFragment<FragmentMineBinding> {

    /**
     * Both adapters live as long as the fragment and keep their own data. changeTab only swaps
     * which one rvMine shows.
     */
    private MineVideoAdapter videoAdapter;
    private MineCookAdapter cookAdapter;
    /**
     * 1 videos, 4 recipes: the type the list endpoint takes.
     */
    private int listType = 1;

    @Override
    protected void initViewsAndEvents(View view, Bundle savedInstanceState) {
        addTopMargin(binding.llUserInfo);
        binding.rvMine.setLayoutManager(new MyStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL, mActivity));
        videoAdapter = new MineVideoAdapter();
        cookAdapter = new MineCookAdapter();
        videoAdapter.setOnItemClickListener(this::onItemClick);
        cookAdapter.setOnItemClickListener(this::onItemClick);
        // tv_merchant has no binding field, so it is looked up on the root view passed in.
        setClick(binding.llUserInfo, binding.llFollow, binding.llFans, binding.tvOrder, binding.tvWallet,
                binding.tvCoupon, binding.tvCollection, binding.tvFootprint, binding.tvAddress, binding.tvKitchen,
                binding.tvMedical, binding.tvMyVideo, binding.tvQrCode, binding.tvSettings, binding.tvTabVideo,
                binding.tvTabCook, binding.tvMessage, view.findViewById(R.id.tv_merchant));
        // The initial selection: sets listType to 1, colours the tabs and issues the first list
        // request.
        changeTab(1);
    }

    @Override
    public void lazyInit(View view, Bundle savedInstanceState) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the header is reloaded here. The list reloads through changeTab or when the
        // fragment is unhidden.
        getUserInfo();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment becomes visible again after being hidden, both the header and the
        // current tab's list are fetched.
        if (!hidden) {
            getUserInfo();
            getList();
        }
    }

    @Override
    protected void onClickEvent(View view) {
        int id = view.getId();
        if (id == R.id.tv_coupon) {
            routeActivity("/malllib/MyCouponActivity");
        } else if (id == R.id.tv_collection) {
            routeActivity("/malllib/MyCollectionActivity");
        } else if (id == R.id.tv_address) {
            routeActivity("/address/list");
        } else if (id == R.id.tv_my_video) {
            openActivity(VideoAuditActivity.class);
        } else if (id == R.id.tv_order) {
            routeActivity("/order/OrderActivity");
        } else if (id == R.id.tv_wallet) {
            routeActivity("/wallet/activity_user_wallet");
        } else if (id == R.id.tv_footprint) {
            openActivity(MyCommodityFootprintActivity.class);
        } else if (id == R.id.tv_settings) {
            routeActivity("/settings/settings");
        } else if (id == R.id.tv_message) {
            routeActivity(RoutePathCommon.ACTIVITY_MESSAGE_CENTER);
        } else if (id == R.id.tv_merchant) {
            openMerchant();
        } else if (id == R.id.tv_tab_video) {
            changeTab(1);
        } else if (id == R.id.tv_tab_cook) {
            changeTab(4);
        } else if (id == R.id.ll_user_info) {
            openActivity(PersonalActivity.class);
        } else if (id == R.id.ll_follow || id == R.id.ll_fans) {
            // One screen serves both lists: type 2 when ll_fans was tapped, 1 for ll_follow.
            Bundle bundle = new Bundle();
            bundle.putInt("type", id == R.id.ll_fans ? 2 : 1);
            openActivity(FollowFansListActivity.class, bundle);
        } else if (id == R.id.tv_kitchen) {
            openActivity(KitchenStockActivity.class);
        } else if (id == R.id.tv_medical) {
            openActivity(MedicalReportListActivity.class);
        } else if (id == R.id.tv_qr_code) {
            openActivity(QRCodeActivity.class);
        }
    }

    /**
     * The merchant entry: the account's application (its audit page) once it has one, else the
     * entry agreement.
     */
    private void openMerchant() {
        ProRequest.get(mActivity)
                .setUrl(MallRequestApi.getUrl(MallRequestApi.URL_MERCHANT_ENTER_STATUS))
                .build()
                .postAsync(new ICallback<MyBaseResponse<AuditInfoBean>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<AuditInfoBean> data) {
                        if (data.isSucc()) {
                            // Any positive joinin_state means an application exists and opens
                            // /merchant/detail. A null payload or a state of 0 or below opens
                            // /merchant/agreement. An unsuccessful response or a failure opens
                            // nothing.
                            routeActivity(data.data != null && data.data.joinin_state > 0 ? "/merchant/detail" : "/merchant/agreement");
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                    }
                });
    }

    /**
     * type is 1 or 4, as the list endpoint takes it. Any value other than 1 shows the recipe
     * adapter, and only 4 colours the recipe tab.
     */
    private void changeTab(int type) {
        listType = type;
        binding.tvTabVideo.setTextColor(getResources().getColor(type == 1 ? R.color.main_color : R.color.color_666666));
        binding.tvTabCook.setTextColor(getResources().getColor(type == 4 ? R.color.main_color : R.color.color_666666));
        // The adapter is set before getList runs, so getList picks up the same adapter that is now
        // on screen.
        binding.rvMine.setAdapter(type == 1 ? videoAdapter : cookAdapter);
        getList();
    }

    private void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Both adapters hold MineVideoBean items, so the cast holds on either tab.
        MineVideoBean bean = (MineVideoBean) adapter.getData().get(position);
        Bundle bundle = new Bundle();
        // Recipes open their detail by aid. Videos open the player with the whole loaded list as
        // JSON plus the tapped index; tapping the third item sends Video_Position 2. Video_Page 1
        // matches the only page getList requests.
        if (listType == 4) {
            bundle.putString("id", bean.aid);
            routeActivity("/cookbook/CookbookDetActivity", bundle);
        } else {
            bundle.putString("Video_Json", JSONUtils.toJsonStr(adapter.getData()));
            bundle.putInt("Video_Position", position);
            bundle.putInt("Video_Page", 1);
            bundle.putString("Video_UserID", bean.user_id);
            bundle.putInt("TIKTOK_TYPE", 1);
            routeActivity("/home/activity_video", bundle);
        }
    }

    /**
     * The account as the server has it now.
     */
    private void getUserInfo() {
        ProRequest.get(mActivity)
                .setUrl(UserRequestApi.getUrl(UserRequestApi.URL_USER_INFO))
                .addParam("user_id", AccountManger.getInstance().getUserId())
                .build()
                .postAsync(new ICallback<MyBaseResponse<UserInfo>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<UserInfo> data) {
                        // Returns early when binding is null, when the reply is unsuccessful or
                        // when it has no payload. In each case the header keeps what it showed
                        // before.
                        if (binding == null || !data.isSucc() || data.data == null) {
                            return;
                        }
                        UserInfo info = data.data;
                        binding.tvNickname.setText(info.user_nickname);
                        binding.tvUserCode.setText("ID：" + (info.user_code == null ? "" : info.user_code));
                        binding.tvFollowNum.setText(StringUtils.getWanStr(info.follow_num));
                        binding.tvFansNum.setText(StringUtils.getWanStr(info.fans_num));
                        binding.tvLikesNum.setText(StringUtils.getWanStr(info.likes_num));
                        ImageLoader.loadNetImage(mActivity, info.head_img, R.mipmap.ava_default, binding.ivAvatar);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                    }
                });
    }

    /**
     * The first page of the account's videos or its recipes.
     */
    private void getList() {
        // The adapter is chosen when the request is made, not when the reply arrives. If the tab
        // changes while the request is in flight, the reply still goes to the adapter it was asked
        // for.
        CommonQuickAdapter<MineVideoBean> adapter = listType == 1 ? videoAdapter : cookAdapter;
        // Only the first page of 10 rows is requested, limited to the current account through
        // be_user_id.
        ProRequest.get(mActivity)
                .setUrl(UserRequestApi.getUrl(UserRequestApi.URL_MINE_VIDEO_LIST))
                .addParam("be_user_id", AccountManger.getInstance().getUserId())
                .addParam("type", listType)
                .addParam("page", 1)
                .addParam("list_rows", 10)
                .build()
                .postAsync(new ICallback<MyBaseResponse<MineVideoData>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<MineVideoData> data) {
                        if (data.isSucc() && data.data != null) {
                            // A successful reply with a null list passes an empty list instead, so
                            // the adapter never receives null.
                            adapter.addNewData(data.data.data == null ? new ArrayList<>() : data.data.data);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                    }
                });
    }
}
