/*
 * Lays out district categories in rows of up to five. Each adapter item is itself a list of
 * DistrictBean, and its entries fill five fixed slots of name and image. All ten slot views are
 * registered for child clicks, so the host gets the row position and the tapped view id.
 */
package com.ixvera.villagegoods.cookbook.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.villagegoods.cookbook.R;
import com.ixvera.villagegoods.cookbook.bean.DistrictBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class CookbookHomeGroupTypeAdapter extends CommonQuickAdapter<List<DistrictBean>> {

    public CookbookHomeGroupTypeAdapter() {
        super(R.layout.item_cookbook_home_type);
        addChildClickViewIds(R.id.tv_name1, R.id.iv_image1,
                R.id.tv_name2, R.id.iv_image2,
                R.id.tv_name3, R.id.iv_image3,
                R.id.tv_name4, R.id.iv_image4,
                R.id.tv_name5, R.id.iv_image5);
    }


    @Override
    protected void convert(BaseViewHolder holder, List<DistrictBean> item) {
        // Each of the five slots is filled from the entry at the same index when the list is long
        // enough, and cleared otherwise. Clearing sets empty text and image resource 0, so a
        // recycled row does not keep the previous row's names or pictures. For a list of 3, slots
        // 1 to 3 are filled and slots 4 and 5 are blanked. Entries past the fifth are never shown.
        if (item.size() > 0) {
            setImg(item.get(0).getThumb(), holder.getView(R.id.iv_image1));
            holder.setText(R.id.tv_name1, item.get(0).getName());
        } else {
            holder.setText(R.id.tv_name1, "");
            holder.setImageResource(R.id.iv_image1, 0);
        }
        if (item.size() > 1) {
            setImg(item.get(1).getThumb(), holder.getView(R.id.iv_image2));
            holder.setText(R.id.tv_name2, item.get(1).getName());
        }else{
            holder.setText(R.id.tv_name2, "");
            holder.setImageResource(R.id.iv_image2, 0);
        }
        if (item.size() > 2) {
            setImg(item.get(2).getThumb(), holder.getView(R.id.iv_image3));
            holder.setText(R.id.tv_name3, item.get(2).getName());
        }else{
            holder.setText(R.id.tv_name3, "");
            holder.setImageResource(R.id.iv_image3, 0);
        }
        if (item.size() > 3) {
            setImg(item.get(3).getThumb(), holder.getView(R.id.iv_image4));
            holder.setText(R.id.tv_name4, item.get(3).getName());
        }else{
            holder.setText(R.id.tv_name4, "");
            holder.setImageResource(R.id.iv_image4, 0);
        }
        if (item.size() > 4) {
            setImg(item.get(4).getThumb(), holder.getView(R.id.iv_image5));
            holder.setText(R.id.tv_name5, item.get(4).getName());
        }else{
            holder.setText(R.id.tv_name5, "");
            holder.setImageResource(R.id.iv_image5, 0);
        }
    }
    /**
     * Falls back to the local ic_type_all image when an entry has no thumbnail address; otherwise
     * it loads the image from the network.
     */
    private void setImg(String url, ImageView img) {
        if (TextUtils.isEmpty(url)) {
            img.setImageResource(R.mipmap.ic_type_all);
        } else {
            ImageLoader.loadNetImage(getContext(), url, img);
        }
    }
}
