/*
 * Binds entry-type plans to list rows: it shows the yearly price, goods count and platform ratio
 * in a custom font, and picks a tier icon from the plan id.
 */
package com.ixvera.villagegoods.merchant.adapter;

import android.graphics.Typeface;
import android.widget.TextView;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.villagegoods.merchant.R;
import com.ixvera.villagegoods.merchant.bean.EnterTypeBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class EnterTypeAdapter extends CommonQuickAdapter<EnterTypeBean> {

    /**
     * Loaded from the asset file on the first bind and then reused for every row, so the file is
     * read once per adapter.
     */
    Typeface typeFace;

    public EnterTypeAdapter() {
        super(R.layout.item_enter_type);
    }

    @Override
    protected void convert(BaseViewHolder helper, EnterTypeBean item) {
        if (typeFace == null) {
            typeFace = Typeface.createFromAsset(getContext().getAssets(), "腾讯字体正式版tttgb-medium+02.ttf");
        }
        TextView tvPriceDW = helper.getView(R.id.tv_price_dw);
        TextView tvPrice = helper.getView(R.id.tv_enter_type_price);
        TextView tvGoodsNum = helper.getView(R.id.tv_enter_type_goods_num);
        TextView tvGoodsNumDesc = helper.getView(R.id.tv_enter_type_goods_num_desc);
        TextView tvPlatform = helper.getView(R.id.tv_enter_type_platform);
        TextView tvPlatformDesc = helper.getView(R.id.tv_enter_type_platform_desc);
        // All six labels share the cached font, including the static description views that no
        // text is set on here.
        tvPriceDW.setTypeface(typeFace);
        tvPrice.setTypeface(typeFace);
        tvGoodsNum.setTypeface(typeFace);
        tvGoodsNumDesc.setTypeface(typeFace);
        tvPlatform.setTypeface(typeFace);
        tvPlatformDesc.setTypeface(typeFace);

        // The price text is the amount followed by "/年", e.g. money 99 gives "99/年", and it is
        // passed to changTVsize with 0.68.
        tvPrice.setText(StringUtils.changTVsize(item.money + "/年", 0.68f));
        tvGoodsNum.setText(item.goods_num);
        tvPlatform.setText(item.merchant_ratio);

        helper.setImageResource(R.id.iv_enter_type, getTypeImage(item.aid));

    }

    /**
     * Maps a plan id to its tier icon: 1 is primary, 2 is middle, and any other id, including 0,
     * gets the high-tier image.
     */
    public int getTypeImage(int id) {
        int imgRes;
        switch (id) {
            case 2:
                imgRes = R.mipmap.icon_enter_type_middle;
                break;
            case 1:
                imgRes = R.mipmap.icon_enter_type_primary;
                break;
            default:
                imgRes = R.mipmap.icon_enter_type_hight;
                break;
        }
        return imgRes;
    }
}
