/*
 * Shows a one-page list of courier companies fetched from the express-company URL and ends with
 * the tapped company as the result. A progress view covers the screen until the request returns.
 * Success fills the adapter, and failure shows the server's message over an empty list. Tapping a
 * row sets RESULT_OK with the row's id and name and finishes.
 */
package com.ixvera.villagegoods.order;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.network.ProRequest;
import com.ixvera.network.bean.BaseBean;
import com.ixvera.network.core.ICallback;
import com.ixvera.villagegoods.base.BaseStateActivity;
import com.ixvera.villagegoods.base.databinding.LayoutRecyclerRefreshBinding;
import com.ixvera.villagegoods.order.adapter.LogisticsCompanyAdapter;
import com.ixvera.villagegoods.order.bean.LogisticsCompanyBean;

import java.util.List;

/**
 * Picks the courier company for goods sent back: lists the companies and returns the tapped one's
 * id ("addressID") and name ("LogisticsName") to PostAddressActivity.
 */
public class LogisticsCompanyActivity extends BaseStateActivity<LayoutRecyclerRefreshBinding> {

    private LogisticsCompanyAdapter adapter;

    @Override
    protected void initViewsAndEvents() {
        initTitle("选择物流公司", Title.BLACK_TITLE);
        // Refresh and load-more are off because the list is loaded once, below.
        binding.srlRefresh.setEnableLoadMore(false);
        binding.srlRefresh.setEnableRefresh(false);
        binding.rvContent.setLayoutManager(new LinearLayoutManager(this));
        binding.rvContent.setAdapter(adapter = new LogisticsCompanyAdapter());
        adapter.setOnItemClickListener((a, view, position) -> {
            LogisticsCompanyBean bean = adapter.getItem(position);
            Intent intent = new Intent();
            // aid is an int, so the reader must fetch addressID as an int extra.
            intent.putExtra("addressID", bean.getAid());
            intent.putExtra("LogisticsName", bean.getName());
            setResult(RESULT_OK, intent);
            finish();
        });
        showProgressView("加载中");
        ProRequest.get(mActivity).setUrl(OrderRequestApi.getUrl(OrderRequestApi.URL_EXPRESS_COMPANY))
                .build()
                .postAsync(new ICallback<BaseBean<List<LogisticsCompanyBean>>>() {
                    @Override
                    public void onSuccess(BaseBean<List<LogisticsCompanyBean>> data) {
                        showContentView();
                        // A response with null data leaves the list empty without any message.
                        if (data.getData() != null) {
                            adapter.addNewData(data.getData());
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        showContentView();
                        showToast(msg);
                    }
                });
    }

    @Override
    protected void onClickEvent(View view) {
    }
}
