/*
 * Binds a bank card as a payout account. On start it fetches any existing type-3 binding and fills
 * in the four fields. On confirm it checks the fields in order, then submits them, and the
 * activity itself receives the outcome. Unlike the Alipay and WeChat screens, no image or
 * verification code is involved.
 */
package com.ixvera.villagegoods.wallet.binding;

import android.text.TextUtils;
import android.view.View;

import com.ixvera.base.widget.selectorimage.UpdatePhotoInfo;
import com.ixvera.network.noHttp.bean.BaseResponse;
import com.ixvera.villagegoods.base.BaseActivity;
import com.ixvera.villagegoods.base.interfaces.CommonBack;
import com.ixvera.villagegoods.wallet.R;
import com.ixvera.villagegoods.wallet.bean.BindingAccBean;
import com.ixvera.villagegoods.wallet.databinding.ActivityBinbingBankPayBinding;
import com.ixvera.villagegoods.wallet.presenter.BindingAccPresenter;

/**
 * 绑定银行卡
 */
public class BindingBankPayActivity extends BaseActivity<ActivityBinbingBankPayBinding> implements CommonBack<BaseResponse> {

    private UpdatePhotoInfo photoInfo;
    private BindingAccPresenter mPresenter;
    private String imgUrl;

    @Override
    protected void initViewsAndEvents() {
        initTitle("绑定银行卡");
        mPresenter = new BindingAccPresenter(mActivity);
        //绑定过的1、微信 2、支付宝  3、银行卡进行回填
        mPresenter.bindingAcc(3, new CommonBack<BindingAccBean>() {
            @Override
            public void getSucc(BindingAccBean data) {
                if (data != null) {
                    binding.etName.setText(data.getTrue_name());
                    binding.etBankName.setText(data.getBank_namea());
                    binding.etBankCard.setText(data.getAccount_id());
                    binding.etOpeningBank.setText(data.getBank_name());
                }
            }

            @Override
            public void getError(int code, String msg) {

            }
        });
    }


    @Override
    protected void onClickEvent(View view) {
        int id = view.getId();
        if (id == R.id.tv_confirm) {
            String userName = binding.etName.getText().toString().trim();
            String bankName = binding.etBankName.getText().toString().trim();
            String bankCard = binding.etBankCard.getText().toString().trim();
            String openBank = binding.etOpeningBank.getText().toString().trim();
            // 姓名
            if (TextUtils.isEmpty(userName)) {
                // The checks stop at the first empty field and show that field's hint text as the
                // prompt.
                toast(binding.etName.getHint().toString());
                return;
            }
            // 银行名称
            if (TextUtils.isEmpty(bankName)) {
                toast(binding.etBankName.getHint().toString());
                return;
            }
            // 银行卡号
            if (TextUtils.isEmpty(bankCard)) {
                toast(binding.etBankCard.getHint().toString());
                return;
            }
            // 银行开户行
            if (TextUtils.isEmpty(openBank)) {
                toast(binding.etOpeningBank.getHint().toString());
                return;
            }


            // The image and code slots are empty strings, and the card number takes the position
            // that the Alipay screen uses for the phone number. The argument order has to follow
            // what getBindingAcc expects for type 3.
            mPresenter.getBindingAcc(3, userName, "", "", bankCard, openBank, bankName, this);
        }
    }

    @Override
    public void getSucc(BaseResponse data) {
        // The screen closes only when a non-null response arrives. The server message is shown
        // first.
        if (data != null) {
            toast(data.msg);
            finish();
        }
    }

    @Override
    public void getError(int code, String msg) {
        toast(msg);
    }
}
