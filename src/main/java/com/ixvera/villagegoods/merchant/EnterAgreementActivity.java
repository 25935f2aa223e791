/*
 * Shows the merchant entry agreement fetched from the server and blocks moving on until the user
 * ticks the agree toggle. The agree row flips isRead and its check icon. The next button checks
 * isRead, then opens EnterTypeActivity and finishes this screen.
 */
package com.ixvera.villagegoods.merchant;

import android.text.Html;
import android.view.View;

import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.ixvera.villagegoods.MerchantRequestApi;
import com.ixvera.villagegoods.base.BaseActivity;
import com.ixvera.villagegoods.base.http.MyBaseResponse;
import com.ixvera.villagegoods.merchant.bean.MerchantAgreementBean;
import com.ixvera.villagegoods.merchant.databinding.ActivityEnterAgreementBinding;

public class EnterAgreementActivity extends BaseActivity<ActivityEnterAgreementBinding> {

    @Override
    protected void initViewsAndEvents() {
        initTitle("同意商家入驻协议");
        binding.tvEnterNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isRead starts false, so the button proceeds only after an odd number of taps on
                // the agree row.
                if(!isRead){
                    showToast("请阅读并同意商家入驻协议");
                    return;
                }
                openActivity(EnterTypeActivity.class);
                // Finishing removes the agreement from the back stack, so backing out of package
                // selection does not land here again.
                finish();
            }
        });
        binding.llytAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isRead = !isRead;
                binding.ivAgreeCheck.setImageResource(isRead? R.mipmap.ic_check_selected:R.mipmap.ic_check_unselect_gray);
            }
        });
        getAgreement();
    }

    /**
     * Toggled only by the agree row. As a plain field it starts false again whenever the activity
     * is recreated.
     */
    private boolean isRead;
    @Override
    public void onClickEvent(View view) {

    }

    /**
     * 获取协议
     */
    private void getAgreement(){
        // Sends category_id 3 and renders the returned content as HTML through Html.fromHtml. A
        // null result or null data leaves the text view unchanged.
        ProRequest.get(mActivity).setUrl(MerchantRequestApi.getUrl("/api/m3092/5d63befcb25d9")).addParam("category_id",3).build().postAsync(new ICallback<MyBaseResponse<MerchantAgreementBean>>() {
            @Override
            public void onSuccess(MyBaseResponse<MerchantAgreementBean> result) {
                if(result != null && result.data != null) {
                    binding.tvMerchantAgreement.setText(Html.fromHtml(result.data.content));
                }
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }
}
