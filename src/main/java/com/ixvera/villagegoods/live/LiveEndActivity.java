/*
 * Shows the closing statistics for a stream: time, viewer count, gift total and order amount. The
 * stream comes from the bundle, and the statistics are requested with the logged-in account's user
 * id as the anchor. From here the gift area opens LiveGiftActivity with the same stream, and the
 * home button closes the screen.
 */
package com.ixvera.villagegoods.live;

import android.os.Bundle;
import android.view.View;

import com.ixvera.base.utils.ToastUtils;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.ixvera.villagegoods.LiveRequestApi;
import com.ixvera.villagegoods.base.BaseActivity;
import com.ixvera.villagegoods.base.http.MyBaseResponse;
import com.ixvera.villagegoods.base.manager.AccountManger;
import com.ixvera.villagegoods.live.bean.RoomStatisticsData;
import com.ixvera.villagegoods.live.databinding.ActivityLiveEndBinding;

/**
 * 直播间反馈页
 */
public class LiveEndActivity extends BaseActivity<ActivityLiveEndBinding> {

    private String mStream;

    @Override
    protected void getBundleData(Bundle bundle) {
        mStream = bundle.getString("Stream");
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("直播反馈");

        // 获取直播间的统计数据
        getLiveRoomStatistics(AccountManger.getInstance().getUserId(), mStream);

        // The home button goes through onClickEvent, which finishes on any click routed to it; the
        // gift area has its own listener instead.
        binding.tvLiveEndHome.setOnClickListener(this);
        binding.llEndGift.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // LiveGiftActivity reads this same Stream key in its getBundleData.
                bundle.putString("Stream", mStream);
                openActivity(LiveGiftActivity.class, bundle);
            }
        });
    }


    @Override
    public void onClickEvent(View view) {
        finish();
    }


    /**
     * 直播间统计数据
     */
    public void getLiveRoomStatistics(String userId, String stream) {
        ProRequest.get(mActivity)
                .setUrl(LiveRequestApi.getUrl("/api/m3092/6446558177930"))
                .addParam("anchor_id", userId)
                .addParam("stream", stream)
                .build().postAsync(new ICallback<MyBaseResponse<RoomStatisticsData>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<RoomStatisticsData> data) {
                        if(data == null) {
                            return;
                        }
                        // A response without data shows the server message instead of filling the
                        // fields. A null response is dropped silently, while a request failure
                        // shows its error text.
                        if(data.data != null) {
                            setData(data.data);
                        } else {
                            ToastUtils.showCustom(mActivity, data.msg);
                        }
                    }

                    @Override
                    public void onFail(int i, String s) {
                        ToastUtils.showCustom(mActivity, s);
                    }
                });
    }

    /**
     * 设置统计数据
     */
    public void setData(RoomStatisticsData data) {
        // Appending an empty string turns each value into text. If a field is an int, passing it
        // bare to setText would be read as a resource id.
        binding.tvLiveEndTime.setText(data.times + "");
        binding.tvLiveEndPeople.setText(data.nums + "");
        binding.tvLiveEndGift.setText(data.total_fee + "");
        binding.tvLiveEndPoint.setText(data.order_money + "");
    }
}
