/*
 * Binds each item string as a network image address into the riv_img view of a certificate row,
 * using one item layout for every row.
 */
package com.ixvera.villagegoods.mall_lib.shop.adapter;

import android.widget.ImageView;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.villagegoods.mall_lib.R;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class QualificationCertificateAdapter extends CommonQuickAdapter<String> {
    public QualificationCertificateAdapter() {
        super(R.layout.item_shop_qualification_certificate);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The item string goes to ImageLoader unchanged as the image address.
        ImageLoader.loadNetImage(getContext(), item, (ImageView) helper.getView(R.id.riv_img));
    }
}
