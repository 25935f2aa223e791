/*
 * Handles the withdrawal flow for the stored activity: loading the rule text, checking the payment
 * password, submitting a withdrawal and paging the withdrawal records. Each method issues one
 * asynchronous request and reports through a CommonBack. The password check and the submission
 * return the raw response objects, so the caller judges success itself. The rule and record
 * methods unwrap the data payload.
 */
package com.ixvera.villagegoods.wallet.presenter;

import android.app.Activity;

import com.ixvera.network.ProRequest;
import com.ixvera.network.bean.BaseBean;
import com.ixvera.network.bean.ListBean;
import com.ixvera.network.core.ICallback;
import com.ixvera.network.noHttp.bean.BaseResponse;
import com.ixvera.villagegoods.WalletRequestApi;
import com.ixvera.villagegoods.base.http.MyBaseResponse;
import com.ixvera.villagegoods.base.interfaces.CommonBack;
import com.ixvera.villagegoods.wallet.bean.CheckPassBean;
import com.ixvera.villagegoods.wallet.bean.MoneyListBean;
import com.ixvera.villagegoods.wallet.bean.WithdrawConnetBean;

import java.util.ArrayList;
import java.util.List;

public class WithdrawPresenter {
    private Activity mActivity;

    public WithdrawPresenter(Activity activity) {
        this.mActivity = activity;
    }

    /**
     * 获取提现说明
     */
    public void getWithdrawRule(final CommonBack<List<WithdrawConnetBean>> commonBack) {
        // GET with no parameters. getSucc is called only when the callback, the response and its
        // data are all non-null, so an empty payload produces no callback at all.
        ProRequest.get(mActivity).setUrl(WalletRequestApi.getUrl("/api/m3092/5ff560e8c3278"))
                .build()
                .getAsync(new ICallback<MyBaseResponse<List<WithdrawConnetBean>>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<List<WithdrawConnetBean>> data) {
                        if (commonBack != null && data != null && data.data != null) {
                            commonBack.getSucc(data.data);
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String msg) {
                        commonBack.getError(errorCode, msg);
                    }
                });

    }

    /**
     * 验证支付密码
     */
    public void getPasswordCheck(String passWord, final CommonBack<BaseBean<CheckPassBean>> commonBack) {
        // Sends the password as the password parameter and passes the whole
        // BaseBean<CheckPassBean> to getSucc. Whether the check passed has to be read from that
        // bean.
        ProRequest.get(mActivity).setUrl(WalletRequestApi.getUrl("/api/m3092/5f64a4d364b44"))
                .addParam("password", passWord)
                .build()
                .postAsync(new ICallback<BaseBean<CheckPassBean>>() {
                    @Override
                    public void onSuccess(BaseBean<CheckPassBean> data) {
                        if (commonBack != null) {
                            commonBack.getSucc(data);
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String msg) {
                        if (commonBack != null) {
                            commonBack.getError(errorCode, msg);
                        }
                    }
                });
    }

    /**
     * 提现申请
     */
    public void getWithdraw(String cash, String type, String passWord, final CommonBack<BaseResponse> commonBack) {
        // Sends cash as money, type, and the password as pay_password, all as strings passed
        // through unchanged. The caller receives the raw BaseResponse and must check its status.
        ProRequest.get(mActivity).setUrl(WalletRequestApi.getUrl("/api/m3092/5ce25d5e1ffb8"))
                .addParam("money", cash)
                .addParam("type", type)
                .addParam("pay_password", passWord)
                .build()
                .postAsync(new ICallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse data) {
                        if (commonBack != null) {
                            commonBack.getSucc(data);
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String msg) {
                        commonBack.getError(errorCode, msg);
                    }
                });
    }


    /**
     * 获取提现流水
     */
    public void getMoneyList(String startData,
                               String endData, int page, int listRows, final CommonBack<List<MoneyListBean>> commonBack) {

        // The page size comes from listRows here, whereas WalletPresenter fixes it at 20. The
        // dates and page are sent exactly as the caller gives them.
        ProRequest.get(mActivity).setUrl(WalletRequestApi.getUrl("/api/m3092/5ff5675a0bb6e"))
                .addParam("start_data", startData)
                .addParam("end_data", endData)
                .addParam("page", page)
                .addParam("list_rows", listRows)
                .build()
                .postAsync(true,new ICallback<BaseBean<ListBean<MoneyListBean>>>() {
                    @Override
                    public void onSuccess(BaseBean<ListBean<MoneyListBean>> data) {
                        if (commonBack != null) {
                            // Unlike getMoneyDetail, this method does not check isSucc. Missing
                            // data or a missing inner list yields a new empty ArrayList instead of
                            // null.
                            if (data.data != null &&data.data.getData() !=null ) {
                                commonBack.getSucc(data.data.getData());
                            }  else
                                commonBack.getSucc(new ArrayList<>());
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String msg) {
                        commonBack.getError(errorCode, msg);
                    }
                });

    }

}
