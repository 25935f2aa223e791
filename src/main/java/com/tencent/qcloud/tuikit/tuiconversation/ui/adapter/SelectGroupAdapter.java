/*
 * Binds each group entry of the group-picker list to one row: an avatar, a label of the display
 * name with the member count in brackets, and a check icon that mirrors the entry's selected flag.
 * If the entry has no avatar URL, a throwaway ConversationInfo marked as a group is handed to the
 * icon view instead of loading an image.
 */
package com.tencent.qcloud.tuikit.tuiconversation.ui.adapter;

import android.text.TextUtils;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.imageload.ImageLoader;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean;
import com.tencent.qcloud.tuikit.tuiconversation.R;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.ui.view.ConversationIconView;

public class SelectGroupAdapter extends CommonQuickAdapter<ContactItemBean> {

    public SelectGroupAdapter() {
        super(R.layout.item_select_group);
    }

    @Override
    protected void convert(BaseViewHolder holder, ContactItemBean item) {
        ConversationInfo conversation = new ConversationInfo();
        conversation.setGroup(true);
        // The conversation ID is the group ID with a "group_" prefix, so an ID of "g1" becomes
        // "group_g1".
        conversation.setConversationId("group_" + item.getId());
        conversation.setId(item.getId());
        //没有头像时显示会话默认群头像
        if (TextUtils.isEmpty(item.getAvatarUrl())) {
            ((ConversationIconView) holder.getView(R.id.riv_avatar)).setConversation(conversation);
        } else {
            ImageLoader.loadNetImage(getContext(), item.getAvatarUrl(), ((ConversationIconView) holder.getView(R.id.riv_avatar)).getIconView());
        }

        // The name falls back from remark to nickname to ID, so an empty remark, nickname "Team"
        // and 12 members show "Team(12)".
        String name = item.getId();
        if(!TextUtils.isEmpty(item.getRemark())){
            name = item.getRemark();
        } else if(!TextUtils.isEmpty(item.getNickName())){
            name = item.getNickName();
        }

        holder.setText(R.id.tv_groupName, name + "(" + item.getMemberCount() + ")")
                .setImageResource(R.id.iv_check, item.isSelected() ? R.mipmap.ic_check_selected : R.mipmap.ic_check_unselected);
    }
}
