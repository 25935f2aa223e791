/*
 * Shows a paged list of viewers for the live stream named in the Stream extra, with the adapter
 * set up by the Anchor flag. A pull to refresh resets page to 1 and replaces the list. Loading
 * more moves to the next page and appends to it. A failed request steps page back, so the same
 * page is asked for again on the next load.
 */
package com.ixvera.villagegoods.live;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.base.adapter.ListItemDecoration;
import com.ixvera.base.utils.ToastUtils;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.ixvera.villagegoods.LiveRequestApi;
import com.ixvera.villagegoods.base.BaseActivity;
import com.ixvera.villagegoods.base.http.MyBaseResponse;
import com.ixvera.villagegoods.live.adapter.LiveUserListAdapter;
import com.ixvera.villagegoods.live.bean.LiveUserData;
import com.ixvera.villagegoods.live.databinding.ActivityLiveUserListBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

public class LiveUserListActivity extends BaseActivity<ActivityLiveUserListBinding> {
    private String mStream;
    private boolean isAnchor;
    private LiveUserListAdapter mAdapter;
    /**
     * Pages are counted from 1; page is moved before each request, and the callbacks use it to
     * decide whether to replace or append.
     */
    private int page = 1;
    @Override
    protected void getBundleData(Bundle extras) {
        if (extras!=null){
            // isAnchor must be read here before initViewsAndEvents creates the adapter, because
            // the adapter only receives it in its constructor.
            mStream=extras.getString("Stream");
            isAnchor=extras.getBoolean("Anchor");
        }
    }
    @Override
    protected void initViewsAndEvents() {
        initTitle("观看人数");
        mAdapter=new LiveUserListAdapter(isAnchor);
        binding.rvUser.setAdapter(mAdapter);
        ListItemDecoration listItemDecoration = new ListItemDecoration(mActivity, LinearLayoutManager.VERTICAL);
        listItemDecoration.setDrawable(mActivity.getDrawable(R.drawable.recycle_divider));
        binding.rvUser.addItemDecoration(listItemDecoration);
        mAdapter.setEmptyView(R.layout.layout_information_view_no_data);
        binding.srlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout){
                page++;
                getLiveRoomUserList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout){
                page = 1;
                getLiveRoomUserList();
            }
        });
        // First load at page 1, before any refresh gesture.
        getLiveRoomUserList();
    }

    @Override
    protected void onClickEvent(View view) {

    }


    public void getLiveRoomUserList() {
        ProRequest.get(mActivity)
                .setUrl(LiveRequestApi.getUrl("/api/m3092/6445f5a833965"))
                .addParam("stream", mStream)
                .addParam("page", page)
                .build()
                .postAsync(new ICallback<MyBaseResponse<LiveUserData>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<LiveUserData> data) {
                        // Both indicators are closed whichever gesture started the request.
                        binding.srlRefresh.finishRefresh();
                        binding.srlRefresh.finishLoadMore();
                        if (data != null) {
                            if (data.data != null && data.data.lists != null) {
                                // Page 1 replaces the adapter's contents; later pages append to
                                // them.
                                if (page == 1) {
                                    mAdapter.addNewData(data.data.lists);
                                } else {
                                    mAdapter.addData(data.data.lists);
                                }
                            }else {
                                // With no list in the body, the server message is shown. On page 1
                                // the adapter gets an empty list so the no-data layout set above
                                // appears.
                                ToastUtils.showCustom(mActivity,data.msg);
                                if (page == 1) {
                                    mAdapter.addNewData(new ArrayList<>());
                                }
                            }
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        binding.srlRefresh.finishRefresh();
                        binding.srlRefresh.finishLoadMore();
                        // Undoes the earlier increment: a failed page 3 sets page back to 2, so
                        // the next load-more asks for 3 again. Page 1 is never lowered.
                        if (page>1){
                            page--;
                        }
                    }
                });
    }

}
