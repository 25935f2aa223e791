/*
 * Binds follow or fan rows showing avatar, nickname and user code, plus one button whose text,
 * text colour and background depend on type and the bean's is_follow. The button is registered as
 * a child-click view, so taps on it reach the owner's child listener.
 */
package com.ixvera.villagegoods.user.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.villagegoods.user.R;
import com.ixvera.villagegoods.user.bean.FollowListBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class FollowFansListAdapter extends CommonQuickAdapter<FollowListBean> {
    public FollowFansListAdapter() {
        super(R.layout.item_follow_fans_list);
        addChildClickViewIds(R.id.tv_btn);
    }

    /**
     * Read only in convert and defaulting to 0; setFollowType must run before the rows bind, or
     * already bound rows keep their old button until they rebind.
     */
    public int type;

    public void setFollowType(int type) {
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, FollowListBean bean) {
        ImageLoader.loadAvatarImage(getContext(), bean.getHead_img(), (ImageView) helper.getView(R.id.civ_avatar));
        helper.setText(R.id.tv_name, bean.getUser_nickname())
                .setText(R.id.tv_id, "ID：" + bean.getUser_code());
        // With type 2, is_follow 1 gives the gray "互关" button. Any other is_follow value gives the
        // theme-coloured "+关注" button with white text, the only case that uses the theme
        // background.
        if (type == 2) {
            if (bean.getIs_follow() == 1) {
                helper.setText(R.id.tv_btn, "互关")
                        .setTextColor(R.id.tv_btn, Color.parseColor("#333333"))
                        .setBackgroundResource(R.id.tv_btn, R.drawable.bg_gray_999);
            } else {
                helper.setText(R.id.tv_btn, "+关注")
                        .setTextColor(R.id.tv_btn, Color.parseColor("#ffffff"))
                        .setBackgroundResource(R.id.tv_btn, R.drawable.bg_theme_999);
            }
        } else {
            // With any type other than 2, the button is always gray with dark text: "互关" when
            // is_follow is 1, otherwise "已关注".
            if (bean.getIs_follow() == 1) {
                helper.setText(R.id.tv_btn, "互关")
                        .setTextColor(R.id.tv_btn, Color.parseColor("#333333"))
                        .setBackgroundResource(R.id.tv_btn, R.drawable.bg_gray_999);
            } else {
                helper.setText(R.id.tv_btn, "已关注")
                        .setTextColor(R.id.tv_btn, Color.parseColor("#333333"))
                        .setBackgroundResource(R.id.tv_btn, R.drawable.bg_gray_999);
            }
        }
    }
}
