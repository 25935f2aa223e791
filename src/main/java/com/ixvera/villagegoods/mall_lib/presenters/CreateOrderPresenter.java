/*
 * Posts order-payment parameters to a mall endpoint and reports the result to an IPayInfoView,
 * sending a reply flagged as succeeded to goPaySuccess and a failed request to goPayError with its
 * code and message.
 */
package com.ixvera.villagegoods.mall_lib.presenters;

import android.app.Activity;

import com.ixvera.network.ProRequest;
import com.ixvera.network.bean.BaseBean;
import com.ixvera.network.core.ICallback;
import com.ixvera.villagegoods.MallRequestApi;
import com.ixvera.villagegoods.mall_lib.bean.MallPayOrderBean;
import com.blankj.utilcode.util.ActivityUtils;

import java.util.Map;

public class CreateOrderPresenter {
   private IPayInfoView iPayInfoView;
   private Activity context;

   public CreateOrderPresenter(Activity mActivity, IPayInfoView iPayInfoView) {
      this.context = mActivity;
      this.iPayInfoView = iPayInfoView;
   }

   public void goPayOrder(Map<String, Object> params) {
      // The request is bound to whichever activity is on top when this runs, not to the activity
      // given to the constructor.
      ProRequest.get(ActivityUtils.getTopActivity())
              .setUrl(MallRequestApi.getUrl("/api/m3092/62c8038d96dab"))
              .addParams(params)
              .build()
              .postAsync(true, new ICallback<BaseBean<MallPayOrderBean>>() {
                 @Override
                 public void onSuccess(BaseBean<MallPayOrderBean> data) {
                    // A reply that arrives but is not marked as succeeded reaches neither view
                    // callback, so the view is told nothing in that case.
                    if (data.isSucc()){
                      iPayInfoView.goPaySuccess(data.getData());
                    }
                 }

                 @Override
                 public void onFail(int code, String msg) {
                    iPayInfoView.goPayError(code,msg);
                 }
              });

   }

   public interface IPayInfoView {
      void goPaySuccess(MallPayOrderBean orderBean);
      void goPayError(int code,String msg);
   }

}
