/*
 * Shows one after-sale (refund or return) request, picked by the id passed in the launch extras,
 * and lets the user act on it. getBundleData stores that id and initViewsAndEvents wires the
 * action views and shows a loading state. Each onResume calls refundOrderDetail, which fetches the
 * request, keeps it in mBean and sets texts, buttons and the step bar from its status. The click
 * handler reads mBean to open the post-address, modify and logistics screens, or to revoke or
 * delete the request; a successful revoke reloads the detail. getContactContent and callService
 * fetch a service phone number, cache it in tel and then offer a call dialog.
 */
package com.ixvera.villagegoods.order;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.base.utils.ImageShowUtils;
import com.ixvera.base.utils.JSONUtils;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.base.utils.ToastUtils;
import com.ixvera.network.ProRequest;
import com.ixvera.network.bean.BaseBean;
import com.ixvera.network.core.ICallback;
import com.ixvera.network.noHttp.bean.BaseResponse;
import com.ixvera.villagegoods.base.BaseStateActivity;
import com.ixvera.villagegoods.base.dialog.CallPhoneDialog;
import com.ixvera.villagegoods.base.dialog.ConfirmDialog;
import com.ixvera.villagegoods.order.adapter.ContentManageImgAdapter;
import com.ixvera.villagegoods.order.bean.RefundOrderBean;
import com.ixvera.villagegoods.order.databinding.ActivityOrderRefundBinding;
import com.ixvera.villagegoods.order.dialog.CancelApplyDialog;
import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.lxj.xpopup.XPopup;

/**
 * Screen bound to ActivityOrderRefundBinding through BaseStateActivity, whose progress, content
 * and empty views frame the single detail request made by refundOrderDetail.
 */
public class RefundOrderDetailActivity extends BaseStateActivity<ActivityOrderRefundBinding> {


    /**
     * Refund request id read from the "order_id" extra; refundOrderDetail sends it as refund_id on
     * every load, so it has to be set before onResume runs.
     */
    private String orderId;

    @Override
    protected void getBundleData(Bundle extras) {
        // Reads from the extras bundle directly; when the "order_id" key is absent, orderId stays
        // null.
        orderId = extras.getString("order_id");
    }

    @Override
    protected void initViewsAndEvents() {
        // The title text means order detail. Below it the activity is the listener for every
        // action view, and onClickEvent tells them apart by view id.
        initTitle("订单详情", Title.BLACK_TITLE);
        binding.tvRefundCancel.setOnClickListener(this);
        binding.tvRefundPost.setOnClickListener(this);
        binding.tvRefundModify.setOnClickListener(this);
        binding.tvRefundCopyAddress.setOnClickListener(this);
        binding.tvRefundCopyOrderSn.setOnClickListener(this);
        binding.tvRefundContact.setOnClickListener(this);
        binding.tvSeeLogistics.setOnClickListener(this);
        binding.tvRefundDel.setOnClickListener(this);
        binding.tvShopName.setOnClickListener(this);
        // The loading state lasts until the detail request ends in showContentView or
        // showEmptyView; that first request is started from onResume, not here.
        showProgressView("加载中");
    }

    @Override
    protected void onClickEvent(View v) {
        // Revoking first asks for confirmation; the request is sent only from onConfirm, with the
        // bean's aid passed as the refund id.
        if (v.getId() == R.id.tv_refund_cancel) {
            //确认取消
            new XPopup.Builder(this)
                    .asCustom(new ConfirmDialog(this, "确定撤销申请吗?", new ConfirmDialog.Listener() {
                        @Override
                        public void onConfirm() {
                            revokeRefundOrder(mBean.getAid());
                        }
                    }))
                    .show();
        } else if (v.getId() == R.id.tv_refund_post) {
            //填写邮寄单号
            Intent intent = new Intent(mActivity, PostAddressActivity.class);
            // The whole bean goes to PostAddressActivity as a Serializable under "data". When the
            // user comes back, onResume reloads the detail, so a newly entered express number
            // shows up in the status 1 branch.
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", mBean);
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (v.getId() == R.id.tv_refund_modify) {
            //修改售后申请
            Intent intent = new Intent(mActivity, OrderPostSaleActivity.class);
            // The same bean under "data", plus the isModify flag set to true, is what
            // OrderPostSaleActivity receives for editing this request.
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", mBean);
            bundle.putBoolean("isModify", true);
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (v.getId() == R.id.tv_see_logistics) {
            Bundle bundle = new Bundle();
            // The logistics screen is opened with the service number and the order number, not
            // with the express number shown on this page.
            bundle.putString("serverNo", mBean.getServer_no());
            bundle.putString("order_sn", mBean.getOrder_sn());
            openActivity(ViewLogisticsActivity.class, bundle);
        } else if (v.getId() == R.id.tv_refund_del) {
            // No confirmation here because deleteRefundOrder shows its own confirm dialog before
            // sending anything.
            deleteRefundOrder(mBean.getAid());
        } else if (v.getId() == R.id.tv_refund_contact) {
            Bundle bundle = new Bundle();
            // Opens the chat screen by route path with a fixed uid and the shop name text meaning
            // platform customer service, whatever shop the request belongs to.
            bundle.putString("uid", "104");
            bundle.putString("shopName", "平台客服");
            routeActivity("/malllib/ServiceChatActivity", bundle);
        } else if (v.getId() == R.id.tv_refund_copy_address) {
            // Copies whatever address text is on screen, which depending on status came from the
            // address object or from the receiver fields.
            StringUtils.copyToClipBoard(this, binding.tvRefundUserAddress.getText().toString());
            ToastUtils.show(mActivity, "复制成功");
        } else if (v.getId() == R.id.tv_refund_copy_order_sn) {
            // tvRefundOrderSn is filled with server_no, so the service number is what ends up on
            // the clipboard.
            StringUtils.copyToClipBoard(this, binding.tvRefundOrderSn.getText().toString());
            ToastUtils.show(mActivity, "复制成功");
        } else if (v.getId() == R.id.tv_shopName) {
            Bundle bundle = new Bundle();
            // The shop id comes from the nested shop info of the loaded bean and is passed to the
            // shop main page by route path.
            bundle.putString("shopId", mBean.getShop_info().getAid());
            routeActivity("/malllib/ShopMainActivity", bundle);
        }
    }

    /**
     * 取消退款申请订单
     */
    private void revokeRefundOrder(String id) {
        // Posts the refund_id; a non-null response with code 1 shows the CancelApplyDialog and
        // calls refundOrderDetail so the page is redrawn from the server's new status. Any other
        // code, a null response or a failed call leaves the screen as it is.
        ProRequest.get(mActivity)
                .setUrl(OrderRequestApi.getUrl("/api/m3092/62ce45cc33d90"))
                .addParam("refund_id", id)
                .build()
                .postAsync(new ICallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse bean) {
                        if (bean != null && bean.code == 1) {
                            new XPopup.Builder(RefundOrderDetailActivity.this)
                                    .asCustom(new CancelApplyDialog(RefundOrderDetailActivity.this))
                                    .show();
                            refundOrderDetail();
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });

    }

    /**
     * 删除退款申请订单
     */
    private void deleteRefundOrder(String aid) {
        // The network call sits inside onConfirm, so nothing is sent until the user confirms. A
        // non-null response with code 1 finishes the activity; a failed call leaves the screen
        // open.
        new XPopup.Builder(RefundOrderDetailActivity.this)
                .asCustom(new ConfirmDialog(RefundOrderDetailActivity.this, "确定删除订单吗?", new ConfirmDialog.Listener() {
                    @Override
                    public void onConfirm() {
                        ProRequest.get(mActivity)
                                .setUrl(OrderRequestApi.getUrl("/api/m3092/639c4048edfc5"))
                                .addParam("aid", aid)
                                .build()
                                .postAsync(new ICallback<BaseResponse>() {
                                    @Override
                                    public void onSuccess(BaseResponse bean) {
                                        if (bean != null) {
                                            if (bean.code == 1) {
                                                finish();
                                            }
                                            toast("订单删除成功");
                                        }
                                    }

                                    @Override
                                    public void onFail(int code, String msg) {

                                    }
                                });
                    }
                }))
                .show();

    }

    /**
     * 退换货步骤状态设置
     */
    public void setRefundStep(int type, boolean isReplace) {
        //type 0 待商家处理，1待寄回商品，2待商家退款，3售后完成
        switch (type) {
            case 0:
                binding.ivRefundStatusOne.setVisibility(View.VISIBLE);
                binding.ivRefundStatusTwo.setVisibility(View.GONE);
                binding.ivRefundStatusThree.setVisibility(View.GONE);
                binding.ivRefundStatusFour.setVisibility(View.GONE);
                binding.ivRefundStepOne.setVisibility(View.GONE);
                binding.ivRefundStepTwo.setVisibility(View.VISIBLE);
                binding.ivRefundStepThree.setVisibility(View.VISIBLE);
                binding.ivRefundStepFour.setVisibility(View.VISIBLE);
                break;
            case 1:
                binding.ivRefundStatusOne.setVisibility(View.VISIBLE);
                binding.ivRefundStatusTwo.setVisibility(View.VISIBLE);
                binding.ivRefundStatusThree.setVisibility(View.GONE);
                binding.ivRefundStatusFour.setVisibility(View.GONE);
                binding.ivRefundStepOne.setVisibility(View.GONE);
                binding.ivRefundStepTwo.setVisibility(View.GONE);
                binding.ivRefundStepThree.setVisibility(View.VISIBLE);
                binding.ivRefundStepFour.setVisibility(View.VISIBLE);
                break;
            case 2:
                binding.ivRefundStatusOne.setVisibility(View.VISIBLE);
                binding.ivRefundStatusTwo.setVisibility(View.VISIBLE);
                binding.ivRefundStatusThree.setVisibility(View.VISIBLE);
                binding.ivRefundStatusFour.setVisibility(View.GONE);
                binding.ivRefundStepOne.setVisibility(View.GONE);
                binding.ivRefundStepTwo.setVisibility(View.GONE);
                binding.ivRefundStepThree.setVisibility(View.GONE);
                binding.ivRefundStepFour.setVisibility(View.VISIBLE);
                break;
            case 3:
                binding.ivRefundStatusOne.setVisibility(View.VISIBLE);
                binding.ivRefundStatusTwo.setVisibility(View.VISIBLE);
                binding.ivRefundStatusThree.setVisibility(View.VISIBLE);
                binding.ivRefundStatusFour.setVisibility(View.VISIBLE);
                binding.ivRefundStepOne.setVisibility(View.GONE);
                binding.ivRefundStepTwo.setVisibility(View.GONE);
                binding.ivRefundStepThree.setVisibility(View.GONE);
                binding.ivRefundStepFour.setVisibility(View.GONE);
                break;
        }
        // The -2 and -1 branches hide llRefundTop and do not call this method, so showing it here
        // does not undo their choice.
        binding.llRefundTop.setVisibility(View.VISIBLE);
        // At every call site in refundOrderDetail isReplace is true only when refund_type is "2",
        // so the extra goods block appears just for that type.
        if (isReplace) {
            binding.llRefundGoods.setVisibility(View.VISIBLE);
        } else {
            binding.llRefundGoods.setVisibility(View.GONE);
        }
    }

    /**
     * Last loaded request; null until the first successful response with data, then replaced on
     * each reload.
     */
    private RefundOrderBean mBean;//订单数据

    /**
     * 退款订单详情
     */
    public void refundOrderDetail() {
        // Fetches the request by orderId and fills the whole page from it. It runs from onResume
        // and after a successful revoke, so the status branches set the visibility of the action
        // buttons they show or hide rather than relying on the layout defaults.
        ProRequest.get(mActivity)
                .setUrl(OrderRequestApi.getUrl("/api/m3092/62ce313bb9979"))
                .addParam("refund_id", orderId)
                .build()
                .postAsync(true, new ICallback<BaseBean<RefundOrderBean>>() {
                    @Override
                    public void onSuccess(BaseBean<RefundOrderBean> bean) {
                        // The body runs only for a successful response that carries data;
                        // otherwise control falls through to showContentView and no field on the
                        // page is filled.
                        if (bean != null && bean.isSucc() && bean.getData() != null) {
                            binding.llRoot.setVisibility(View.VISIBLE);
                            if (bean.getData() == null) {
                                return;
                            }
                            // Stored before the switch so the click handlers act on the request
                            // that is currently on screen.
                            mBean = bean.getData();
                            //售后内容
                            binding.llRefundTop.setVisibility(View.VISIBLE);
                            //status：-2撤销申请，-1拒绝申请，0待商家处理，1待寄回商品，2、3待商家退款，4售后完成
                            switch (mBean.getStatus()) {
                                // Status -2: closed after the user revoked. The top step area is
                                // hidden and delete is the only action left.
                                case -2:
                                    binding.llRefundTop.setVisibility(View.GONE);
                                    binding.tvRefundType.setText("售后关闭");
                                    SpannableStringBuilder builder1 = new SpannableStringBuilder("撤销时间  " + mBean.getUndo_time());
                                    // The first span colours the four-character label and the
                                    // second runs from index 5 to the end of the text, which
                                    // covers the undo time.
                                    builder1.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    builder1.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")), 5, builder1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                                    binding.tvType.setText(builder1);
                                    binding.tvReason.setVisibility(View.GONE);
                                    binding.tvHandle.setText("您已撤销本次退款申请，如有问题未解决，您可重新发起申请");
                                    binding.tvRefundCancel.setVisibility(View.GONE);
                                    binding.tvRefundPost.setVisibility(View.GONE);
                                    binding.tvRefundModify.setVisibility(View.GONE);
                                    binding.tvSeeLogistics.setVisibility(View.GONE);
                                    binding.tvRefundDel.setVisibility(View.VISIBLE);
                                    break;
                                case -1:
                                    // Status -1: rejected by the merchant. As with -2, no step
                                    // bar, and delete is the only action.
                                    binding.llRefundTop.setVisibility(View.GONE);
                                    binding.tvRefundType.setText("商家已拒绝");
                                    SpannableStringBuilder builder2 = new SpannableStringBuilder("拒绝时间：" + mBean.getRefund_time());
                                    // The label here is five characters including the full-width
                                    // colon, so spans 0 to 5 and 5 to end split label and time
                                    // exactly.
                                    builder2.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    builder2.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")), 5, builder2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                                    binding.tvType.setText(builder2);
                                    binding.tvReason.setVisibility(View.GONE);
                                    // An empty or null reason is shown as the word for none after
                                    // the label.
                                    if (TextUtils.isEmpty(mBean.getReject_reason())) {
                                        binding.tvHandle.setText("拒绝原因：无");
                                    } else {
                                        binding.tvHandle.setText("拒绝原因：" + mBean.getReject_reason());
                                    }
                                    binding.tvRefundCancel.setVisibility(View.GONE);
                                    binding.tvRefundPost.setVisibility(View.GONE);
                                    binding.tvRefundModify.setVisibility(View.GONE);
                                    binding.tvSeeLogistics.setVisibility(View.GONE);
                                    binding.tvRefundDel.setVisibility(View.VISIBLE);
                                    break;
                                case 0:
                                    binding.tvRefundType.setText("请等待商家处理");
                                    binding.tvType.setText("您已成功发起退款申请，请耐心等待商家处理。");
                                    // refund_type "1" gets the text that the system refunds after
                                    // the merchant agrees; any other value gets the
                                    // ship-back-and-enter-tracking text.
                                    if ("1".equals(mBean.getRefund_type())) {
                                        binding.tvReason.setText("商家同意，系统将退款给您");
                                    } else {
                                        binding.tvReason.setText("商家同意后，请按照给出的退货地址退货，并请填写退货运单号进行提交。");
                                    }
                                    binding.tvHandle.setText("如商家拒绝，您可以修改申请后再次发起，商家会重新处理。");
                                    //需隐藏逻辑
                                    binding.llRefundLogistics.setVisibility(View.GONE);
                                    // While waiting for the merchant, cancel and modify are the
                                    // actions offered; logistics, post and delete are hidden.
                                    binding.tvRefundCancel.setVisibility(View.VISIBLE);
                                    binding.tvRefundPost.setVisibility(View.GONE);
                                    binding.tvRefundModify.setVisibility(View.VISIBLE);
                                    binding.tvSeeLogistics.setVisibility(View.GONE);
                                    binding.tvRefundDel.setVisibility(View.GONE);
                                    setRefundStep(0, "2".equals(mBean.getRefund_type()));
                                    break;
                                case 1:
                                    binding.tvRefundType.setText("请寄回商品");
                                    binding.tvType.setText("商家已同意退货申请，请寄回商品并提交物流信息。");
                                    binding.tvReason.setText("未于商家协商一致，请勿使用到付或平邮，以免商家拒收。");
                                    binding.tvHandle.setText("请填写真实的退货物流信息，逾期未填写，退货申请将自动关闭。");
                                    //需隐藏逻辑
                                    if (mBean.getAddress() != null) {
                                        binding.llRefundAddress.setVisibility(View.VISIBLE);
                                        binding.tvRefundUserName.setText(mBean.getAddress().getName());
                                        binding.tvRefundUserPhone.setText(mBean.getAddress().getPhone());
                                        binding.tvRefundUserAddress.setText(mBean.getAddress().getProvince() + mBean.getAddress().getCity() + mBean.getAddress().getArea() + mBean.getAddress().getAddress());
                                    } else {
                                        binding.llRefundAddress.setVisibility(View.GONE);
                                    }
                                    binding.tvRefundModify.setVisibility(View.GONE);
                                    binding.tvRefundDel.setVisibility(View.GONE);
                                    // With no express number yet, the user can still cancel or
                                    // post one. Once a number exists, cancel and post are hidden
                                    // and the number plus the view-logistics button appear
                                    // instead.
                                    if (TextUtils.isEmpty(mBean.getExpress_no())) {
                                        binding.tvRefundCancel.setVisibility(View.VISIBLE);
                                        binding.llRefundLogistics.setVisibility(View.GONE);
                                        binding.tvRefundPost.setVisibility(View.VISIBLE);
                                        binding.tvSeeLogistics.setVisibility(View.GONE);
                                    } else {
                                        binding.llRefundLogistics.setVisibility(View.VISIBLE);
                                        binding.tvRefundLogistics.setText(mBean.getExpress_no());
                                        binding.tvRefundCancel.setVisibility(View.GONE);
                                        binding.tvRefundPost.setVisibility(View.GONE);
                                        binding.tvSeeLogistics.setVisibility(View.VISIBLE);
                                    }
                                    setRefundStep(1, "2".equals(mBean.getRefund_type()));
                                    break;
                                case 2:
                                // Statuses 2 and 3 share one display: goods sent back, waiting for
                                // the merchant to refund.
                                case 3:
                                    binding.tvRefundType.setText("请等待商家退款");
                                    binding.tvType.setText("商品已寄回，请等待商家收货并退款");
                                    binding.tvReason.setVisibility(View.GONE);
                                    binding.tvHandle.setText("如果商家收到货并验货无误，将操作退款给您。钱款原路返回至您支付时选择的账户。");
                                    // Prefers the receiver name, mobile and address when
                                    // receiver_address is non-empty, falls back to the address
                                    // object, and hides the block when neither is there.
                                    if (!StringUtils.isEmpty(mBean.getReceiver_address())) {
                                        binding.llRefundAddress.setVisibility(View.VISIBLE);
                                        binding.tvRefundUserName.setText(mBean.getReceiver_name());
                                        binding.tvRefundUserPhone.setText(mBean.getReceiver_mobile());
                                        binding.tvRefundUserAddress.setText(mBean.getReceiver_address());
                                    } else if (mBean.getAddress() != null) {
                                        binding.llRefundAddress.setVisibility(View.VISIBLE);
                                        binding.tvRefundUserName.setText(mBean.getAddress().getName());
                                        binding.tvRefundUserPhone.setText(mBean.getAddress().getPhone());
                                        binding.tvRefundUserAddress.setText(mBean.getAddress().getProvince() + mBean.getAddress().getCity() + mBean.getAddress().getArea() + mBean.getAddress().getAddress());
                                    } else {
                                        binding.llRefundAddress.setVisibility(View.GONE);
                                    }
                                    // The logistics row is shown with whatever express_no holds at
                                    // this stage.
                                    binding.llRefundLogistics.setVisibility(View.VISIBLE);
                                    binding.tvRefundLogistics.setText(mBean.getExpress_no());
                                    binding.tvRefundCancel.setVisibility(View.GONE);
                                    binding.tvRefundPost.setVisibility(View.GONE);
                                    binding.tvRefundModify.setVisibility(View.GONE);
                                    binding.tvSeeLogistics.setVisibility(View.VISIBLE);
                                    binding.tvRefundDel.setVisibility(View.GONE);
                                    setRefundStep(2, "2".equals(mBean.getRefund_type()));
                                    break;
                                case 4:
                                    // Status 4: completed. The completion block shows the refund
                                    // amount with a ¥ prefix, the refund account and the refund
                                    // time, and delete is the only action left.
                                    binding.llRefundAddress.setVisibility(View.GONE);
                                    binding.llComplete.setVisibility(View.VISIBLE);
                                    binding.tcCompleteMoney.setText("¥" + mBean.getRefund_money());
                                    binding.tcCompleteType.setText(mBean.getRefund_account());
                                    binding.tcCompleteTime.setText(mBean.getRefund_time());
                                    binding.llRefundLogistics.setVisibility(View.VISIBLE);
                                    binding.tvRefundLogistics.setText(mBean.getExpress_no());
                                    binding.tvRefundType.setText("售后已完成");
                                    binding.tvType.setVisibility(View.GONE);
                                    binding.tvReason.setVisibility(View.GONE);
                                    binding.tvHandle.setVisibility(View.GONE);
                                    binding.tvRefundCancel.setVisibility(View.GONE);
                                    binding.tvRefundPost.setVisibility(View.GONE);
                                    binding.tvRefundModify.setVisibility(View.GONE);
                                    binding.tvSeeLogistics.setVisibility(View.GONE);
                                    binding.tvRefundDel.setVisibility(View.VISIBLE);
                                    setRefundStep(3, "2".equals(mBean.getRefund_type()));
                                    break;
                            }
                            //商品
                            binding.tvShopName.setText(mBean.getShop_info().getStore_name());
                            // When goods_info is present its multi-spec fields are used; otherwise
                            // the flat single-spec goods fields on the bean fill the same views.
                            if (mBean.getGoods_info() != null) {//多规格
                                ImageLoader.loadNetImage(RefundOrderDetailActivity.this, mBean.getGoods_info().getThumb(), binding.ivImage);
                                binding.tvTitle.setText(mBean.getGoods_info().getName());
                                binding.tvHeavy.setText(mBean.getGoods_info().getSkuStr());
                                // The price text goes through StringUtils.changTVsize with a
                                // factor of .7f before being set.
                                binding.tvPrice.setText(StringUtils.changTVsize(mBean.getGoods_info().getGoods_money(), .7f));
                                binding.tvNum.setText("x" + mBean.getGoods_info().getNum());
                            } else {//单规格
                                ImageLoader.loadNetImage(RefundOrderDetailActivity.this, mBean.getGoods_thumb(), binding.ivImage);
                                binding.tvTitle.setText(mBean.getGoods_name());
                                binding.tvHeavy.setText(mBean.getSku_name());
                                binding.tvPrice.setText(StringUtils.changTVsize(mBean.getGoods_money(), .7f));
                                binding.tvNum.setText("x" + mBean.getGoods_num());
                            }
                            // tvMoney uses the bean-level goods_money in both branches above.
                            binding.tvMoney.setText("¥" + mBean.getGoods_money());
                            binding.tvRefundServiceType.setText(mBean.getRefund_type_title());
                            binding.tvRefundReason.setText(mBean.getRefund_reason());
                            binding.tvRefundExplain.setText(mBean.getRefund_content());

                            binding.tvRefundApplyTime.setText(mBean.getCreate_time());
                            // The service number, not the order number, is what this row shows and
                            // what the copy button copies.
                            binding.tvRefundOrderSn.setText(mBean.getServer_no());
                            // The image grid is rebuilt on each reload: a new adapter and layout
                            // manager replace the old ones, and the list is hidden when there are
                            // no pictures.
                            if (mBean.getRefund_picture() != null && !mBean.getRefund_picture().isEmpty()) {
                                ContentManageImgAdapter imgAdapter = new ContentManageImgAdapter();
                                imgAdapter.setOnItemClickListener(new OnItemClickListener() {
                                    @Override
                                    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                                        // Tapping a thumbnail opens the image viewer with the
                                        // adapter's whole list, starting at the tapped position.
                                        ImageShowUtils.showImage(imgAdapter.getData(), position);
                                    }
                                });
                                binding.rvImg.setAdapter(imgAdapter);
                                binding.rvImg.setItemAnimator(null);
                                // Three columns, and vertical scrolling is switched off so the
                                // grid does not scroll on its own.
                                binding.rvImg.setLayoutManager(new GridLayoutManager(RefundOrderDetailActivity.this, 3){
                                    @Override
                                    public boolean canScrollVertically() {
                                        return false;
                                    }
                                });
                                // RecyclerView keeps every decoration added, and this code runs on
                                // each onResume; the count check stops the 5dp spacing from being
                                // added again and again.
                                if (binding.rvImg.getItemDecorationCount() == 0) {
                                    // Three columns with 5dp spacing converted to pixels, and
                                    // false so the outer edges get no spacing.
                                    binding.rvImg.addItemDecoration(new GridSpacingItemDecoration(3, ConvertUtils.dp2px(5), false));
                                }
                                imgAdapter.addNewData(mBean.getRefund_picture());

                                binding.rvImg.setVisibility(View.VISIBLE);
                            } else {
                                binding.rvImg.setVisibility(View.GONE);
                            }

                        }
                        // Runs after any successful callback, including one whose data check
                        // failed, replacing the loading view.
                        showContentView();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // On a failed request the empty view with the load-failed text and no-data
                        // image replaces the loading view.
                        showEmptyView("加载失败", R.mipmap.ic_no_data);
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        refundOrderDetail();
    }

    /**
     * Service phone number cached after a successful lookup; while empty, getContactContent asks
     * the server for it.
     */
    private String tel;

    /**
     * With tel cached it goes straight to callService; otherwise it fetches the config for code
     * "operation" and reads service_phone from it. An empty phone shows a toast instead of the
     * dialog, and a failed call does nothing.
     */
    public void getContactContent() {
        if (TextUtils.isEmpty(tel)) {
            ProRequest.get(this)
                    .setUrl(OrderRequestApi.getUrl("/api/m3092/5f802beb5cb06"))
                    .addParam("code", "operation")
                    .build()
                    .postAsync(new ICallback<BaseBean<Object>>() {
                        @Override
                        public void onSuccess(BaseBean<Object> object) {
                            if (object != null && object.isSucc()) {
                                if (object.data != null) {
                                    // data is typed as Object, so it is turned back into a JSON
                                    // string for JSONUtils.getNoteJson to pull the single
                                    // service_phone value.
                                    tel = JSONUtils.getNoteJson(JSON.toJSONString(object.data), "service_phone");
                                    if (TextUtils.isEmpty(tel)) {
                                        toast("获取客服电话失败");
                                    } else {
                                        callService();
                                    }
                                }
                            }
                        }

                        @Override
                        public void onFail(int code, String msg) {

                        }
                    });
        } else {
            callService();
        }
    }

    private void callService() {
        // Keeps the dialog from opening without a number, since callService can be reached only
        // after a lookup filled tel.
        if (TextUtils.isEmpty(tel)) {
            return;
        }
        // Shows the CallPhoneDialog with the cached number.
        new XPopup.Builder(RefundOrderDetailActivity.this)
                .asCustom(new CallPhoneDialog(RefundOrderDetailActivity.this, tel))
                .show();
    }
}
