/*
 * Binds one order card in a purchase or after-sale order list. It picks the status label, its
 * colour and the action buttons from the order's status and from the list type given at
 * construction. The total line adds up item counts across the order's goods, and the price shown
 * depends on whether the order is still unpaid. When an order arrives with an empty goods list,
 * the card builds a single goods entry from the order's own fields, so one nested adapter renders
 * both shapes. Tapping any goods row opens a detail screen chosen by whether the order carries a
 * refund reason.
 */
package com.ixvera.villagegoods.order.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.villagegoods.order.OrderDetailedActivity;
import com.ixvera.villagegoods.order.R;
import com.ixvera.villagegoods.order.RefundOrderDetailActivity;
import com.ixvera.villagegoods.order.bean.GoodsItemBean;
import com.ixvera.villagegoods.order.bean.OrderListBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 订单列表
 */

public class OrderListAdapter extends CommonQuickAdapter<OrderListBean> {
    /**
     * List type fixed at construction: the value 7 switches every card to after-sale wording and
     * buttons, and any other value uses the normal order layout.
     */
    private int type;

    /**
     * Each id registered here is passed to the base adapter's child click listener, so the hosting
     * screen handles the cancel, pay, logistics, delete, details, after-sale, remind, confirm and
     * evaluate taps; a button left out of this list would still show but its taps would not reach
     * that listener.
     */
    public OrderListAdapter(int order_type) {
        super(R.layout.item_purchase_order);
        type = order_type;
        addChildClickViewIds(R.id.tv_cancel_order);
        addChildClickViewIds(R.id.tv_payment);
        addChildClickViewIds(R.id.tv_logistics);
        addChildClickViewIds(R.id.tv_del_order);
        addChildClickViewIds(R.id.tv_see_details);
        addChildClickViewIds(R.id.tv_logistics2);
        addChildClickViewIds(R.id.tv_after_sale);
        addChildClickViewIds(R.id.tv_remind);
        addChildClickViewIds(R.id.tv_confirm,R.id.tv_evaluation);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, OrderListBean item) {
        // The same status code means different things in the two branches below: in after-sale
        // mode 0 is awaiting review, while in order mode 0 is awaiting payment.
        int status = item.getStatus();
        // An empty goods list gets a synthetic entry below, with the order's own count.
        int num = item.getGoods() != null && item.getGoods().isEmpty() ? item.getNum() : 0;
        // Example: goods with counts 1 and 3 start from 0 and total 4; an empty list with an order
        // count of 2 skips the loop and totals 2.
        if (item != null && item.getGoods() != null) {
            for (GoodsItemBean goods : item.getGoods()) {
                num += goods.getNum();
                if (!TextUtils.isEmpty(goods.getSource())) {
                    goods.getSource().equals("goods_score");
                }
            }
        }
        // In this label status 0 means unpaid, so the card shows the payable amount as the amount
        // due; every other status shows the real amount paid. Shop info is read directly, so it
        // must be non-null.
        holder.setText(R.id.tv_total_num, "共" + num + "件商品 " + (status == 0 ? "应付款" : "实付款"))
                .setText(R.id.tv_shopName, item.getShop_info().getStore_name())
                .setText(R.id.tv_total_price, StringUtils.changTVsize(status == 0 ? item.getPayable_money() : item.getReal_money(), 0.7f));
        if (type == 7) {
            // Refund type 1 reads as refund only and 2 as return and refund; any other value, such
            // as 3, falls through to exchange.
            holder.setGone(R.id.ll_number, true)
                    .setGone(R.id.iv_refund, false)
                    .setText(R.id.iv_refund, item.getRefund_type() == 1 ? "退款" : item.getRefund_type() == 2 ? "退货退款" : "换货");
            // Every button is hidden first and only details is shown, because holders are recycled
            // and a button left visible by a previous order would otherwise stay. The status
            // branches below then show only the extra buttons they need and replace the title
            // text.
            holder.setText(R.id.tv_order_type, item.getStatus_title()).setTextColorRes(R.id.tv_order_type, R.color.theme_color)
                    .setGone(R.id.tv_see_details, false).setGone(R.id.tv_cancel_order, true)
                    .setGone(R.id.tv_payment, true).setGone(R.id.tv_logistics, true)
                    .setGone(R.id.tv_after_sale, true).setGone(R.id.tv_remind, true)
                    .setGone(R.id.tv_del_order, true).setGone(R.id.tv_logistics2, true)
                    .setGone(R.id.tv_confirm, true).setGone(R.id.ll_number, true).setGone(R.id.tv_evaluation,true);
            // After-sale statuses: -2 cancelled, -1 rejected, 0 awaiting review, 1 awaiting return
            // shipment, 2 awaiting refund, 3 completed, and any other value closed; the last two
            // are drawn grey and offer delete.
            if (status == -2) {
                holder.setText(R.id.tv_order_type, "已取消");
            } else if (status == -1) {
                holder.setText(R.id.tv_order_type, "已拒绝");
            } else if (status == 0) {
                holder.setText(R.id.tv_order_type, "待审核");
            } else if (status == 1) {
                holder.setText(R.id.tv_order_type, "待寄回");
            } else if (status == 2) {
                holder.setText(R.id.tv_order_type, "待退款");
                // Only the awaiting-refund state shows the second logistics button.
                holder.setGone(R.id.tv_logistics2, false);
            } else if (status == 3) {
                holder.setTextColor(R.id.tv_order_type, Color.parseColor("#9EA4B9"));
                holder.setText(R.id.tv_order_type, "售后已完成");
                holder.setGone(R.id.tv_del_order, false);
                holder.setGone(R.id.tv_logistics2, true);
            } else {
                holder.setTextColor(R.id.tv_order_type, Color.parseColor("#9EA4B9"));
                holder.setText(R.id.tv_order_type, "售后关闭");
                holder.setGone(R.id.tv_del_order, false);
            }

        } else {
            // Normal orders show the quantity row and hide the refund badge. Each status branch
            // below sets all ten buttons explicitly, so no visibility carries over from a recycled
            // card.
            holder.setGone(R.id.ll_number, false).setGone(R.id.iv_refund, true);
            // A closed trade is grey and can only be deleted.
            if (status == -1) {
                holder.setText(R.id.tv_order_type, "交易关闭");
                holder.setTextColor(R.id.tv_order_type, Color.parseColor("#9EA4B9"));
                holder.setGone(R.id.tv_cancel_order, true)
                        .setGone(R.id.tv_payment, true).setGone(R.id.tv_logistics, true)
                        .setGone(R.id.tv_del_order, false).setGone(R.id.tv_see_details, true)
                        .setGone(R.id.tv_logistics2, true).setGone(R.id.tv_after_sale, true)
                        .setGone(R.id.tv_remind, true).setGone(R.id.tv_confirm, true).setGone(R.id.tv_evaluation,true);
            } else if (status == 0) {
                // An unpaid order offers cancel and pay.
                holder.setText(R.id.tv_order_type, "待付款");
                holder.setTextColorRes(R.id.tv_order_type, R.color.theme_color);
                holder.setGone(R.id.tv_cancel_order, false)
                        .setGone(R.id.tv_payment, false).setGone(R.id.tv_logistics, true)
                        .setGone(R.id.tv_del_order, true).setGone(R.id.tv_see_details, true)
                        .setGone(R.id.tv_logistics2, true).setGone(R.id.tv_after_sale, true)
                        .setGone(R.id.tv_remind, true).setGone(R.id.tv_confirm, true).setGone(R.id.tv_evaluation,true);
            } else if (status == 1) {
                // Awaiting shipment offers a reminder. The after-sale button is gone whenever
                // is_refund is non-zero, so it shows only for is_refund 0.
                holder.setText(R.id.tv_order_type, "待发货");
                holder.setTextColorRes(R.id.tv_order_type, R.color.theme_color);
                holder.setGone(R.id.tv_cancel_order, true)
                        .setGone(R.id.tv_payment, true).setGone(R.id.tv_logistics, true)
                        .setGone(R.id.tv_del_order, true).setGone(R.id.tv_see_details, true)
                        .setGone(R.id.tv_logistics2, true).setGone(R.id.tv_after_sale, item.getIs_refund() != 0)
                        .setGone(R.id.tv_remind, false).setGone(R.id.tv_confirm, true).setGone(R.id.tv_evaluation,true);
            } else if (status == 2) {
                // Awaiting receipt offers logistics and confirm, with the same is_refund rule for
                // after-sale.
                holder.setText(R.id.tv_order_type, "待收货");
                holder.setTextColorRes(R.id.tv_order_type, R.color.theme_color);
                holder.setGone(R.id.tv_cancel_order, true)
                        .setGone(R.id.tv_payment, true).setGone(R.id.tv_logistics, false)
                        .setGone(R.id.tv_del_order, true).setGone(R.id.tv_see_details, true)
                        .setGone(R.id.tv_logistics2, true).setGone(R.id.tv_after_sale, item.getIs_refund() != 0)
                        .setGone(R.id.tv_remind, true).setGone(R.id.tv_confirm, false).setGone(R.id.tv_evaluation,true);
            } else if (status == 3) {
                // Awaiting review offers evaluation, with the same is_refund rule for after-sale.
                holder.setText(R.id.tv_order_type, "待评价");
                holder.setTextColorRes(R.id.tv_order_type, R.color.theme_color);
                holder.setGone(R.id.tv_cancel_order, true)
                        .setGone(R.id.tv_payment, true).setGone(R.id.tv_logistics, true)
                        .setGone(R.id.tv_del_order, true).setGone(R.id.tv_see_details, true)
                        .setGone(R.id.tv_logistics2, true).setGone(R.id.tv_after_sale, item.getIs_refund() != 0)
                        .setGone(R.id.tv_remind, true).setGone(R.id.tv_confirm, true).setGone(R.id.tv_evaluation,false);
            } else if (status == 4) {
                // A finished trade is grey and offers only delete.
                holder.setText(R.id.tv_order_type, "交易成功");
                holder.setTextColor(R.id.tv_order_type, Color.parseColor("#9EA4B9"));
                holder.setGone(R.id.tv_cancel_order, true)
                        .setGone(R.id.tv_payment, true).setGone(R.id.tv_logistics, true)
                        .setGone(R.id.tv_del_order, false).setGone(R.id.tv_see_details, true)
                        .setGone(R.id.tv_logistics2, true).setGone(R.id.tv_after_sale, true)
                        .setGone(R.id.tv_remind, true).setGone(R.id.tv_confirm, true).setGone(R.id.tv_evaluation,true);
            } else if (status == 5) {
                // An order in after-sale offers only the details button.
                holder.setText(R.id.tv_order_type, "售后中");
                holder.setTextColorRes(R.id.tv_order_type, R.color.theme_color);
                holder.setGone(R.id.tv_cancel_order, true)
                        .setGone(R.id.tv_payment, true).setGone(R.id.tv_logistics, true)
                        .setGone(R.id.tv_del_order, true).setGone(R.id.tv_see_details, false)
                        .setGone(R.id.tv_logistics2, true).setGone(R.id.tv_after_sale, true)
                        .setGone(R.id.tv_remind, true).setGone(R.id.tv_confirm, true).setGone(R.id.tv_evaluation,true);
            } else if (status == 6) {
                // A finished after-sale is grey and offers only delete.
                holder.setText(R.id.tv_order_type, "售后完成");
                holder.setTextColor(R.id.tv_order_type, Color.parseColor("#9EA4B9"));
                holder.setGone(R.id.tv_cancel_order, true)
                        .setGone(R.id.tv_payment, true).setGone(R.id.tv_logistics, true)
                        .setGone(R.id.tv_del_order, false).setGone(R.id.tv_see_details, true)
                        .setGone(R.id.tv_logistics2, true).setGone(R.id.tv_after_sale, true)
                        .setGone(R.id.tv_remind, true).setGone(R.id.tv_confirm, true).setGone(R.id.tv_evaluation,true);
            } else {
                // An unknown status code clears the label and hides every button.
                holder.setText(R.id.tv_order_type, "");
                holder.setGone(R.id.tv_cancel_order, true)
                        .setGone(R.id.tv_payment, true).setGone(R.id.tv_logistics, true)
                        .setGone(R.id.tv_del_order, true).setGone(R.id.tv_see_details, true)
                        .setGone(R.id.tv_logistics2, true).setGone(R.id.tv_after_sale, true)
                        .setGone(R.id.tv_remind, true).setGone(R.id.tv_confirm, true).setGone(R.id.tv_evaluation,true);
            }
        }
        //订单列表数量多 接口只返回单个商品信息 为了统一 封装起来
        if (item.getGoods() != null && item.getGoods().isEmpty()) {
            // Builds one goods row from the order's flat fields, using goods money as both shop
            // price and goods money. The entry goes into the order bean's own list, so later binds
            // of the same order find the list non-empty and reuse it instead of building another.
            GoodsItemBean items = new GoodsItemBean();
            items.setGoods_id(item.getGoods_id());
            items.setSku_id(item.getSku_id());
            items.setSku_name(item.getSku_name());
            items.setShop_price(item.getGoods_money());
            items.setGoods_money(item.getGoods_money());
            items.setGoods_name(item.getGoods_name());
            items.setGoods_num(item.getNum());
            items.setGoods_thumb(item.getGoods_thumb());

            item.getGoods().add(items);
        }

        if (item.getGoods() != null) {
            // A fresh inner adapter and layout manager are attached on every bind, so the nested
            // list always shows this order's goods rather than those of a recycled holder.
            RecyclerView recyclerView = (RecyclerView) holder.findView(R.id.rcl_item_adapter);
            GoodsOrderItemAdapter goodsOrderItemAdapter = new GoodsOrderItemAdapter();
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            goodsOrderItemAdapter.addNewData(item.getGoods());
            recyclerView.setAdapter(goodsOrderItemAdapter);

            // The lambda captures this card's order, so whichever goods row is tapped, it opens
            // the same order.
            goodsOrderItemAdapter.setOnItemClickListener((adapter, view, position) -> {

                Bundle bundle = new Bundle();
                bundle.putString("orderSn", item.getOrder_sn());
                bundle.putString("order_id", item.getAid());
                Intent intent;
                // An order with a refund reason opens the refund detail screen and any other order
                // opens the normal detail screen; both get the order number under orderSn and the
                // aid value under order_id.
                if (TextUtils.isEmpty(item.getRefund_reason())) {
                    intent = new Intent(getContext(), OrderDetailedActivity.class);
                } else {
                    intent = new Intent(getContext(), RefundOrderDetailActivity.class);
                }
                // Single-top stops a second copy of the detail activity from being stacked when it
                // is already at the top of the task.
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtras(bundle);
                getContext().startActivity(intent);
            });
        }
    }
}
