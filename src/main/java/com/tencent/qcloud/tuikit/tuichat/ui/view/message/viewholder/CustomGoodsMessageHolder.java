/*
 * Renders a shared goods card in a chat message, showing cover, title and price, and opens the
 * commodity detail page on tap. Each bind reads the id, goods type and activity id from a
 * CustomGoodsMessageBean, and the tap passes all three to the detail route.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.base.widget.RadiusImageView;
import com.luck.picture.lib.config.PictureMimeType;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomGoodsMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

public class CustomGoodsMessageHolder extends MessageContentHolder {

    public static final String TAG = "CustomGoodsMessageHolder";

    private RadiusImageView rivCover;
    private TextView tvTitle;
    private TextView tvPrice;
    /**
     * Held in a field, not a local, so the click listener reads the value left by the latest bind;
     * a bind with a message of another type keeps the earlier value.
     */
    private int type = 0;

    public CustomGoodsMessageHolder(View itemView) {
        super(itemView);
        initView(itemView);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.layout_custom_goods_message;
    }

    @Override
    public void layoutVariableViews(final TUIMessageBean msg, final int position) {
        // Stays empty if the message is not a goods bean, and the detail page then gets an empty
        // id.
        String goodsId = "";
        // Starts as null rather than empty, so a non-goods message passes a null activity_id to
        // the detail page.
        String activity_id = null;
        if (msg instanceof CustomGoodsMessageBean) {
            CustomGoodsMessageBean tipsMessageBean = (CustomGoodsMessageBean) msg;
            goodsId=tipsMessageBean.getId();
            if (PictureMimeType.isUrlHasVideo(tipsMessageBean.getCover())) {
                ImageLoader.loadVideoImage(rivCover.getContext(),tipsMessageBean.getCover(),rivCover);
            }else {
                ImageLoader.loadNetImage(rivCover.getContext(),tipsMessageBean.getCover(),rivCover);
            }
            tvTitle.setText(tipsMessageBean.getTitle());
            // The price string is shown as stored, prefixed with a yuan sign and not otherwise
            // formatted.
            tvPrice.setText("¥"+tipsMessageBean.getPrice());
            type = tipsMessageBean.getType();
            activity_id = tipsMessageBean.getActivity_id();
        }
        msgContentFrame.setClickable(true);
        msgContentFrame.setBackgroundResource(R.drawable.shape_white_5);
        msgContentFrame.setPadding(0, 0, 0, 0);
        // Final copies so the anonymous click listener can capture them.
        String finalGoodsId = goodsId;
        String finalactivity_id = activity_id;
        msgContentFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("id", finalGoodsId);
                bundle.putInt("type", type);
                bundle.putString("activity_id", finalactivity_id);
                // The detail route receives the id, the goods type and the activity id as extras.
                ARouter.getInstance().build("/malllib/CommodityDetActivity").with(bundle).navigation();
            }
        });
    }

    private void initView(View view) {
        rivCover = view.findViewById(R.id.riv_cover);
        tvTitle = view.findViewById(R.id.tv_title);
        tvPrice = view.findViewById(R.id.tv_price);
    }
}
