/*
 * Binds one row of the mall home menu grid. Each item is a list of up to four MenuBean entries,
 * laid into four fixed image-and-name slots. Clicks on any slot's image or name are reported
 * through child-click ids, and the listener tells the slot apart by the view id.
 */
package com.ixvera.villagegoods.mall_lib.adapter;

import android.widget.ImageView;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.villagegoods.mall_lib.R;
import com.ixvera.villagegoods.mall_lib.bean.MenuBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class MallHomeGroupTypeAdapter extends CommonQuickAdapter<List<MenuBean>> {
    public MallHomeGroupTypeAdapter() {
        super(R.layout.item_mall_home_type);
        // All eight views, image and name for slots one to four, are registered. A tap on either
        // part of a slot reaches the child-click listener.
        addChildClickViewIds(R.id.tv_name1, R.id.iv_image1, R.id.tv_name2, R.id.iv_image2, R.id.tv_name3, R.id.iv_image3, R.id.tv_name4, R.id.iv_image4);
    }

    @Override
    protected void convert(BaseViewHolder helper, List<MenuBean> item) {
        // Slots past the list's size are hidden. Entries past the fourth are never
        // shown.
        helper.setVisible(R.id.iv_image1, item.size() > 0);
        helper.setVisible(R.id.tv_name1, item.size() > 0);
        helper.setVisible(R.id.iv_image2, item.size() > 1);
        helper.setVisible(R.id.tv_name2, item.size() > 1);
        helper.setVisible(R.id.iv_image3, item.size() > 2);
        helper.setVisible(R.id.tv_name3, item.size() > 2);
        helper.setVisible(R.id.iv_image4, item.size() > 3);
        helper.setVisible(R.id.tv_name4, item.size() > 3);
        // Each slot is filled only when its index exists, so get(i) is never called past the end.
        // With a list of size 2, slots one and two are loaded, and slots three and four stay
        // hidden and keep whatever they held before.
        if (item.size() > 0) {
            ImageLoader.loadNetImage(getContext(), item.get(0).getThumb(), (ImageView) helper.getView(R.id.iv_image1));
            helper.setText(R.id.tv_name1, item.get(0).getName());
        }
        if (item.size() > 1) {
            ImageLoader.loadNetImage(getContext(), item.get(1).getThumb(), (ImageView) helper.getView(R.id.iv_image2));
            helper.setText(R.id.tv_name2, item.get(1).getName());
        }
        if (item.size() > 2) {
            ImageLoader.loadNetImage(getContext(), item.get(2).getThumb(), (ImageView) helper.getView(R.id.iv_image3));
            helper.setText(R.id.tv_name3, item.get(2).getName());
        }
        if (item.size() > 3) {
            ImageLoader.loadNetImage(getContext(), item.get(3).getThumb(), (ImageView) helper.getView(R.id.iv_image4));
            helper.setText(R.id.tv_name4, item.get(3).getName());
        }
    }
}
