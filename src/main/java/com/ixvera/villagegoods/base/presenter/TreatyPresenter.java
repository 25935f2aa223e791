/*
 * Fetches one configured text by category id and hands the result to a callback. getConfig builds
 * a request with category_id as its only parameter and sends it with postAsync. Both the success
 * and failure paths reduce the outcome to a TreatyBean or null, so callers handle one method and
 * treat null as failure.
 */
package com.ixvera.villagegoods.base.presenter;

import android.app.Activity;

import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.ixvera.villagegoods.base.app.BaseRequestApi;
import com.ixvera.villagegoods.base.bean.TreatyBean;
import com.ixvera.villagegoods.base.http.MyBaseResponse;

/**
 * Loads a configured text (agreement, freight description...) by its category id.
 */
public class TreatyPresenter {
    /**
     * Passed to ProRequest.get; it is the context the request is made from.
     */
    private final Activity mActivity;

    public TreatyPresenter(Activity activity) {
        this.mActivity = activity;
    }

    /**
     * Hands the text to callBack, or null when the request fails.
     */
    public void getConfig(int categoryId, ConfigCallBack callBack) {
        ProRequest.get(mActivity)
                .setUrl(BaseRequestApi.getUrl("/api/m3092/5d63befcb25d9"))
                .addParam("category_id", categoryId)
                .build()
                .postAsync(new ICallback<MyBaseResponse<TreatyBean>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<TreatyBean> data) {
                        // A response that is missing or not marked successful counts as failure
                        // and also delivers null.
                        callBack.onConfig(data != null && data.isSucc() ? data.data : null);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // The code and message are dropped; the callback cannot tell a network
                        // failure from an empty result.
                        callBack.onConfig(null);
                    }
                });
    }

    /**
     * Receives either the parsed text record or null.
     */
    public interface ConfigCallBack {
        void onConfig(TreatyBean configBean);
    }
}
