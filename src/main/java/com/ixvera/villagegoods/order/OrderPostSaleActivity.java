/*
 * Lets the user file or edit an after-sale request for one goods item of an order. getBundleData
 * keeps whichever of three source beans arrives under "data", plus the item position and an edit
 * flag. initViewsAndEvents turns that bean into goodsItemBeans and shows the item at mPosition
 * with its refundable amount. The type and reason are chosen in popups, and the reason list is
 * fetched from the server first. Submitting uploads any selected pictures to OSS first, then
 * refundApply validates the form and posts it, sharing afterId, reasonId and mPosition along the
 * way.
 */
package com.ixvera.villagegoods.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.base.utils.MoneyUtils;
import com.ixvera.base.utils.ProgressUtil;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.network.ProRequest;
import com.ixvera.network.bean.BaseBean;
import com.ixvera.network.core.ICallback;
import com.ixvera.network.noHttp.bean.BaseResponse;
import com.ixvera.villagegoods.base.BaseStateActivity;
import com.ixvera.villagegoods.base.utils.ossutils.OssUploadUtils;
import com.ixvera.villagegoods.order.bean.CancelBean;
import com.ixvera.villagegoods.order.bean.GoodsItemBean;
import com.ixvera.villagegoods.order.bean.OrderDetailsBean;
import com.ixvera.villagegoods.order.bean.OrderListBean;
import com.ixvera.villagegoods.order.bean.PostSaleTypeBean;
import com.ixvera.villagegoods.order.bean.RefundOrderBean;
import com.ixvera.villagegoods.order.databinding.ActivityOrderPostSaleBinding;
import com.ixvera.villagegoods.order.dialog.RefundReasonPop;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * @explain 订单售后
 */
public class OrderPostSaleActivity extends BaseStateActivity<ActivityOrderPostSaleBinding> {

    //售后类型 1退款(无需退货)，2退货退款
    private String afterId;
    /**
     * Reason id sent as refundreason_id; prefilled from the refund record when editing, then
     * replaced by whatever the reason popup picks.
     */
    private String reasonId;
    /**
     * Replaced in initViewsAndEvents by the source bean's goods list, or by a single item built
     * from the refund record.
     */
    private List<GoodsItemBean> goodsItemBeans = new ArrayList<>();
    private OrderListBean listBean;
    //所选商品在商品列表中的位置
    private int mPosition;
    private List<String> paths;
    /**
     * Existing refund record; when present, the form is prefilled and the after-sale type can no
     * longer be changed.
     */
    private RefundOrderBean mRefundBean;
    //是否为编辑已有的售后申请
    private boolean isModify;
    /**
     * Only source whose status can unlock the return-and-refund type in getRafterSaleType.
     */
    private OrderDetailsBean detailsBean;

    @Override
    protected void getBundleData(Bundle params) {
        // Checks run in this order and the first matching type wins, so at most one of the three
        // beans is set; a null or other value leaves all three null.
        if(params.getSerializable("data") instanceof OrderDetailsBean){
            detailsBean = (OrderDetailsBean) params.getSerializable("data");
        }else if (params.getSerializable("data") instanceof OrderListBean){
            listBean = (OrderListBean) params.getSerializable("data");
        }else if(params.getSerializable("data") instanceof RefundOrderBean){
            mRefundBean = (RefundOrderBean) params.getSerializable("data");
        }
        // Defaults to 0 when absent; the display code checks it against the list size before
        // indexing.
        mPosition = params.getInt("mPosition", 0);
        // Bundle.getBoolean returns false when the key is absent, so a request counts as new
        // unless the caller says otherwise.
        isModify = params.getBoolean("isModify");
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("申请售后", BaseStateActivity.Title.BLACK_TITLE);
        showContentView();
        binding.ivSelect.setCamera(false);
        // With no source bean there is nothing to show or submit, so the screen closes before any
        // bean is dereferenced.
        if (detailsBean==null && listBean == null && mRefundBean == null){
            toast("信息错误");
            finish();
            return;
        }
        if(detailsBean != null){
            goodsItemBeans = detailsBean.getOrder_goods_list();
        }else if (listBean != null){
            goodsItemBeans = listBean.getGoods();
        }else if(mRefundBean!=null){
            // Prefilling the reason id keeps it sent on resubmit even if the reason popup is never
            // reopened.
            reasonId = mRefundBean.getRefund_id();
            goodsItemBeans = new ArrayList<>();
            // A refund record carries goods data either nested in goods_info or as flat fields;
            // only the nested form supplies a shop price.
            GoodsItemBean itemBean = new GoodsItemBean();
            itemBean.setSku_id(mRefundBean.getSku_id());
            itemBean.setSku_name(mRefundBean.getSku_name());
            if(mRefundBean.getGoods_info()!=null){
                itemBean.setGoods_money(mRefundBean.getGoods_info().getGoods_money());
                itemBean.setShop_price(mRefundBean.getGoods_info().getShop_price());
                itemBean.setGoods_name(mRefundBean.getGoods_info().getName());
                itemBean.setGoods_id(mRefundBean.getGoods_id());
                itemBean.setGoods_thumb(mRefundBean.getGoods_info().getThumb());
                itemBean.setGoods_num(mRefundBean.getGoods_info().getNum());
            }else {
                itemBean.setGoods_money(mRefundBean.getGoods_money());
                itemBean.setGoods_name(mRefundBean.getGoods_name());
                itemBean.setGoods_id(mRefundBean.getGoods_id());
                itemBean.setGoods_thumb(mRefundBean.getGoods_thumb());
                itemBean.setGoods_num(mRefundBean.getGoods_num());
            }
            goodsItemBeans.add(itemBean);
        }

        if (goodsItemBeans.size() > mPosition){
            ImageLoader.loadNetImage(mActivity, goodsItemBeans.get(mPosition).getGoods_thumb(), binding.ivGoodsLinearPicture);
            binding.tvGoodsLinearName.setText(goodsItemBeans.get(mPosition).getGoods_name());
            binding.tvGoodsLinearSale.setText(goodsItemBeans.get(mPosition).getSku_name());
            binding.tvPrice.setText(StringUtils.changTVsize(goodsItemBeans.get(mPosition).getShop_price(),0.7f));
            binding.tvSalesVolume.setText("x"+goodsItemBeans.get(mPosition).getNum());
            // Refundable amount is goods_money minus reduce_money, cut to two decimals with
            // ROUND_DOWN and floored at zero; e.g. 19.999 - 5 gives 14.99, and 3 - 5 gives 0.
            double sub = MoneyUtils.sub(StringUtils.toDouble(goodsItemBeans.get(mPosition).getGoods_money()),
                    StringUtils.toDouble(goodsItemBeans.get(mPosition).getReduce_money())).setScale(2, BigDecimal.ROUND_DOWN).doubleValue();
            if(sub < 0){
                sub = 0;
            }
            // The "0.00" pattern pads to two places, so 14.9 shows as "14.90".
            binding.tvRefundPrice.setText(StringUtils.changTVsize(new DecimalFormat("0.00").format(sub),0.7f));
        }

        // Restoring afterId from the record lets the type check in refundApply pass without
        // reopening the type popup.
        if(mRefundBean!=null){
            //设置数据
            afterId = mRefundBean.getRefund_type();
            binding.tvAfter.setText(mRefundBean.getRefund_type_title());
            binding.ivSelect.setSelectImageUrlList(mRefundBean.getRefund_picture());
            binding.tvReason.setText(mRefundBean.getRefund_reason());
            binding.etEvaluateCause.setText(mRefundBean.getRefund_content());
        }
        binding.etEvaluateCause.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter stops at 800/800 for longer text; the input itself is not trimmed
                // here.
                if(s.length() > 800){
                    binding.tvEtNum.setText("800/800");
                }else{
                    binding.tvEtNum.setText(s.length()+"/800");
                }
            }
        });

        binding.llGoods.setOnClickListener(this::onClick);
        binding.tvAfter.setOnClickListener(this::onClick);
        binding.tvReason.setOnClickListener(this::onClick);
        binding.tvSubmit.setOnClickListener(this::onClick);
    }

    @Override
    protected void onClickEvent(View view) {
        // Opens the product page for the shown item, guarded so a bad position does nothing.
        if (view.getId() == R.id.ll_goods) {
            if (goodsItemBeans.size() > mPosition) {
                Bundle bundle = new Bundle();
                // Routes with the shown item's goods id, converted from its string form by toInt.
                bundle.putInt("id", StringUtils.toInt(goodsItemBeans.get(mPosition).getGoods_id()));
                routeActivity("/malllib/CommodityDetActivity", bundle);
            }
        } else if (view.getId() == R.id.tv_after) {
            // Ignored when editing an existing refund record, so its type stays fixed.
            if(mRefundBean == null){
                getRafterSaleType();
            }
        } else if (view.getId() == R.id.tv_reason) {
            cancelReason(1,0);
        } else if (view.getId() == R.id.tv_submit) {
            // With pictures, the list is copied and uploaded first, and only the joined returned
            // URLs are submitted; an upload error just hides the progress and sends nothing.
            if(!binding.ivSelect.getSelectImageUrlList().isEmpty()){
                ProgressUtil.showProgress(this);
                OssUploadUtils.getInstance().uploadOss(this, new ArrayList<>(binding.ivSelect.getSelectImageUrlList()), new OssUploadUtils.OssCallBack() {
                    @Override
                    public void onSuccess(List<String> url) {
                        ProgressUtil.hideProgress();
                        refundApply(StringUtils.listToString(url));
                    }

                    @Override
                    public void onErroe() {
                        ProgressUtil.hideProgress();
                    }
                });
            }else {
                // Without pictures, null is passed so the refund_picture parameter is left out.
                refundApply(null);
            }
        }
    }

    /**
     * 获取售后原因
     */
    private void cancelReason(int type,int partner_id){
        // Posts the type and partner id, maps each returned CancelBean's aid and reason into a
        // picker entry, and stores the chosen id and text; an empty or null list shows nothing,
        // and failures are ignored.
        ProRequest.get(mActivity).setUrl(OrderRequestApi.getUrl(OrderRequestApi.URL_ORDER_CANCEL_REASON))
                .addParam("type",type)
                .addParam("partner_id",partner_id)
                .build().postAsync(new ICallback<BaseBean<List<CancelBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<CancelBean>> result) {
                if (result.getData() != null && result.getData() != null && result.getData().size() > 0) {
                    List<PostSaleTypeBean> typeBeans = new ArrayList<>();
                    for (CancelBean cancelBean : result.getData()) {
                        typeBeans.add(new PostSaleTypeBean(cancelBean.getAid(), cancelBean.getReason()));
                    }
                    new XPopup.Builder(OrderPostSaleActivity.this)
                            .enableDrag(false)
                            .asCustom(new RefundReasonPop(mActivity, "退款原因", typeBeans, new RefundReasonPop.Listener() {
                                @Override
                                public void onClickOk(PostSaleTypeBean itemBean, int position) {
                                    if (binding.tvReason != null) {
                                        reasonId = itemBean.getId();
                                        binding.tvReason.setText(itemBean.getType());
                                    }
                                }
                            }))
                            .show();
                }
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    /**
     * 获取售后类型
     */
    private void getRafterSaleType() {
        // Type "1" is always offered, while type "2" needs order details with a status above 1, so
        // list-entry launches offer only "1"; the third argument marks the current choice.
        List<PostSaleTypeBean> typeBeans = new ArrayList<>();
        typeBeans.add(new PostSaleTypeBean("1", "退款(无需退货)", "1".equals(afterId)));
        if(detailsBean != null &&detailsBean.getStatus() > 1){
            typeBeans.add(new PostSaleTypeBean("2", "退货退款", "2".equals(afterId)));
        }
        new XPopup.Builder(OrderPostSaleActivity.this)
                .asCustom(new RefundReasonPop(mActivity, "售后类型", typeBeans, new RefundReasonPop.Listener() {
                    @Override
                    public void onClickOk(PostSaleTypeBean itemBean, int position) {
                        if (binding.tvAfter != null) {
                            afterId = itemBean.getId();
                            binding.tvAfter.setText(itemBean.getType());
                        }
                    }
                }))
                .show();
    }


    /***
     * 售后申请
     * @param pictures 售后图片
     */
    private void refundApply(String pictures) {
        // Takes the order id from whichever source bean was supplied, checked in the same order as
        // getBundleData.
        String order_id = "";
        if(detailsBean != null){
            order_id = detailsBean.getAid();
        }else if(listBean != null){
            order_id = listBean.getAid();
        }else if(mRefundBean!= null){
            order_id = mRefundBean.getOrder_id();
        }else {
            toast("找不到订单信息");
            return;
        }
        String good_id = goodsItemBeans.get(mPosition).getGoods_id();
        String sku_id = goodsItemBeans.get(mPosition).getSku_id();
        // Same truncate-and-floor calculation as the displayed amount, so the submitted value
        // matches what the user saw.
        double refund_money = MoneyUtils.sub(StringUtils.toDouble(goodsItemBeans.get(mPosition).getGoods_money()),
                StringUtils.toDouble(goodsItemBeans.get(mPosition).getReduce_money())).setScale(2, BigDecimal.ROUND_DOWN).doubleValue();
        if (refund_money < 0) {
            refund_money = 0;
        }
        int goods_num = goodsItemBeans.get(mPosition).getNum();
        String type = afterId;
        // Stays empty for new requests so no aid is sent; it is filled only when editing with a
        // refund record.
        String aid = "";
        if(isModify){
            if(mRefundBean != null)
                aid = mRefundBean.getAid();
        }
        String reason = "";

        if (binding.tvReason != null) {
            reason = binding.tvReason.getText().toString().trim();
        }
        String content = "";
        if (binding.etEvaluateCause != null) {
            content = binding.etEvaluateCause.getText().toString().trim();
        }
        // Checks run type first, then reason, then content, and the first empty one shows its
        // toast and stops the submit.
        if (TextUtils.isEmpty(afterId)) {
            toast("请选择售后类型");
            return;
        }
        if (StringUtils.isEmpty(reason)) {
            toast("请选择原因");
            return;
        }

        if (StringUtils.isEmpty(content)) {
            toast("请输入退款说明");
            return;
        }
        refundApply(order_id, good_id, sku_id, refund_money, goods_num, aid, type, reason, reasonId, pictures, content);
    }

    /**
     *
     * @param order_id 订单号
     * @param good_id 商品id
     * @param sku_id 商品规格id
     * @param refund_money 退款金额
     * @param goods_num 商品数量
     * @param aid 申请编辑时，必须存在
     * @param type 售后类型
     * @param reason 售后原因
     * @param reason_id 售后原因id
     * @param pictures 售后图片
     * @param content 退款说明
     *
     */
    public void refundApply(String order_id, String good_id, String sku_id, double refund_money, int goods_num,
                     String aid, String type, String reason, String reason_id, String pictures, String content) {
        // Freeze money and goods money are read straight from the item at mPosition instead of
        // being passed in.
        ProRequest.RequestBuilder builder = ProRequest.get(mActivity).setUrl(OrderRequestApi.getUrl(OrderRequestApi.URL_ORDER_REFUND_APPLY));
        builder.addParam("order_id", order_id);
        builder.addParam("refund_type", type);
        builder.addParam("refund_reason", reason);
        builder.addParam("refund_freeze_money", goodsItemBeans.get(mPosition).getDeduction_freeze_money());
        builder.addParam("refund_money", refund_money);
        if (!TextUtils.isEmpty(pictures)) {
            builder.addParam("refund_picture", pictures);
        }
        builder.addParam("refundreason_id", reason_id);
        builder.addParam("refund_content", content);
        builder.addParam("goods_id", good_id);
        builder.addParam("sku_id", sku_id);
        builder.addParam("goods_money",goodsItemBeans.get(mPosition).getGoods_money());
        builder.addParam("num", goods_num);
        // Sending aid marks the request as an edit of an existing after-sale application.
        if (!TextUtils.isEmpty(aid)) {
            builder.addParam("aid", aid);
        }
        builder.build().postAsync(new ICallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse data) {
                // Code 1 closes the screen, and the server message is shown whether or not the
                // request succeeded.
                if (data != null) {
                    if (data.code == 1){
                        finish();
                    }
                    toast(data.msg);
                }
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hands the result to the picker so it records the chosen images, then rebuilds paths from
        // each one's available path.
        binding.ivSelect.onActivityResult(requestCode,resultCode,data);
        Iterator<LocalMedia> iterator = binding.ivSelect.getSelectImageList().iterator();
        this.paths = new ArrayList<>();
        while (iterator.hasNext()) {
            if(iterator.hasNext()){
                LocalMedia next = iterator.next();
                String availablePath = next.getAvailablePath();
                paths.add(availablePath);
            }
        }
    }

    @Override
    protected boolean isLoadDefaultTitleBar() {
        // Returning true asks the base activity for its default title bar, which initTitle fills
        // in.
        return true;
    }
}
