/*
 * Shows one user's profile: a header filled from the server on every resume, a follow toggle, and
 * a two-column grid of that user's items filtered by one of four tabs. A tab click resets `page`
 * to 1 and calls `changeTab`, which records `checkType`, switches the adapter's display type and
 * requests the list. A reply that arrives after the tab has changed is dropped. Tapping an item
 * opens either a cookbook detail screen or the video player, depending on the active tab.
 * `followUser` works only after `getUserIndexInfo` has stored `mUserInfo`, because it reads and
 * flips that object's `is_follow`.
 */
package com.ixvera.villagegoods.home;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.ixvera.base.adapter.MyStaggeredGridLayoutManager;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.base.utils.JSONUtils;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.lib.tiktok.bean.VideoItemBean;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.ixvera.network.noHttp.bean.BaseResponse;
import com.ixvera.villagegoods.HomeRequestApi;
import com.ixvera.villagegoods.base.BaseActivity;
import com.ixvera.villagegoods.base.bean.UserInfo;
import com.ixvera.villagegoods.base.event.RefreshFollowEvent;
import com.ixvera.villagegoods.base.http.MyBaseResponse;
import com.ixvera.villagegoods.base.manager.AccountManger;
import com.ixvera.villagegoods.home.adapter.VideoListAdapter;
import com.ixvera.villagegoods.home.bean.VideoListData;
import com.ixvera.villagegoods.home.databinding.ActivityUserIndexBinding;
import com.ixvera.villagegoods.home.dialog.VideoMoreDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class UserIndexActivity extends BaseActivity<ActivityUserIndexBinding> {

    /**
     * One adapter serves all four tabs, so a tab change replaces its contents rather than swapping
     * adapters.
     */
    private VideoListAdapter mAdapter;
    /**
     * Both come from the launching bundle and stay null if it had none; `mUserId` is sent with
     * every request here.
     */
    private String mUserId, mUserName;
    /**
     * Null until the first successful header load, and `followUser` does nothing while it is null.
     */
    private UserInfo mUserInfo;

    private int checkType;//1视频、2收藏、3点赞、4菜谱
    /**
     * Page number sent with the list request; every tab click resets it to 1, and empty or failed
     * pages above 1 step it back.
     */
    private int page = 1;

    @Override
    protected void getBundleData(@Nullable Bundle bundle) {
        if (bundle != null) {
            mUserId = bundle.getString("User_ID");
            mUserName = bundle.getString("User_Name");
        }
    }

    @Override
    protected void initViewsAndEvents() {

        // The bundle's name titles the screen right away; the header's own name field is filled
        // later by `getUserIndexInfo`.
        initTitle(mUserName);
        binding.includeTitle.ivRight.setImageResource(R.mipmap.icon_index_more);
        binding.includeTitle.ivRight.setVisibility(View.VISIBLE);
        binding.includeTitle.ivRight.setOnClickListener(this::onClick);
        binding.tabIndexCollect.setOnClickListener(this::onClick);
        binding.tabIndexWorks.setOnClickListener(this::onClick);
        binding.tabIndexLike.setOnClickListener(this::onClick);
        binding.tabIndexCook.setOnClickListener(this::onClick);
        binding.tvIndexFollow.setOnClickListener(this::onClick);

        // The follow button is hidden on the viewer's own profile. `TextUtils.equals` also treats
        // two null ids as equal, which hides it too.
        binding.tvIndexFollow.setVisibility(TextUtils.equals(mUserId, AccountManger.getInstance().getUserId()) ? View.GONE : View.VISIBLE);
        MyStaggeredGridLayoutManager staggeredGridLayoutManager = new MyStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL, this);
        binding.rvVideo.setLayoutManager(staggeredGridLayoutManager);
        mAdapter = new VideoListAdapter();
        binding.rvVideo.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_information_view_no_data);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The adapter's list holds `VideoItemBean` entries, so the cast matches what
                // `getUserVideoList` feeds it.
                VideoItemBean videoItemBean = (VideoItemBean) adapter.getData().get(position);
                // `checkType` 4 belongs to the fourth tab, whose items open a cookbook detail
                // screen keyed by `aid` instead of the player.
                if (checkType == 4) {
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("id", videoItemBean.aid);
                    routeActivity("/cookbook/CookbookDetActivity", bundle1);
                } else {
                    Bundle bundle1 = new Bundle();
                    // The player receives the whole current list as JSON plus the tapped index, so
                    // it starts at that item within the same list; the page it is told is fixed at
                    // 1.
                    bundle1.putString("Video_Json", JSONUtils.toJsonStr(adapter.getData()));
                    bundle1.putInt("Video_Position", position);
                    bundle1.putInt("Video_Page", 1);
                    bundle1.putString("Video_UserID", videoItemBean.user_id);
                    bundle1.putInt("TIKTOK_TYPE", 1);
                    openActivity(TiktokActivity.class, bundle1);
                }
            }
        });
        // Opens on the first tab, which makes `checkType` 1 and triggers the first list request.
        changeTab(0);
    }


    @Override
    protected void onClickEvent(View view) {
        int id = view.getId();
        if (id == R.id.tab_index_works) {
            // `page` is reset before `changeTab`, because `changeTab` sends the request at once
            // and reads `page`.
            page = 1;
            changeTab(0);
        } else if (id == R.id.tab_index_collect) {
            page = 1;
            changeTab(1);
        } else if (id == R.id.tab_index_like) {
            page = 1;
            changeTab(2);
        } else if (id == R.id.tab_index_cook) {
            page = 1;
            changeTab(3);
        } else if (id == R.id.tv_index_follow) {
            followUser();
        } else if (id == R.id.iv_right) {
            new VideoMoreDialog(this).indexShow(mUserId);
        }
    }

    /**
     * `type` is the zero-based tab index, and `checkType` is the one-based value the server
     * receives. For example, the fourth tab gives `type` 3 and `checkType` 4, which also routes
     * item taps to the cookbook screen. Exactly one tab ends up checked.
     */
    public void changeTab(int type) {
        checkType = type + 1;
        mAdapter.setCurType(type);
        binding.tabIndexWorks.setChecked(type == 0);
        binding.tabIndexCollect.setChecked(type == 1);
        binding.tabIndexLike.setChecked(type == 2);
        binding.tabIndexCook.setChecked(type == 3);
        getUserVideoList();
    }

    public void getUserVideoList() {
        // Records the tab this request belongs to; if the user switches tabs before the reply
        // arrives, the stale result is ignored instead of overwriting the new tab's list.
        final int requestType = checkType;
        ProRequest.get(this)
                .setUrl(HomeRequestApi.getUrl("/api/m3092/643f42a65fbd8"))
                .addParam("be_user_id", mUserId)
                .addParam("type", checkType)
                .addParam("page", page)
                .addParam("list_rows", 10)
                .build().postAsync(new ICallback<MyBaseResponse<VideoListData>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<VideoListData> data) {
                        if (requestType != checkType) {
                            return;
                        }

                        if (data != null && data.data != null) {
                            if (data.data.data != null && data.data.data.size() > 0) {
                                // The first page replaces the list through `addNewData`; later
                                // pages are appended.
                                if (page == 1) {
                                    mAdapter.addNewData(data.data.data);
                                } else {
                                    mAdapter.addData(data.data.data);
                                }
                            } else {
                                // On an empty page past the first, `page` steps back so the next
                                // request asks for the same page again. An empty first page clears
                                // the list so the empty view appears.
                                if (page > 1) {
                                    page--;
                                } else {
                                    mAdapter.addNewData(new ArrayList<>());
                                }
                            }
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // A failed request past page 1 also rolls `page` back, leaving the current
                        // list as it was.
                        if (page > 1) {
                            page--;
                        }
                    }
                });
    }


    /**
     * Loads the header data and keeps it in `mUserInfo`, which the follow toggle depends on.
     * Called from `onResume`, so follow state and counts are refreshed whenever the screen comes
     * back.
     */
    public void getUserIndexInfo() {
        ProRequest.get(this)
                .setUrl(HomeRequestApi.getUrl("/api/m3092/5c78c4772da97"))
                .addParam("user_id", mUserId)
                .build().postAsync(new ICallback<MyBaseResponse<UserInfo>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<UserInfo> data) {
                        // Only a successful response updates the header; `onFail` leaves it
                        // unchanged.
                        if (data.isSucc()) {
                            mUserInfo = data.data;
                            binding.tvUserName.setText(data.data.user_nickname);
                            // Only 0 shows the not-followed style; any other value shows the
                            // followed style.
                            if (data.data.is_follow == 0) {
                                binding.tvIndexFollow.setText("+关注");
                                binding.tvIndexFollow.setBackgroundResource(R.drawable.shape_main_14radius);
                                binding.tvIndexFollow.setTextColor(Color.parseColor("#ffffff"));
                            } else {
                                binding.tvIndexFollow.setText("已关注");
                                binding.tvIndexFollow.setBackgroundResource(R.drawable.shape_16main_14radius);
                                binding.tvIndexFollow.setTextColor(Color.parseColor("#02B574"));
                            }
                            binding.tvIndexFansNum.setText(StringUtils.getWanStr(data.data.fans_num));
                            binding.tvIndexFollowNum.setText(StringUtils.getWanStr(data.data.follow_num));
                            binding.tvIndexLikeNum.setText(StringUtils.getWanStr(data.data.likes_num));
                            ImageLoader.loadNetImage(UserIndexActivity.this, data.data.head_img, R.mipmap.ava_default, binding.ivIndexAvatar);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }

    /**
     * One request toggles the follow state in either direction. On success the local `is_follow`
     * flag decides which way the button flips, and the new state is then posted as a
     * `RefreshFollowEvent`.
     */
    public void followUser() {
        if (mUserInfo == null) {
            return;
        }
        ProRequest.get(this)
                .setUrl(HomeRequestApi.getUrl("/api/m3092/5d7e38b5e7e31"))
                .addParam("user_id", mUserId)
                .build().postAsync(new ICallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse data) {

                        if (data.isSucc()) {
                            // Local state is flipped only after the server confirms, so a failed
                            // call leaves both the flag and the button unchanged.
                            if (mUserInfo.is_follow == 0) {
                                mUserInfo.is_follow = 1;
                                binding.tvIndexFollow.setText("已关注");
                                binding.tvIndexFollow.setTextColor(Color.parseColor("#02B574"));
                                binding.tvIndexFollow.setBackgroundResource(R.drawable.shape_16main_14radius);
                            } else {
                                mUserInfo.is_follow = 0;
                                binding.tvIndexFollow.setText("+关注");
                                binding.tvIndexFollow.setTextColor(Color.parseColor("#ffffff"));
                                binding.tvIndexFollow.setBackgroundResource(R.drawable.shape_main_14radius);
                            }
                            // The event carries true when the user is now followed and false when
                            // unfollowed.
                            EventBus.getDefault().post(new RefreshFollowEvent(mUserInfo.is_follow == 1));
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Called here rather than once at creation, so the header reloads each time the activity
        // resumes.
        getUserIndexInfo();
    }
}
