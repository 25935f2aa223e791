/*
 * Shows the shipping trace for an order or a refund. getBundleData reads the order number, ids and
 * tracking number, and initViewsAndEvents sets up the list and a loading state. remindOrder then
 * posts one request whose reply fills the header and the ViewLogisticsAdapter. Each id is sent
 * only when it is non-empty, so the same screen serves both order and refund lookups.
 */
package com.ixvera.villagegoods.order;

import android.os.Bundle;
import android.view.View;

import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.network.ProRequest;
import com.ixvera.network.bean.BaseBean;
import com.ixvera.network.core.ICallback;
import com.ixvera.villagegoods.base.BaseStateActivity;
import com.ixvera.villagegoods.order.adapter.ViewLogisticsAdapter;
import com.ixvera.villagegoods.order.bean.LogisticsBean;
import com.ixvera.villagegoods.order.databinding.ActivityViewLogisticsBinding;

import java.util.Collections;

/**
 * 查看物流
 */
public class ViewLogisticsActivity extends BaseStateActivity<ActivityViewLogisticsBinding> {


    private ViewLogisticsAdapter logisticsAdapter;
    /**
     * Used for display only, as the order number line; it is not sent in the request.
     */
    private String order_sn;
    private String order_id;
    private String serverNo;
    private String express_no;

    @Override
    protected void getBundleData(Bundle bundle) {
        order_sn = bundle.getString("order_sn");
        order_id = bundle.getString("order_id");
        serverNo = bundle.getString("serverNo");
        express_no = bundle.getString("express_no");
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_view_logistics;
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("查看物流", Title.BLACK_TITLE);
        logisticsAdapter = new ViewLogisticsAdapter();
        binding.rvContent.setAdapter(logisticsAdapter);
        inflate.viewEmpty.llEmpty.setBackgroundResource(R.color.white);
        showProgressView("加载中");
        // order_id and serverNo are passed as arguments, while express_no is read from the field
        // inside the method.
        remindOrder(order_id, serverNo);
    }


    /**
     * 查看物流
     */
    private void remindOrder(String order_id, String serverNo) {
        ProRequest.RequestBuilder requestBuilder = ProRequest.get(mActivity)
                .setUrl(OrderRequestApi.getUrl("/api/m3092/62cb9dd35f3ae"));
        if (!StringUtils.isEmpty(order_id)) {
            requestBuilder.addParam("order_id", order_id);
        }
        if (!StringUtils.isEmpty(serverNo)) {
            requestBuilder.addParam("refund_id", serverNo);
        }
        if (!StringUtils.isEmpty(express_no)) {
            requestBuilder.addParam("express_no", express_no);
        }

        requestBuilder.build().postAsync(true, new ICallback<BaseBean<LogisticsBean>>() {
            @Override
            public void onSuccess(BaseBean<LogisticsBean> data) {
                if (isFinishing()) return;
                // Missing data shows the full-screen empty view. Data with no traces still shows
                // the content, with the inline empty block made visible instead of the list.
                if (data != null && data.getData() != null) {
                    ImageLoader.loadNetImage(mActivity, data.getData().getLogo(), R.mipmap.banner_default, binding.ivHead);
                    binding.tvOrderId.setText("订单编号：" + order_sn);
                    binding.tvName.setText("物流公司：" + data.getData().getName());
                    binding.tvNo.setText("物流单号：" + data.getData().getLogisticCode());

                    if (data.getData().getTraces() != null && data.getData().getTraces().size() > 0) {
                        // Reverses the trace list in place before adding it, so the adapter gets
                        // the server's order flipped; for example, traces A, B, C are shown as C,
                        // B, A.
                        Collections.reverse(data.getData().getTraces());
                        logisticsAdapter.addNewData(data.getData().getTraces());
                        binding.included.llEmpty.setVisibility(View.GONE);
                    } else {
                        binding.included.llEmpty.setVisibility(View.VISIBLE);
                    }
                    showContentView();
                } else {
                    showEmptyView("暂无信息", R.mipmap.ic_no_data);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                // Any failure, whatever its code, shows the same empty view as missing data.
                showEmptyView("暂无信息", R.mipmap.ic_no_data);
            }
        });
    }

    @Override
    protected void onClickEvent(View view) {

    }

}
