/*
 * Binds one group-buy order card: the first product, the shop name, a status label, and the retry,
 * invite and pay buttons and countdown chosen from the group and order status. Any countdown
 * object is kept in tv_time's tag, so when a recycled card is bound again its previous timer is
 * stopped before a new one may start.
 */
package com.ixvera.villagegoods.order.adapter;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.villagegoods.base.utils.CountDownTimerUtils;
import com.ixvera.villagegoods.order.R;
import com.ixvera.villagegoods.order.bean.CollageOrderListBean;
import com.ixvera.villagegoods.order.bean.GoodsItemBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.lang.ref.WeakReference;

/**
 * the item_my_collage
 */
public class MyCollageAdapter extends CommonQuickAdapter<CollageOrderListBean> {

    public MyCollageAdapter() {
        super(R.layout.item_my_collage);
        // The retry, invite and pay buttons are reported through the child-click listener.
        addChildClickViewIds(R.id.tv_retry, R.id.tv_invite, R.id.tv_pay);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollageOrderListBean item) {
        // Only the first goods entry is shown, and the product views are set only when the list
        // has at least one entry.
        if (item.getGoods() != null && !item.getGoods().isEmpty()) {
            GoodsItemBean goodsItemBean = item.getGoods().get(0);
            ImageLoader.loadNetImage(getContext(), goodsItemBean.getGoods_thumb(),
                    helper.getView(R.id.iv_image));

            helper.setText(R.id.tv_title, goodsItemBean.getGoods_name())
                    .setText(R.id.tv_heavy, goodsItemBean.getSku_name())
                    .setText(R.id.tv_price, StringUtils.changTVsize(goodsItemBean.getShop_price()))
                    .setText(R.id.tv_num, "x" + goodsItemBean.getNum());
        }
        if (item.getShop_info() != null) {
            helper.setText(R.id.tv_shopName, item.getShop_info().getStore_name());
        }
        // The label colour is reset to the theme colour on each bind because the failure branch
        // sets a different colour on the same view.
        helper.setTextColorRes(R.id.tv_order_type, R.color.theme_color);
        TextView textView = helper.getView(R.id.tv_time);
        // The previous timer on this recycled view is cancelled and its onFinish is called right
        // away, so its finish handling runs now instead of being lost.
        if (textView.getTag() != null && textView.getTag() instanceof CountDownTimer) {
            ((CountDownTimer) textView.getTag()).cancel();
            ((CountDownTimer) textView.getTag()).onFinish();
        }
        // The branches are checked in order: a full group with status above 0 is success; is_full
        // 0 with status -1 is failure (both show retry); status 0 is pending payment (shows pay);
        // anything else is waiting for the group (shows invite). For example, is_full 1 with
        // status 0 fails the first two tests and lands on pending payment.
        if (item.getGroup_info().getIs_full() == 1 && item.getStatus() > 0) {//拼团成功
            helper.setText(R.id.tv_order_type,"拼团成功").setGone(R.id.tv_retry,false)
                    .setGone(R.id.tv_invite,true).setGone(R.id.ll_time, true)
                    .setGone(R.id.tv_pay,true);
        } else if (item.getGroup_info().getIs_full() == 0 && item.getStatus() == -1) {//拼团失败
            helper.setText(R.id.tv_order_type,"拼团失败")
                    .setTextColor(R.id.tv_order_type, Color.parseColor("#F55D5D"))
                    .setGone(R.id.tv_retry,false).setGone(R.id.ll_time, true)
                    .setGone(R.id.tv_invite,true).setGone(R.id.tv_pay,true);
        } else if (item.getStatus() == 0) {//待支付
            helper.setText(R.id.tv_order_type,"待支付").setGone(R.id.tv_retry,true)
                    .setGone(R.id.tv_invite,true).setGone(R.id.ll_time, true)
                    .setGone(R.id.tv_pay,false);
        } else {//显示待拼团
            helper.setText(R.id.tv_order_type,"待成团").setGone(R.id.tv_invite,false)
                    .setGone(R.id.tv_retry,true)
                    .setGone(R.id.ll_time, item.getRemaining_time()<=0).setGone(R.id.tv_pay,true) ;
            // The time row is hidden when remaining_time is 0 or less, and a timer is only created
            // when time remains; it gets a weak reference to the text view, and what it returns
            // goes into the tag for the next bind to cancel.
            if (item.getRemaining_time() > 0) {
                textView.setTag(CountDownTimerUtils.getTimeStr(item.getRemaining_time(), "",
                        new WeakReference<>(textView), "拼团失败"));
            }
        }
    }

}
