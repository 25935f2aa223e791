/*
 * Shows a pageable list of platform notices for the message type given in the bundle. The page
 * field is shared between the refresh listener, the load-more listener and the request callback.
 * Each listener sets page before calling getNoticeList, and the callback uses page to choose
 * between replacing and appending rows and between finishing a refresh and finishing a load-more.
 * Tapping a row opens NoticeDetailActivity with both the row's id and the whole NoticeMessage, so
 * the detail screen can skip its own request.
 */
package com.ixvera.villagegoods.message;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.network.ProRequest;
import com.ixvera.network.bean.BaseBean;
import com.ixvera.network.bean.ListBean;
import com.ixvera.network.core.ICallback;
import com.ixvera.villagegoods.MessageRequestApi;
import com.ixvera.villagegoods.base.BaseStateActivity;
import com.ixvera.villagegoods.message.adapter.NoticeListAdapter;
import com.ixvera.villagegoods.message.bean.NoticeMessage;
import com.ixvera.villagegoods.message.databinding.ActivityMessageListBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class NoticeListActivity extends BaseStateActivity<ActivityMessageListBinding> {

    private NoticeListAdapter mAdapter;
    /**
     * This is a 1-based page counter. Page 1 means replace the list, and any higher page means
     * append to it.
     */
    private int page = 1;
    /**
     * bundle.getInt returns 0 when the key is missing, and type also stays 0 when there is no
     * bundle.
     */
    private int type;

    @Override
    protected void getBundleData(Bundle bundle) {
        if (bundle != null) {
            type = bundle.getInt("Type");
        }
    }

    @Override
    protected void onClickEvent(View view) {

    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("平台消息", Title.BLACK_TITLE);
        binding.included.rvContent.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new NoticeListAdapter();
        binding.included.rvContent.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The cast relies on the adapter holding NoticeMessage items.
                NoticeMessage message = (NoticeMessage) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                // Concatenating with an empty string stores the id as a String, which is how
                // NoticeDetailActivity reads it.
                bundle.putString("MSG_ID", "" + message.getId());
                bundle.putSerializable("data", message);
                openActivity(NoticeDetailActivity.class, bundle);
            }
        });
        // Load-more is disabled at setup. The load-more listener below still keeps page in step
        // when it fires.
        binding.included.srlRefresh.setEnableLoadMore(false);
        binding.included.srlRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The counter is reset before the request so that the response replaces the list
                // instead of appending to it.
                page = 1;
                getNoticeList();
            }
        });
        binding.included.srlRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The counter is raised before the request. onFail lowers it again, so a failed
                // page is asked for once more next time.
                page++;
                getNoticeList();
            }
        });
        // The progress view stays up until the first callback, since both callbacks call
        // showContentView.
        showProgressView("加载中");
        getNoticeList();
    }

    /**
     * 通知公告
     */
    public void getNoticeList() {
        ProRequest.get(this).setUrl(MessageRequestApi.getUrl("/api/m3092/5cc56966e9287"))
                .addParam("msgtype", type)
                .addParam("page", page)
                .build().getAsync(new ICallback<BaseBean<ListBean<NoticeMessage>>>() {
                    @Override
                    public void onSuccess(BaseBean<ListBean<NoticeMessage>> data) {
                        // This skips touching the views once the activity is finishing.
                        if (isFinishing()) {
                            return;
                        }
                        // A missing payload ends the refresh or load-more with the no-more-data
                        // flag, so the layout stops offering more pages.
                        if (data == null || data.data == null) {
                            if (page == 1) {
                                binding.included.srlRefresh.finishRefreshWithNoMoreData();
                            } else {
                                binding.included.srlRefresh.finishLoadMoreWithNoMoreData();
                            }
                        } else {
                            // The refresh and load-more states are finished first, then rows are
                            // either replaced (page 1) or appended.
                            if (page == 1) {
                                binding.included.srlRefresh.finishRefresh();
                            } else {
                                binding.included.srlRefresh.finishLoadMore();
                            }
                            if (page == 1) {
                                mAdapter.addNewData(data.data.getList());
                            } else {
                                mAdapter.addData(data.data.getList());
                            }
                        }
                        // The empty view is set after every success, so a first page with no rows
                        // shows the placeholder layout.
                        mAdapter.setEmptyView(R.layout.layout_information_view_no_data);
                        showContentView();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // On page 1 only the refresh is marked failed. Later pages step back, for
                        // example from 3 to 2, so the next load-more asks for page 3 again.
                        if (page == 1) {
                            binding.included.srlRefresh.finishRefresh(false);
                        } else {
                            page--;
                            binding.included.srlRefresh.finishLoadMore(false);
                        }
                        // The no-more-data flag is cleared so the user can retry after a failure.
                        binding.included.srlRefresh.setNoMoreData(false);
                        showContentView();
                    }
                });
    }
}
