/*
 * Submits a goods comment for an order: the order id, the comment text and the current account's
 * user id are posted through ProRequest, and the outcome is passed to a CommonBack the caller
 * supplies. The Activity given to the constructor is the one every request is built with.
 */
package com.ixvera.villagegoods.order.presenter;

import android.app.Activity;

import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.ixvera.network.noHttp.bean.BaseResponse;
import com.ixvera.villagegoods.base.interfaces.CommonBack;
import com.ixvera.villagegoods.base.manager.AccountManger;
import com.ixvera.villagegoods.order.OrderRequestApi;

public class CommodityEvaluationPresenter {

    private Activity mActivity;

    public CommodityEvaluationPresenter(Activity mActivity) {
        this.mActivity = mActivity;
    }

    /**
     * 评价商品~确认
     *
     * @param orderId      订单id
     * @param goodsComment 评价内容
     * @param commonBack   回调
     */
    public void revokeRefundOrder(String orderId, String goodsComment, CommonBack<BaseResponse> commonBack) {

        // The three parameters are sent in one asynchronous POST against the order API base URL.
        // The method returns at once, and the result arrives later through the callback below.
        ProRequest.get(mActivity).setUrl(OrderRequestApi.getUrl("/api/m3092/62bec8b56385f"))
                .addParam("order_id", orderId)
                .addParam("goods_comment", goodsComment)
                .addParam("user_id", AccountManger.getInstance().getUserId()).build()
                .postAsync(true, new ICallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse result) {
                        if (commonBack != null) {
                            // A null result is dropped. Neither getSucc nor getError is called, so
                            // in that case the caller hears nothing at all.
                            if (result != null) {
                                commonBack.getSucc(result);
                            }
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // Failures reach the caller with the code and message as delivered. If no
                        // callback was given, they are ignored.
                        if (commonBack != null) {

                            commonBack.getError(code, msg);
                        }
                    }
                });

    }

}
