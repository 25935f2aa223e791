/*
 * Dialog with three buttons: one closes it, one opens the teenager settings screen through the
 * router, and one fetches an agreement and shows it in a web page. The agreement button calls
 * getConfig with category 1. A successful reply with data starts WebViewActivity, passing the
 * item's name as the title extra and its content as the link extra.
 */
package com.ixvera.villagegoods.base.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.ixvera.villagegoods.base.BaseDialog;
import com.ixvera.villagegoods.base.R;
import com.ixvera.villagegoods.base.WebViewActivity;
import com.ixvera.villagegoods.base.app.BaseRequestApi;
import com.ixvera.villagegoods.base.bean.TreatyBean;
import com.ixvera.villagegoods.base.databinding.DialogTeenagerModeBinding;
import com.ixvera.villagegoods.base.http.MyBaseResponse;

public class TeenagerModeDialog extends BaseDialog<DialogTeenagerModeBinding> {

    public TeenagerModeDialog(Activity activity) {
        super(activity);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_teenager_mode;
    }

    @Override
    protected void initView() {
        binding.tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        binding.tvTeenagerOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigation leaves this dialog open; only the close button dismisses it.
                ARouter.getInstance()
                        .build("/settings/teenager")
                        .navigation(mActivity);
            }
        });

        binding.tvTeenagerAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getConfig(1);
            }
        });

    }

    /**
     * Posts category_id to the agreement endpoint asynchronously. A null response or null data
     * starts nothing, so the user simply stays on the dialog.
     */
    private void getConfig(int type) {
        ProRequest.get(mActivity)
                .setUrl(BaseRequestApi.getUrl("/api/m3092/5d63befcb25d9"))
                .addParam("category_id", type)
                .build()
                .postAsync(new ICallback<MyBaseResponse<TreatyBean>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<TreatyBean> data) {
                        if (data != null) {
                            if (data.data != null) {
                                Intent intent = new Intent(mActivity, WebViewActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putString("title", data.data.getName());
                                bundle.putString("link", data.data.getContent());
                                intent.putExtras(bundle);
                                mActivity.startActivity(intent);
                            }
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }
}
