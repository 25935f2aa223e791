/*
 * Binds one flash-sale time slot tab. It shows the slot's hour and marks the selected tab with
 * larger, darker text and a label in tv_grab, while unselected tabs use tv_quick. The label says
 * in-progress when the current hour is inside the slot's two-hour window and coming-soon
 * otherwise. isHome changes only the padding and colours.
 */
package com.ixvera.villagegoods.mall_lib.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.villagegoods.mall_lib.R;
import com.ixvera.villagegoods.mall_lib.bean.SeckillTimeBean;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class SeckillTimeAdapter extends CommonQuickAdapter<SeckillTimeBean> {
    private boolean isHome;

    public SeckillTimeAdapter(boolean isHome) {
        super(R.layout.item_seckill_time);
        this.isHome = isHome;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SeckillTimeBean seckillTimeBean) {
        // Horizontal padding is 13dp on the home page and 6dp elsewhere, converted to pixels.
        baseViewHolder.getView(R.id.ll_root).setPadding(ConvertUtils.dp2px(isHome ? 13 : 6), 0, ConvertUtils.dp2px(isHome ? 13 : 6), 0);
        int currentHour = StringUtils.toInt(TimeUtils.millis2String(System.currentTimeMillis(), "HH"));
        // The slot's hour is shown as a whole hour, for example 10 becomes "10:00".
        baseViewHolder.setText(R.id.tv_time, seckillTimeBean.getTime() + ":00");
        if (seckillTimeBean.isSelect()) {
            // Exactly one of tv_grab and tv_quick is visible, chosen by the selection flag.
            baseViewHolder.setTextColor(R.id.tv_time, Color.parseColor(isHome ? "#F02325" : "#0B0B0B"))
                    .setVisible(R.id.tv_grab, true)
                    .setVisible(R.id.tv_quick, false)
                    .<TextView>getView(R.id.tv_time)
                    .setTextSize(20);
        } else {
            baseViewHolder.setTextColor(R.id.tv_time, Color.parseColor(isHome ? "#333333" : "#373737"))
                    .setVisible(R.id.tv_grab, false)
                    .setVisible(R.id.tv_quick, true)
                    .<TextView>getView(R.id.tv_time)
                    .setTextSize(15);
        }
        // A slot is in progress for the hour it starts and the one after. For time 10, hours 10
        // and 11 match and hour 12 does not. Both labels get the same text, so the right text
        // shows whichever one is visible.
        if (currentHour >= seckillTimeBean.getTime() && currentHour < seckillTimeBean.getTime() + 2) {
            baseViewHolder.setText(R.id.tv_grab, "抢购中")
                    .setText(R.id.tv_quick, "抢购中");
        } else {
            baseViewHolder.setText(R.id.tv_grab, "即将开始")
                    .setText(R.id.tv_quick, "即将开始");
        }
    }
}
