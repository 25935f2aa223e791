/*
 * Shows the user's past feedback as a refreshable list that is fetched from the server one page at
 * a time. The page field is sent with each request and also decides whether results replace the
 * list (page 1) or are appended. Pull-to-refresh resets it to 1, while the load-more callback
 * increments it; load-more is switched off at start, so that path runs only if it is enabled.
 */
package com.ixvera.villagegoods.settings;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.base.utils.StatusBarUtils;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.ixvera.villagegoods.SettingsRequestApi;
import com.ixvera.villagegoods.base.BaseActivity;
import com.ixvera.villagegoods.base.http.MyBaseResponse;
import com.ixvera.villagegoods.settings.adapter.FeedbackRecordAdapter;
import com.ixvera.villagegoods.settings.bean.FeedbackRecordBean;
import com.ixvera.villagegoods.settings.databinding.ActivityFeedbackRecordBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 反馈记录
 */
public class FeedbackRecordActicity extends BaseActivity<ActivityFeedbackRecordBinding> {
    private FeedbackRecordAdapter mListAdapter;
    private List<FeedbackRecordBean> mListBeanList = new ArrayList();
    /**
     * Page number sent as the "page" parameter; 1 means the response replaces the list instead of
     * extending it.
     */
    private int page = 1;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_feedback_record;
    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected void initViewsAndEvents() {
        StatusBarUtils.setAndroidNativeLightStatusBar(mActivity,false);
        initTitle("反馈记录");
        initView();
    }



    private void initView() {
        mListAdapter = new FeedbackRecordAdapter(mActivity);
        binding.rvContent.setLayoutManager(new LinearLayoutManager(mActivity));
        binding.rvContent.setAdapter(mListAdapter);
        // Shown whenever the adapter has no items, for example before the first response or after
        // an empty one.
        mListAdapter.setEmptyView(R.layout.layout_information_view_no_data);

        binding.srlRefresh.setEnableLoadMore(false);
        binding.srlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advances the page before the request, so the response is appended as the next
                // page.
                page++;
                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                loadData();
            }
        });
        loadData();
    }

    private void loadData() {
        ProRequest.get(this)
                .setUrl(SettingsRequestApi.getUrl("/api/m3092/5cb97ad30ea88"))
                .addParam("page", page)
                .build()
                .postAsync(new ICallback<MyBaseResponse<List<FeedbackRecordBean>>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<List<FeedbackRecordBean>> result) {
                        // Both indicators are stopped whichever gesture started the load, because
                        // this callback does not know which one is running.
                        binding.srlRefresh.finishRefresh();
                        binding.srlRefresh.finishLoadMore();
                        if (null != result && result.data != null) {
                            if (null != result.data) {
                                // Example: a refresh sets page to 1, so the old rows are replaced;
                                // after load-more, page is 2 and the rows are appended.
                                if (page == 1) {
                                    mListAdapter.addNewData(result.data);
                                } else {
                                    mListAdapter.addData(result.data);
                                }
                            }
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // On failure only the indicators stop; the list and the page number stay
                        // as they are.
                        binding.srlRefresh.finishRefresh();
                        binding.srlRefresh.finishLoadMore();
                    }
                });
    }

    @Override
    public void onClickEvent(View view) {

    }

    @Override
    protected boolean setStatusBarTrans() {
        return true;
    }
}
