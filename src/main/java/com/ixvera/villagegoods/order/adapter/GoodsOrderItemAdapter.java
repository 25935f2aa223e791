/*
 * Binds one ordered product row: image, name, spec, price, quantity, after-sale and logistics
 * buttons, and an optional reward line. setOrderType and setGiveScore set the flags that decide
 * which buttons and which reward text appear; convert reads them on every bind, so changing them
 * after rows are shown only takes effect when those rows are bound again.
 */
package com.ixvera.villagegoods.order.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.villagegoods.order.R;
import com.ixvera.villagegoods.order.bean.GoodsItemBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class GoodsOrderItemAdapter extends CommonQuickAdapter<GoodsItemBean> {
    /**
     * An orderType of -1 or 0 hides the after-sale button; other values do not hide it by
     * themselves.
     */
    private int orderType = 0;
    private boolean isShowAfterSale;
    private boolean isGiveScore = false;

    public GoodsOrderItemAdapter() {
        super(R.layout.item_order_layout);
        // Taps on the after-sale and logistics buttons are reported through the child-click
        // listener.
        addChildClickViewIds(R.id.tv_goods_after_sale, R.id.tv_order_logistics);
        setHeaderWithEmptyEnable(true);
    }

    public void setGiveScore(boolean giveScore) {
        isGiveScore = giveScore;
    }

    public void setOrderType(int orderType, boolean isShowAfterSale) {
        this.orderType = orderType;
        this.isShowAfterSale = isShowAfterSale;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsItemBean item) {
        ImageLoader.loadNetImage(getContext(), item.getGoods_thumb(), helper.findView(R.id.iv_image));

        // The after-sale button is hidden if any condition holds (goods_info_type 1 or 3,
        // is_aftersale 1, after-sale display off, orderType -1 or 0, or nonrefundable 1), so it
        // shows only when all of them are false; the logistics button is hidden when there is no
        // express number.
        helper.setText(R.id.tv_title, item.getGoods_name())
                .setText(R.id.tv_heavy, item.getSku_name())
                .setText(R.id.tv_price, StringUtils.changTVsize(item.getShop_price(), 0.7f))
                .setText(R.id.tv_num, "x" + item.getNum())
                //线下课程是否显示售后
                .setGone(R.id.tv_goods_after_sale, item.getGoods_info_type() == 1
                        || item.getGoods_info_type() == 3
                        || item.getIs_aftersale() == 1
                        || !isShowAfterSale
                        //所有订单 售前也不显示售后按钮
                        || orderType == -1
                        || orderType == 0
                        || item.getNonrefundable() == 1
                )
                .setGone(R.id.tv_order_logistics, TextUtils.isEmpty(item.getExpress_no()));
        TextView tv_integral = (TextView) helper.getView(R.id.tv_integral);
        TextView tv_goods_after_sale = (TextView) helper.getView(R.id.tv_goods_after_sale);
        // Both reward texts need isGiveScore. A give_score that is neither empty nor "0" shows as
        // points; otherwise a non-empty promote_amount shows as a daily promotion reward in yuan;
        // otherwise the line is hidden. For example, give_score "0" with promote_amount "5" shows
        // the 5 yuan text.
        if (isGiveScore && !TextUtils.isEmpty(item.getGive_score()) && !item.getGive_score().equals("0")) {
            tv_integral.setVisibility(View.VISIBLE);
            tv_integral.setText("积分:" + item.getGive_score());
        } else if (isGiveScore && !TextUtils.isEmpty(item.getPromote_amount())) {//微商分享赚
            tv_integral.setVisibility(View.VISIBLE);
            tv_integral.setText("每日宣传奖:" + item.getPromote_amount() + "元");
        } else {
            tv_integral.setVisibility(View.GONE);
        }
        // With isGiveScore on, a source of goods_score or goods_promote also hides the after-sale
        // button after the setGone above; these checks can only hide it, never show it.
        if (isGiveScore && !TextUtils.isEmpty(item.getSource()) && item.getSource().equals("goods_score")) {//普通业务员积分
            tv_goods_after_sale.setVisibility(View.GONE);
        }
        if (isGiveScore && !TextUtils.isEmpty(item.getSource()) && item.getSource().equals("goods_promote")) {//微商
            tv_goods_after_sale.setVisibility(View.GONE);
        }
    }
}
