// Stand-in for TUIKit's TUIMessageBean: a chat message over an IM message, built by ChatMessageParser.
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.TUIReplyQuoteBean;

public abstract class TUIMessageBean {
    private V2TIMMessage v2TIMMessage;
    private String extra;

    public abstract String onGetDisplayString();

    public abstract void onProcessMessage(V2TIMMessage v2TIMMessage);

    public void setCommonAttribute(V2TIMMessage v2TIMMessage) {
        this.v2TIMMessage = v2TIMMessage;
    }

    public V2TIMMessage getV2TIMMessage() {
        return v2TIMMessage;
    }

    public String getId() {
        return v2TIMMessage == null ? null : v2TIMMessage.getMsgID();
    }

    public String getSender() {
        return v2TIMMessage == null ? null : v2TIMMessage.getSender();
    }

    /** The sender as the chat names them: the remark given them, else their name card, nickname or IM id. */
    public String getUserDisplayName() {
        if (v2TIMMessage == null) return null;
        for (String name : new String[]{v2TIMMessage.getFriendRemark(), v2TIMMessage.getNameCard(), v2TIMMessage.getNickName()}) {
            if (!name.isEmpty()) return name;
        }
        return v2TIMMessage.getSender();
    }

    public boolean isSelf() {
        return v2TIMMessage != null && v2TIMMessage.isSelf();
    }

    public long getMessageTime() {
        return v2TIMMessage == null ? 0 : v2TIMMessage.getTimestamp();
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public Class<? extends TUIReplyQuoteBean> getReplyQuoteBeanClass() {
        return null;
    }
}
