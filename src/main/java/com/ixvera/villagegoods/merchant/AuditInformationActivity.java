/*
 * Shows a merchant's submitted onboarding application with its review status, and sends the user
 * to the next step. Each onResume fetches the record from the server. On a successful response,
 * setData caches it in mData and fills the contact, store, settlement and payment sections,
 * switching labels and visibility on apply_type, account_type and joinin_state. The bottom button
 * reads that cached mData when clicked, to choose between resubmitting the application and paying.
 * Destroying the screen posts CloseActivityEvent, so subscribers such as EnterTypeActivity finish
 * with it.
 */
package com.ixvera.villagegoods.merchant;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.ixvera.villagegoods.MerchantRequestApi;
import com.ixvera.villagegoods.base.BaseActivity;
import com.ixvera.villagegoods.base.http.MyBaseResponse;
import com.ixvera.villagegoods.merchant.bean.AuditInfoBean;
import com.ixvera.villagegoods.merchant.databinding.ActivityAuditInformationBinding;
import com.ixvera.villagegoods.merchant.event.CloseActivityEvent;

import org.greenrobot.eventbus.EventBus;

public class AuditInformationActivity extends BaseActivity<ActivityAuditInformationBinding> {

    /**
     * Holds the last record passed to setData. It is replaced on each successful fetch and is what
     * the button handler reads, so the click outcome follows the most recent server state.
     */
    private AuditInfoBean mData;

    @Override
    protected void initViewsAndEvents() {
        initTitle("信息审核");

        // Passes this activity as the listener, so the tap is handled in onClickEvent below.
        binding.tvAuditPay.setOnClickListener(this);
    }

    @Override
    public void onClickEvent(View view) {
        if (view.getId() == R.id.tv_audit_pay) {
            // Only state 3 (shown as 审核失败 with the button 重新提交) sends the user back to the entry
            // form. It carries the whole record under key AuditInfo so the form can be refilled.
            // States 2 and 6, where the button reads 去支付, fall through to the payment screen.
            // setData hides the button in states 4, 5 and the fallback, so those states do not
            // reach here.
            if(mData.joinin_state == 3){
                Bundle bundle = new Bundle();
                bundle.putSerializable("AuditInfo",mData);
                openActivity(MerchantsEnterActivity.class,bundle);
            }else{
                openActivity(AuditInfoPayActivity.class);
            }
        }
    }

    @Override
    protected void onResume() {
         super.onResume();
        // Refetching on every resume, rather than once in initViewsAndEvents, means that returning
        // from the payment or re-entry screen shows the updated status without restarting this
        // activity.
        getMerchantInfo();
    }

    @Override
    protected void onDestroy() {
        // Posted before super.onDestroy. EnterTypeActivity finishes on this event, so it leaves
        // the back stack together with this screen.
        EventBus.getDefault().post(new CloseActivityEvent());
        super.onDestroy();
    }

    /**
     * 获取用户商家信息
     */
    public void getMerchantInfo(){
        // Fetches the current user's application record, parsed as MyBaseResponse<AuditInfoBean>.
        // The onFail branch does nothing, so the previous display and mData stay as they were.
        ProRequest.get(this).setUrl(MerchantRequestApi.getUrl("/api/m3092/636df1634c97d")).build().postAsync(new ICallback<MyBaseResponse<AuditInfoBean>>() {
            @Override
            public void onSuccess(MyBaseResponse<AuditInfoBean> result) {
                // Only a successful response reaches setData. Any other response leaves mData and
                // the views untouched.
                if (result.isSucc()){
                    setData(result.data);
                }
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }
    public void setData(AuditInfoBean data){
        // Cached first, so the button handler sees the same record that the views below display.
        mData = data;
        //联系人信息
        binding.includeInformationPerson.tvInformationCompanyName.setText(data.company_name);
        binding.includeInformationPerson.tvInformationCompanyArea.setText(data.company_address);
        binding.includeInformationPerson.tvInformationContactName.setText(data.contacts_name);
        binding.includeInformationPerson.tvInformationContactPhone.setText(data.contacts_phone);
        binding.includeInformationPerson.tvInformationContactIdn.setText(data.idcard_no);
        ImageLoader.loadNetImage(this,data.idcard_front, R.mipmap.ic_enter_upload,binding.includeInformationPerson.ivInformationIdcFront);
        ImageLoader.loadNetImage(this,data.idcard_reverse, R.mipmap.ic_enter_upload,binding.includeInformationPerson.ivInformationIdcBack);

         // apply_type 2 switches all five labels to the legal-representative wording and shows the
         // company name and address rows with their dividers. Any other value uses contact-person
         // wording and hides them. Both branches set every label and visibility because setData
         // runs again on each resume and must overwrite whatever the previous record left.
         if (data.apply_type == 2) { //个人和企业显示数据不同
             binding.includeInformationPerson.tvInformationContactIdnText.setText("法人身份证");
             binding.includeInformationPerson.tvInformationContactNameText.setText("法人姓名");
             binding.includeInformationPerson.tvInformationIdcBackText.setText("法人身份证国徽面");
             binding.includeInformationPerson.tvInformationIdcFrontText.setText("法人身份证人像面");
             binding.includeInformationPerson.tvInformationContactPhoneText.setText("法人手机号");
             binding.includeInformationPerson.llAuditCompanyName.setVisibility(View.VISIBLE);
             binding.includeInformationPerson.llAuditCompanyAddress.setVisibility(View.VISIBLE);
             binding.includeInformationPerson.vCompanyName.setVisibility(View.VISIBLE);
             binding.includeInformationPerson.vCompanyAddress.setVisibility(View.VISIBLE);
         }else{
             binding.includeInformationPerson.tvInformationContactIdnText.setText("联系人身份证");
             binding.includeInformationPerson.tvInformationContactNameText.setText("联系人姓名");
             binding.includeInformationPerson.tvInformationIdcBackText.setText("身份证国徽面");
             binding.includeInformationPerson.tvInformationIdcFrontText.setText("身份证人像面");
             binding.includeInformationPerson.tvInformationContactPhoneText.setText("联系人手机");
             binding.includeInformationPerson.llAuditCompanyName.setVisibility(View.GONE);
             binding.includeInformationPerson.llAuditCompanyAddress.setVisibility(View.GONE);
             binding.includeInformationPerson.vCompanyName.setVisibility(View.GONE);
             binding.includeInformationPerson.vCompanyAddress.setVisibility(View.GONE);
         }
        //店铺信息
        binding.includeInformationStore.tvInformationStoreName.setText(data.store_name);
        binding.includeInformationStore.tvInformationStoreIndustry.setText(data.storetrade_name);
        binding.includeInformationStore.tvInformationStoreProfile.setText(data.store_introduce);
        binding.includeInformationStore.tvInformationStorePhone.setText(data.service_phone);
        // The region text is the three name fields joined with no separator: province A, city B
        // and district C give ABC.
        binding.includeInformationStore.tvInformationStoreArea.setText(data.store_province_name+data.store_city_name+data.store_district_name);
        binding.includeInformationStore.tvInformationStoreAddress.setText(data.store_address);
        binding.includeInformationStore.tvInformationStoreTime.setText(data.business_hours);
        binding.includeInformationStore.tvInformationStoreWorkday.setText(data.workday);
        binding.includeInformationStore.tvPayPackage.setText(data.storelevel_name);
        binding.includeInformationStore.tvStoreEnterTime.setText(data.stay_time_name);
        binding.includeInformationStore.tvStoreType.setText(data.run_type);
        ImageLoader.loadNetImage(this,data.store_logo, R.mipmap.ic_upload_square,binding.includeInformationStore.ivInformationStoreLogo);
        ImageLoader.loadNetImage(this,data.store_backdrop, R.mipmap.ic_enter_upload,binding.includeInformationStore.ivInformationStoreBg);

        //结算信息
         if(data.account_type == 3){
             // account_type 3 shows the bank-card block (card number, holder name, branch, bank
             // address). Any other value shows the QR-code block, where 1 picks the WeChat labels
             // and every other value, e.g. 2, picks the Alipay labels. settle_account fills the
             // card number in one case and the account field in the other.
             binding.includeInformationBank.llInformationBankZw.setVisibility(View.GONE);
             binding.includeInformationBank.llInformationBankBank.setVisibility(View.VISIBLE);
             binding.includeInformationBank.tvInformationBankCard.setText(data.settle_account);
             binding.includeInformationBank.tvInformationBankName.setText(data.settle_account_name);
             binding.includeInformationBank.tvInformationBankNameDetail.setText(data.settle_branch_name);
             binding.includeInformationBank.tvInformationBankAddress.setText(data.settle_bank_address);
         }else{
             binding.includeInformationBank.llInformationBankZw.setVisibility(View.VISIBLE);
             binding.includeInformationBank.llInformationBankBank.setVisibility(View.GONE);
             binding.includeInformationBank.tvInformationBankUser.setText(data.settle_name);
             binding.includeInformationBank.tvInformationBankAccount.setText(data.settle_account);
             binding.includeInformationBank.tvInformationBankAccountText.setText(data.account_type == 1? "结算微信账户":"结算支付宝账户");
             binding.includeInformationBank.tvInformationBankQrcodeText.setText(data.account_type == 1? "微信收款二维码":"支付宝收款二维码");
             ImageLoader.loadNetImage(this,data.settle_qrcode, R.mipmap.ic_enter_upload,binding.includeInformationBank.ivInformationBankQrcode);
         }

         //缴费信息
        if(data.joinin_state == 2){
            // joinin_state picks the status text, the bottom button and whether the payment
            // section shows. 2 is approved with 去支付, 3 failed with 重新提交, 4 awaits finance review,
            // 6 failed after payment, 5 is approved with the admin block, and any other value
            // awaits certification review.
            binding.includeInformationPay.getRoot().setVisibility(View.GONE);
            binding.tvAuditPay.setVisibility(View.VISIBLE);
            binding.llMerchantAdmin.setVisibility(View.GONE);
            binding.ivAuditStatus.setVisibility(View.GONE);
            binding.tvAuditPay.setText("去支付");
            binding.tvAuditStatus.setText("审核通过");
            binding.tvAuditStatus.setTextColor(Color.parseColor("#02B574"));
        }else if(data.joinin_state == 3){
            binding.includeInformationPay.getRoot().setVisibility(View.GONE);
            binding.tvAuditPay.setVisibility(View.VISIBLE);
            binding.llMerchantAdmin.setVisibility(View.GONE);
            binding.ivAuditStatus.setVisibility(View.GONE);
            binding.tvAuditStatus.setText("审核失败");
            binding.tvAuditStatus.setTextColor(Color.parseColor("#FF6969"));
            // The text 重新提交 pairs with onClickEvent, which for state 3 opens
            // MerchantsEnterActivity instead of the payment screen.
            binding.tvAuditPay.setText("重新提交");
        }else if(data.joinin_state == 4){
            binding.llMerchantAdmin.setVisibility(View.GONE);
            binding.tvAuditPay.setVisibility(View.GONE);
            // While finance review is pending, the submitted payment amount, remark and image are
            // shown and the button is hidden, so there is no action to take.
            binding.includeInformationPay.getRoot().setVisibility(View.VISIBLE);
             binding.includeInformationPay.tvInformationPayMoney.setText(data.pay_money);
             binding.includeInformationPay.tvInformationPayRemark.setText(data.pay_remarks);
            ImageLoader.loadNetImage(this,data.pay_img, R.mipmap.ic_enter_upload,binding.includeInformationPay.ivInformationPayImage);
            binding.tvAuditStatus.setText("待财务审核");
            binding.tvAuditStatus.setTextColor(Color.parseColor("#333333"));
            binding.ivAuditStatus.setVisibility(View.VISIBLE);
            binding.ivAuditStatus.setImageResource(R.mipmap.ic_status_audit);
        }else if(data.joinin_state == 6){
            binding.llMerchantAdmin.setVisibility(View.GONE);
            // State 6 still shows the earlier payment details but keeps 去支付 visible, so a tap
            // leads to AuditInfoPayActivity to pay again.
            binding.tvAuditPay.setVisibility(View.VISIBLE);
            binding.includeInformationPay.getRoot().setVisibility(View.VISIBLE);
            binding.includeInformationPay.tvInformationPayMoney.setText(data.pay_money);
            binding.includeInformationPay.tvInformationPayRemark.setText(data.pay_remarks);
            binding.tvAuditStatus.setText("审核失败");
            binding.tvAuditStatus.setTextColor(Color.parseColor("#FF6969"));
            binding.tvAuditPay.setText("去支付");
            ImageLoader.loadNetImage(this,data.pay_img, R.mipmap.ic_enter_upload,binding.includeInformationPay.ivInformationPayImage);
            binding.ivAuditStatus.setVisibility(View.GONE);
        }else if(data.joinin_state == 5){
            binding.tvAuditPay.setVisibility(View.GONE);
            binding.ivAuditStatus.setVisibility(View.GONE);
            binding.llMerchantAdmin.setVisibility(View.VISIBLE);
            // The admin login shown is the record's mobile field. The password line is fixed text,
            // not server data.
            binding.tvAuditAdminAccount.setText("商家管理后台账户："+data.mobile);
            binding.tvAuditAdminPwd.setText("密码为APP登录密码");
            // A non-empty reason from the server replaces the default 审核通过 text, with
            // StringUtils.isEmpty deciding which is shown.
            binding.tvAuditStatus.setText(StringUtils.isEmpty(data.reason)?"审核通过":data.reason);
            binding.tvAuditStatus.setTextColor(Color.parseColor("#02B574"));


            binding.includeInformationPay.getRoot().setVisibility(View.VISIBLE);
            binding.includeInformationPay.tvInformationPayMoney.setText(data.pay_money);
            binding.includeInformationPay.tvInformationPayRemark.setText(data.pay_remarks);
            ImageLoader.loadNetImage(this,data.pay_img, R.mipmap.ic_enter_upload,binding.includeInformationPay.ivInformationPayImage);

        }else{
            binding.includeInformationPay.getRoot().setVisibility(View.GONE);
            binding.tvAuditPay.setVisibility(View.GONE);
            binding.llMerchantAdmin.setVisibility(View.GONE);
            // Only this fallback sets tvAuditStatus visible explicitly. The other branches change
            // its text and colour but leave its visibility as it was.
            binding.tvAuditStatus.setVisibility(View.VISIBLE);
            binding.ivAuditStatus.setVisibility(View.VISIBLE);
            binding.tvAuditStatus.setText("待认证审核");
            binding.tvAuditStatus.setTextColor(Color.parseColor("#333333"));
            binding.ivAuditStatus.setImageResource(R.mipmap.ic_status_audit);
        }

    }

}
