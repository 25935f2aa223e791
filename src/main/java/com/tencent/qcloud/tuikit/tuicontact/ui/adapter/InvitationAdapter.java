/*
 * Fills each row from a ContactItemBean: the avatar URL is loaded into group_manager_face and
 * getTarget goes into group_manage_name.
 */
package com.tencent.qcloud.tuikit.tuicontact.ui.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.imageload.ImageLoader;
import com.tencent.qcloud.tuikit.tuicontact.R;
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean;

/**
 * The users a group invitation names, on the given row layout (group_manager_item: face and name).
 */
public class InvitationAdapter extends CommonQuickAdapter<ContactItemBean> {

    /**
     * The row layout is the caller's choice, but it must contain group_manager_face and
     * group_manage_name, since convert writes to both ids.
     */
    public InvitationAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, ContactItemBean item) {
        ImageLoader.loadAvatarImage(getContext(), item.getAvatarUrl(), holder.getView(R.id.group_manager_face));
        holder.setText(R.id.group_manage_name, item.getTarget());
    }
}
