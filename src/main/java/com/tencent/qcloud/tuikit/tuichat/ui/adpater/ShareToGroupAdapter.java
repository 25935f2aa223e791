/*
 * Binds one ContactItemBean per row of the share-to-group list: the avatar goes into a
 * ConversationIconView, and the title line shows the group's target name with its member count.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.adpater;

import android.text.TextUtils;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.imageload.ImageLoader;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.ui.view.ConversationIconView;

/**
 * The user's groups to share into: avatar (the default group icon when none) and "name(member count)".
 */
public class ShareToGroupAdapter extends CommonQuickAdapter<ContactItemBean> {

    public ShareToGroupAdapter() {
        super(R.layout.item_share_to_group);
    }

    @Override
    protected void convert(BaseViewHolder holder, ContactItemBean item) {
        ConversationIconView icon = holder.getView(R.id.riv_avatar);
        // TextUtils.isEmpty covers both null and "", and in either case the icon view is given a
        // group conversation built from this id instead of a URL.
        if (TextUtils.isEmpty(item.getAvatarUrl())) {
            ConversationInfo conversation = new ConversationInfo();
            conversation.setGroup(true);
            conversation.setId(item.getId());
            icon.setConversation(conversation);
        } else {
            ImageLoader.loadNetImage(getContext(), item.getAvatarUrl(), icon.getIconView());
        }
        // For example, target Family with 5 members shows Family(5).
        holder.setText(R.id.tv_groupName, item.getTarget() + "(" + item.getMemberCount() + ")");
    }
}
