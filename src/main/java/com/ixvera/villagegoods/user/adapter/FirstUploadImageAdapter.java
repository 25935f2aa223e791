/*
 * Binds a grid of image slots where the string "#NULL#" marks the add placeholder and any other
 * string is an image address loaded by ImageLoader. Each slot has a delete view that is shown only
 * for real images when isClick is false. deleteImage removes a slot and puts the placeholder back
 * when a full list loses an image.
 */
package com.ixvera.villagegoods.user.adapter;

import android.text.TextUtils;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.base.widget.RadiusImageView;
import com.ixvera.villagegoods.user.R;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class FirstUploadImageAdapter extends CommonQuickAdapter<String> {

    /**
     * When true, delete views stay hidden on every slot; setClick changes it, but rows update only
     * on their next bind.
     */
    private boolean isClick;

    public FirstUploadImageAdapter(boolean isClick) {
        super(R.layout.item_first_upload_image);
        addChildClickViewIds(R.id.del_pic);
        this.isClick = isClick;
    }

    @Override
    protected void convert(BaseViewHolder helper, String bean) {
        // The placeholder is compared by exact string, so an image address equal to "#NULL#" would
        // be drawn as the add icon.
        if (TextUtils.equals(bean, "#NULL#")) {
            // 默认+号不显示删除
            helper.setVisible(R.id.del_pic, false);

        } else {
            // 有数据并且可以点击，不显示删除
            if (isClick) {
                helper.setVisible(R.id.del_pic, false);

            } else {
                helper.setVisible(R.id.del_pic, true);
            }
        }
        RadiusImageView imageView = helper.getView(R.id.pic);
        if (TextUtils.equals(bean, "#NULL#")) {
            imageView.setImageResource(R.mipmap.ic_kitchen_upload_add);
        } else {
            ImageLoader.display(getContext(), imageView, bean, R.mipmap.ic_kitchen_upload_add);

        }

    }

    /**
     * A position at or past the list size is ignored. Example: maxImageCount 3 and data [a, b, c]
     * with no placeholder; deleteImage(1, 3) gives [#NULL#, a, c], restoring the add slot at index
     * 0. When the list is below the max or already holds the placeholder, only the item is
     * removed.
     */
    public void deleteImage(int position, int maxImageCount) {
        if (getData().size() > position) {
            if (getData().size() == maxImageCount && !TextUtils.equals(getData().get(0), "#NULL#")) {
                getData().remove(position);
                getData().add(0, "#NULL#");
            } else {
                getData().remove(position);
            }
            notifyDataSetChanged();
        }
    }

    public void setClick(boolean click) {
        isClick = click;
    }
}
