package com.tencent.qcloud.tuikit.tuichat.ui.adpater;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.imageload.ImageLoader;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.ui.bean.SearchUserBean;

/**
 * The users picked for a new group: avatar and nickname; a tap removes the row (CreateGroupActivity).
 */
public class CreateGroupAdapter extends CommonQuickAdapter<SearchUserBean> {

    public CreateGroupAdapter() {
        super(R.layout.item_create_group);
    }

    @Override
    protected void convert(BaseViewHolder holder, SearchUserBean item) {
        ImageLoader.loadAvatarImage(getContext(), item.getHead_img(), holder.getView(R.id.riv_avatar));
        holder.setText(R.id.tv_name, item.getUser_nickname());
    }
}
