/*
 * Shows order messages of the type given in the bundle as a single list. One request is sent
 * during setup, with page at 1. Its payload's inner data list replaces the adapter contents. There
 * is no refresh or paging listener, so the list is loaded only once per screen opening.
 */
package com.ixvera.villagegoods.message;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.network.ProRequest;
import com.ixvera.network.bean.BaseBean;
import com.ixvera.network.core.ICallback;
import com.ixvera.villagegoods.MessageRequestApi;
import com.ixvera.villagegoods.base.BaseActivity;
import com.ixvera.villagegoods.message.adapter.OrderMessageListAdapter;
import com.ixvera.villagegoods.message.bean.OrderMessageData;
import com.ixvera.villagegoods.message.databinding.ActivityMessageListBinding;

public class OrderMessageActivity extends BaseActivity<ActivityMessageListBinding> {

    private OrderMessageListAdapter mAdapter;
    private int page = 1;
    /**
     * This stays 0 when there is no bundle, and it is sent as the "msgtype" parameter.
     */
    private int type;

    @Override
    protected void getBundleData(Bundle bundle) {
        if (bundle != null) {
            type = bundle.getInt("Type");
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        // The layout is given by resource id here, and the binding field used below is built from
        // it.
        return R.layout.activity_message_list;
    }

    @Override
    protected void onClickEvent(View view) {

    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("订单消息");

        binding.included.rvContent.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new OrderMessageListAdapter();
        binding.included.rvContent.setAdapter(mAdapter);
        // This is the only request this screen sends.
        getOrderList();
    }

    /**
     * 订单消息
     */
    public void getOrderList() {
        // It uses the same endpoint and parameters as the notice list, but the response is parsed
        // as OrderMessageData.
        ProRequest.get(this)
                .setUrl(MessageRequestApi.getUrl("/api/m3092/5cc56966e9287"))
                .addParam("msgtype", type)
                .addParam("page", page)
                .build()
                .getAsync(new ICallback<BaseBean<OrderMessageData>>() {
                    @Override
                    public void onSuccess(BaseBean<OrderMessageData> data) {
                        // This skips touching the adapter once the activity is finishing.
                        if (isFinishing()) {
                            return;
                        }
                        if (data != null && data.data != null) {
                            // The nested list in data.data.data replaces whatever the adapter
                            // held.
                            mAdapter.addNewData(data.data.data);
                        } else {
                            page--;
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        page--;
                    }
                });
    }
}
