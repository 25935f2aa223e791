/*
 * Bottom sheet that shows a freight explanation rendered from HTML. Text passed to the constructor
 * is rendered directly. When that text is null or empty, config entry 19 is requested through
 * TreatyPresenter and rendered when its callback arrives. The close icon dismisses the sheet.
 */
package com.ixvera.villagegoods.mall_lib.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.ixvera.base.utils.HtmlFromUtils;
import com.ixvera.villagegoods.base.presenter.TreatyPresenter;
import com.ixvera.villagegoods.mall_lib.R;
import com.ixvera.villagegoods.mall_lib.databinding.DialogFreightDescriptionBinding;
import com.blankj.utilcode.util.ActivityUtils;
import com.lxj.xpopup.core.BottomPopupView;

public class FreightDescriptionDialog extends BottomPopupView {

    private DialogFreightDescriptionBinding binding;
    private String freight_explain;
    private TreatyPresenter treatyPresenter;

    public FreightDescriptionDialog(@NonNull Context context, String freight_explain) {
        super(context);
        this.freight_explain = freight_explain;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_freight_description;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = DialogFreightDescriptionBinding.bind(getPopupImplView());
        // The presenter is created on each onCreate and bound to the current top activity.
        treatyPresenter = new TreatyPresenter(ActivityUtils.getTopActivity());

        // fall back to the configured freight description when none was passed in
        if (TextUtils.isEmpty(freight_explain))
            getConfig(19);
        else
            HtmlFromUtils.setTextFromHtml(ActivityUtils.getTopActivity(), binding.tvContent, freight_explain);

        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * The result arrives through a callback. A null config bean leaves the content view as the
     * layout defines it.
     */
    private void getConfig(int configCode) {
        treatyPresenter.getConfig(configCode, configBean -> {
            if (configBean != null) {
                HtmlFromUtils.setTextFromHtml(ActivityUtils.getTopActivity(), binding.tvContent, configBean.getContent());
            }
        });
    }
}
