/*
 * Shows the signed-in account's videos in a two-column staggered grid, loaded from the server ten
 * at a time, with pull-to-refresh and load-more both driving one shared page counter. Tapping an
 * item passes the whole loaded list, the tapped position and the current page to a video screen.
 * Tapping an item's delete view asks for confirmation and then calls deleteVideo, which removes
 * the item locally only after the server reports success. getUserVideoList reads page when it is
 * called, so every caller sets page first, and its callbacks step page back when a later page
 * comes back empty or fails.
 */
package com.ixvera.villagegoods.user;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.ixvera.base.adapter.MyStaggeredGridLayoutManager;
import com.ixvera.base.utils.JSONUtils;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.ixvera.villagegoods.UserRequestApi;
import com.ixvera.villagegoods.base.BaseActivity;
import com.ixvera.villagegoods.base.http.MyBaseResponse;
import com.ixvera.villagegoods.base.interfaces.IDialogListener;
import com.ixvera.villagegoods.base.manager.AccountManger;
import com.ixvera.villagegoods.user.adapter.MineWorksAdapter;
import com.ixvera.villagegoods.user.bean.MineVideoBean;
import com.ixvera.villagegoods.user.bean.MineVideoData;
import com.ixvera.villagegoods.user.databinding.ActivityVideoAuditBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

/**
 * Each request result goes into mAuditAdapter; the grid, refresh layout and title come from the
 * binding and helpers of BaseActivity.
 */
public class VideoAuditActivity extends BaseActivity<ActivityVideoAuditBinding> {
    private MineWorksAdapter mAuditAdapter;

    @Override
    protected void initViewsAndEvents() {
        initTitle("审核中");
        MyStaggeredGridLayoutManager layoutManager = new MyStaggeredGridLayoutManager(2,
                StaggeredGridLayoutManager.VERTICAL, this);
        binding.rvContent.setLayoutManager(layoutManager);
        mAuditAdapter = new MineWorksAdapter();
        // With no items the adapter shows this no-data layout instead of an empty grid, including
        // after a first page that returns nothing.
        mAuditAdapter.setEmptyView(R.layout.layout_information_view_no_data);
        binding.rvContent.setAdapter(mAuditAdapter);
        mAuditAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                MineVideoBean bean = (MineVideoBean) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                // The whole loaded list, not just the tapped bean, is serialized to JSON, so the
                // next screen can page through the same items starting at Video_Position and
                // continue from Video_Page.
                bundle.putString("Video_Json", JSONUtils.toJsonStr(adapter.getData()));
                bundle.putInt("Video_Position", position);
                bundle.putInt("Video_Page", page);
                bundle.putString("Video_UserID", bean.user_id);
                bundle.putInt("TIKTOK_TYPE", 4);
                routeActivity("/home/activity_video", bundle);
            }
        });
        mAuditAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                MineVideoBean bean = (MineVideoBean) adapter.getData().get(position);
                // The delete runs only from rightClick; leftClick is left empty, so cancelling
                // just closes the dialog.
                mainThemeDialog().show("提示", "是否删除视频？", "取消", "删除", new IDialogListener() {
                    @Override
                    public void rightClick() {
                        deleteVideo(bean);
                    }

                    @Override
                    public void leftClick() {

                    }
                });
            }
        });
        binding.srlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request because getUserVideoList sends whatever page
                // holds at call time; the callbacks undo this if that page turns out empty or
                // fails.
                page += 1;
                getUserVideoList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes onSuccess replace the list with addNewData instead of
                // appending.
                page = 1;
                getUserVideoList();
            }
        });
        getUserVideoList();
    }

    /**
     * Shared by the listeners, the request and the item-click bundle; it always names the last
     * page requested, and it is rolled back whenever that page yields nothing.
     */
    private int page = 1;

    /**
     * Sends page and a fixed list_rows of 10. Example: at page 2, a load-more sets page to 3; if
     * page 3 is empty or the call fails, page returns to 2, so the next load-more asks for page 3
     * again.
     */
    public void getUserVideoList() {
        ProRequest.get(this)
                .setUrl(UserRequestApi.getUrl("/api/m3092/643f42a65fbd8"))
                .addParam("be_user_id", AccountManger.getInstance().getUserId())
                .addParam("type", 1)
                .addParam("check", 0)
                .addParam("page", page)
                .addParam("list_rows", 10)
                .build()
                .postAsync(new ICallback<MyBaseResponse<MineVideoData>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<MineVideoData> data) {
                        // Both spinners are stopped on every response, because the same method
                        // serves refresh and load-more.
                        binding.srlRefresh.finishRefresh();
                        binding.srlRefresh.finishLoadMore();
                        if (data != null && data.data != null) {
                            if (data.data.data != null && data.data.data.size() > 0) {
                                // Page 1 replaces the adapter's data and later pages append to it,
                                // so a refresh drops anything loaded earlier.
                                if (page == 1) {
                                    mAuditAdapter.addNewData(data.data.data);
                                } else {
                                    mAuditAdapter.addData(data.data.data);
                                }
                            } else {
                                // An empty later page means the list is exhausted: page is stepped
                                // back and the shown items are kept. An empty first page clears
                                // the list so the empty view appears.
                                if (page > 1) {
                                    page--;
                                } else {
                                    mAuditAdapter.addNewData(new ArrayList<>());
                                }
                            }
                        } else if (page > 1) {
                            page--;
                        }

                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // Only pages above 1 are rolled back, so page never drops below 1.
                        if (page > 1) {
                            page--;
                        }
                        binding.srlRefresh.finishRefresh();
                        binding.srlRefresh.finishLoadMore();
                    }
                });
    }

    /**
     * The local item is removed only when isSucc() is true; on a server error or network failure
     * the list stays unchanged and only a toast is shown.
     */
    public void deleteVideo(MineVideoBean videoBean) {
        ProRequest.get(mActivity)
                .setUrl(UserRequestApi.getUrl("/api/m3092/6440e037a7642"))
                .addParam("id", videoBean.video_id)
                .build()
                .postAsync(new ICallback<MyBaseResponse>() {
                    @Override
                    public void onSuccess(MyBaseResponse data) {
                        if (data.isSucc()) {
                            showToast(data.msg);
                            // Removing by bean rather than by position keeps the right item even
                            // if the list has shifted while the request was pending.
                            mAuditAdapter.remove(videoBean);
                        } else {
                            showToast(data.msg);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        showToast(msg);
                    }
                });
    }

    @Override
    protected void onClickEvent(View v) {

    }
}
