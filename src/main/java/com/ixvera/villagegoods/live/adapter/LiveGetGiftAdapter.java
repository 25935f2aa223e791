/*
 * Fills each row of the received-gift list from a CTMessageBean: the gift's thumbnail loaded from
 * the network, one line of sender, gift and count, and the total fee as given.
 */
package com.ixvera.villagegoods.live.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.villagegoods.live.R;
import com.ixvera.villagegoods.live.bean.CTMessageBean;

/** The gifts an anchor received: who sent which gift, how many, and their value. */
public class LiveGetGiftAdapter extends CommonQuickAdapter<CTMessageBean> {

    public LiveGetGiftAdapter() {
        super(R.layout.item_live_get_gift);
    }

    @Override
    protected void convert(BaseViewHolder helper, CTMessageBean item) {
        ImageLoader.loadNetImage(getContext(), item.getGift_thumb(), (ImageView) helper.getView(R.id.iv_gift_thumb));
        // E.g. nickname "u1", gift "rose" and number 3 give "u1 送出 rose x3"; string concatenation
        // prints a null part as null.
        helper.setText(R.id.tv_gift_name, item.getUser_nickname() + " 送出 " + item.getGift_name() + " x" + item.getNumber());
        helper.setText(R.id.tv_gift_fee, item.getTotal_fee());
    }
}
