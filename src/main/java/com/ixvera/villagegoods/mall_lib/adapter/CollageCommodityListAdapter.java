/*
 * Binds one commodity row showing a thumbnail and name. The sales count is shortened by
 * StringUtils.getWanStr and given a fixed suffix, and the activity price is formatted by
 * StringUtils.changTVsize. The shop price appears struck through after a ¥ sign, and a rate
 * appears both as percent text and as progress-bar progress.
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
import com.ixvera.villagegoods.mall_lib.bean.CollageCommodityListBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class CollageCommodityListAdapter extends CommonQuickAdapter<CollageCommodityListBean> {
    public CollageCommodityListAdapter() {
        super(R.layout.item_collage_commodity_list);
    }

    @Override
    protected void convert(BaseViewHolder holder, CollageCommodityListBean item) {
        ImageLoader.loadNetImage(getContext(), item.getThumb(), (ImageView) holder.getView(R.id.riv_img));
        // The same rate feeds the text and the bar: 35 shows "35%" and sets progress to 35,
        // against whatever maximum the layout gives the bar.
        holder.setText(R.id.tv_name, item.getGoods_name())
                .setText(R.id.tv_number, StringUtils.getWanStr(item.getSales_sum()) + "人拼单成功")
                .setText(R.id.tv_price, StringUtils.changTVsize(item.getActivity_price()))
                .setText(R.id.tv_originalPrice, "¥" + item.getGoods_shop_price())
                .setText(R.id.tv_progress, item.getRate() + "%");

        ((ProgressBar)holder.getView(R.id.sb_progress)).setProgress(item.getRate());

        TextView textView = holder.getView(R.id.tv_originalPrice);
        // ORing in the strike-through flag keeps the view's other paint flags. Repeating it on
        // every bind is harmless because setting a bit that is already set changes nothing.
        textView.setPaintFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }
}
