/*
 * Binds one flash-sale product with its price, struck-through original price, sales count and
 * sold-percentage bar. The buy button's label and background depend on the current hour compared
 * with endTime, which the caller sets through setEndTime. isHome only changes the background used
 * while buying is open.
 */
package com.ixvera.villagegoods.mall_lib.adapter;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.villagegoods.mall_lib.R;
import com.ixvera.villagegoods.mall_lib.bean.SeckillCommodityListBean;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class SeckillCommodityListAdapter extends CommonQuickAdapter<SeckillCommodityListBean> {
    private boolean isHome;
    /**
     * An hour of the day that the buy-button state is compared with. It stays 0 until setEndTime
     * is called, and at 0 every hour falls into the last branch.
     */
    private int endTime;

    public SeckillCommodityListAdapter(boolean isHome) {
        super(R.layout.item_seckill_commodity_list);
        addChildClickViewIds(R.id.tv_buy);
        this.isHome = isHome;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SeckillCommodityListBean seckillCommodityListBean) {
        // The current hour is read on each bind from the device clock, formatted as "HH" and
        // parsed to an int from 0 to 23.
        int currentHour = StringUtils.toInt(TimeUtils.millis2String(System.currentTimeMillis(), "HH"));
        // With endTime 14: at hour 11 the button offers a reminder, since 11 < 12. At hour 12 or
        // 13 it offers buy-now. At hour 14 or later it shows sold out.
        if (currentHour < endTime - 2) {
            baseViewHolder.setText(R.id.tv_buy, "提醒我")
                    .setBackgroundResource(R.id.tv_buy, R.drawable.bg_ffab0b_999);
        } else if (currentHour < endTime) {
            baseViewHolder.setText(R.id.tv_buy, "马上抢")
                    .setBackgroundResource(R.id.tv_buy, isHome ? R.drawable.bg_theme_4 : R.drawable.bg_theme_999);
        } else {
            baseViewHolder.setText(R.id.tv_buy, "抢光了")
                    .setBackgroundResource(R.id.tv_buy, R.drawable.bg_ededed_4);
        }
        ImageLoader.loadNetImage(getContext(), seckillCommodityListBean.getThumb(), (ImageView) baseViewHolder.getView(R.id.riv_img));
        ProgressBar progressBar = baseViewHolder.setText(R.id.tv_name, seckillCommodityListBean.getGoods_name())
                .setText(R.id.tv_number, StringUtils.getWanStr(seckillCommodityListBean.getSales_sum()) + "人成功秒杀")
                .setText(R.id.tv_price, StringUtils.changTVsize(seckillCommodityListBean.getActivity_price()))
                .setText(R.id.tv_originalPrice, "¥" + seckillCommodityListBean.getShop_price())
                .setText(R.id.tv_progress, seckillCommodityListBean.getRate() + "%")
                .getView(R.id.sb_progress);
        // getRate feeds both the percent label and the progress value unchanged.
        progressBar.setProgress(seckillCommodityListBean.getRate());
        TextView originalPriceTv = baseViewHolder.getView(R.id.tv_originalPrice);
        // OR-ing in the strike flag keeps the view's other paint flags.
        originalPriceTv.setPaintFlags(originalPriceTv.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    /**
     * Only read in convert, so the list must be rebound for a new value to change the buttons.
     */
    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public int getEndTime() {
        return endTime;
    }
}
