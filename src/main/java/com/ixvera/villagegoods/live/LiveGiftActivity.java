/*
 * Lists the gifts received in one stream by the logged-in account. The stream comes from the
 * bundle, the adapter is set up with an empty view, and one request fills it when the screen is
 * built; nothing reloads it afterwards.
 */
package com.ixvera.villagegoods.live;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.ixvera.villagegoods.LiveRequestApi;
import com.ixvera.villagegoods.base.BaseActivity;
import com.ixvera.villagegoods.base.http.MyBaseResponse;
import com.ixvera.villagegoods.base.manager.AccountManger;
import com.ixvera.villagegoods.live.adapter.LiveGetGiftAdapter;
import com.ixvera.villagegoods.live.bean.GetGiftData;
import com.ixvera.villagegoods.live.databinding.ActivityLiveGiftBinding;

/**
 * 直播间礼物列表
 */
public class LiveGiftActivity extends BaseActivity<ActivityLiveGiftBinding> {

    private LiveGetGiftAdapter mAdapter;
    private String mStream;

    @Override
    protected void getBundleData(Bundle bundle) {
        mStream = bundle.getString("Stream");
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("礼物列表");

        // The layout manager is set in code before the adapter is attached to the included
        // RecyclerView.
        binding.includeRecycle.rvContent.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new LiveGetGiftAdapter();
        binding.includeRecycle.rvContent.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_information_view_no_data);

        getGiftList();
    }

    /**
     * 获取直播间礼物列表
     */
    public void getGiftList() {
        // Unlike the ban list and statistics requests, this one is sent with getAsync rather than
        // postAsync.
        ProRequest.get(this)
                .setUrl(LiveRequestApi.getUrl("/api/m3092/637f3e0a8a067"))
                .addParam("to_user_id", AccountManger.getInstance().getUserId())
                .addParam("stream", mStream)
                .build().getAsync(new ICallback<MyBaseResponse<GetGiftData>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<GetGiftData> data) {
                        // A missing or empty list returns early and leaves the adapter as it was,
                        // which on first load means the empty view set above.
                        if(data == null || data.data == null
                                || data.data.data == null || data.data.data.size() <=0) {
                            return;
                        }
                        mAdapter.addNewData(data.data.data);
                    }

                    @Override
                    public void onFail(int i, String s) {
                        // A failure shows the error text as a toast and leaves the list untouched.
                        showToast(s);
                    }
                });
    }

    @Override
    public void onClickEvent(View view) {
    }
}
