/*
 * Fetches wallet figures for the stored activity: the balance summary, a paged money-detail list,
 * and a paged list for a given change type. Each request is posted asynchronously, and its result
 * goes to a CommonBack. The two paged calls request 20 rows per page. They turn an empty payload
 * into an empty result instead of an error, so getError is called only from onFail.
 */
package com.ixvera.villagegoods.wallet.presenter;

import android.app.Activity;

import com.ixvera.network.ProRequest;
import com.ixvera.network.bean.BaseBean;
import com.ixvera.network.bean.ListBean;
import com.ixvera.network.core.ICallback;
import com.ixvera.network.noHttp.bean.BaseResponseBean;
import com.ixvera.villagegoods.WalletRequestApi;
import com.ixvera.villagegoods.base.http.MyBaseResponse;
import com.ixvera.villagegoods.base.interfaces.CommonBack;
import com.ixvera.villagegoods.wallet.bean.MoneyDetailBean;
import com.ixvera.villagegoods.wallet.bean.MyMoneyBean;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的钱包
 */
public class WalletPresenter {
    private Activity context;

    public WalletPresenter(Activity context) {
        this.context = context;
    }

    /**
     * Posts with no parameters and passes the response's data field, which may be null, to
     * getSucc.
     */
    public void getmyMoney(final CommonBack<MyMoneyBean> commonBack) {
        ProRequest.get(context).setUrl(WalletRequestApi.getUrl("/api/m3092/5cc45274d6be9"))
                .build()
                .postAsync(new ICallback<MyBaseResponse<MyMoneyBean>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<MyMoneyBean> data) {
                        if (commonBack != null) {
                            commonBack.getSucc(data.data);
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
     * change_type, start_data and end_data are sent as given, with no checks. list_rows is fixed
     * at 20, so callers page through 20 entries at a time by raising page.
     */
    public void getMoneyDetail(int changeType, int page, String startData,
                               String endData, final CommonBack<List<MoneyDetailBean>> commonBack) {

        ProRequest.get(context).setUrl(WalletRequestApi.getUrl("/api/m3092/5cc45422e5c87"))
                .addParam("change_type", changeType)
                .addParam("start_data", startData)
                .addParam("end_data", endData)
                .addParam("page", page)
                .addParam("list_rows", 20)
                .build()
                .postAsync(new ICallback<BaseBean<ListBean<MoneyDetailBean>>>() {
                    @Override
                    public void onSuccess(BaseBean<ListBean<MoneyDetailBean>> data) {
                        if (commonBack != null) {
                            // Falls back to a new empty ArrayList when isSucc is false or when
                            // either level of data is null. The caller therefore gets an empty
                            // list rather than null for an unsuccessful or empty response.
                            if (data.isSucc() && data.getData() !=null &&data.data.getData() !=null )
                            commonBack.getSucc(data.data.getData());
                            else
                            commonBack.getSucc(new ArrayList<>());
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String msg) {
                        commonBack.getError(errorCode, msg);
                    }
                });

    }

    /**
     * 获取用户的现金/奖励金明细
     */
	 public void getVirtualMoneyList(int changeType, int page, final CommonBack<MoneyDetailBean> commonBack) {

        // Unlike getMoneyDetail, this method returns a whole MoneyDetailBean instead of a list.
        // The bean is parsed from the raw data of a BaseResponseBean.
        ProRequest.get(context).setUrl(WalletRequestApi.getUrl("/api/m3092/5fe6ff5d6d800"))
                .addParam("page", page)
				.addParam("change_type", changeType)
                .addParam("list_rows", 20)
                .build()
                .postAsync(new ICallback<BaseResponseBean>() {
                    @Override
                    public void onSuccess(BaseResponseBean data) {
						// Gson maps the payload returned by data.getData() onto the fields of
						// MoneyDetailBean.
						MoneyDetailBean itemBean = new Gson().fromJson(data.getData(), MoneyDetailBean.class);
                        if (commonBack != null) {
                            // When getData is null, getSucc receives a new MoneyDetailBean in
                            // place of the parsed one.
                            if (data.getData() != null)
                            commonBack.getSucc(itemBean);
                        else
							commonBack.getSucc(new MoneyDetailBean());

                        }
                    }

                    @Override
                    public void onFail(int errorCode, String msg) {
                        commonBack.getError(errorCode, msg);
                    }
                });

    }


}
