/*
 * Binds the account's own video cards with an audit overlay driven by the bean's check value, plus
 * a delete view registered for child clicks that the owning screen turns into a delete request.
 */
package com.ixvera.villagegoods.user.adapter;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.base.widget.RadiusImageView;
import com.ixvera.villagegoods.user.R;
import com.ixvera.villagegoods.user.bean.MineVideoBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class MineWorksAdapter extends CommonQuickAdapter<MineVideoBean> {
    public MineWorksAdapter() {
        super(R.layout.item_mine_works);
        addChildClickViewIds(R.id.iv_video_delete);
    }

    @Override
    protected void convert(BaseViewHolder holder, MineVideoBean bean) {
        // check 1 hides the overlay; any other value shows it. check 2 also shows the failure
        // reason and the delete view and labels the card "发布失败"; any other value, such as 0, hides
        // both and shows "审核中". setVisible keeps the overlay's space, while setGone removes the
        // reason and delete view from layout.
        holder.setVisible(R.id.rl_video_audit, bean.check != 1)
                .setGone(R.id.tv_audit_desc, bean.check != 2)
                .setGone(R.id.iv_video_delete, bean.check != 2)
                .setText(R.id.tv_video_status, bean.check == 2 ? "发布失败" : "审核中")
                .setText(R.id.tv_audit_desc, "失败原因：" + bean.reason)
                .setText(R.id.tv_video_comment_num, bean.comment_number + "")
                .setText(R.id.tv_video_look_num, StringUtils.getWanStr(bean.play_num + ""))
                .setText(R.id.tv_video_time, StringUtils.secondToTime((int) StringUtils.toDouble(bean.video_duration)))
                .setText(R.id.tv_title, bean.title)
                .setText(R.id.tv_video_content, bean.content);
        RadiusImageView ivVideoThumb = holder.getView(R.id.iv_video_thumb);
        ImageLoader.loadNetImage(getContext(), bean.image_url, R.mipmap.ic_logo, ivVideoThumb);
    }
}
