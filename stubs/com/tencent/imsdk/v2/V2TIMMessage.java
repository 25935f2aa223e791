// Stand-in for the Tencent IM SDK's V2TIMMessage: a message kept by the in-memory IM.
package com.tencent.imsdk.v2;

public class V2TIMMessage {
    public static final int V2TIM_ELEM_TYPE_TEXT = 1;
    public static final int V2TIM_ELEM_TYPE_CUSTOM = 2;
    public static final int V2TIM_ELEM_TYPE_IMAGE = 3;
    public static final int V2TIM_ELEM_TYPE_FILE = 6;

    String msgID;
    String sender;
    String receiver;
    String groupID;
    long timestamp;
    int elemType;
    V2TIMTextElem textElem;
    V2TIMCustomElem customElem;
    String path;

    public String getMsgID() {
        return msgID;
    }

    public String getSender() {
        return sender;
    }

    /** The peer of a one-to-one message (the receiver for the sender, the sender for the receiver). */
    public String getUserID() {
        if (groupID != null) return null;
        return isSelf() ? receiver : sender;
    }

    public String getGroupID() {
        return groupID;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getElemType() {
        return elemType;
    }

    public V2TIMTextElem getTextElem() {
        return textElem;
    }

    public V2TIMCustomElem getCustomElem() {
        return customElem;
    }

    /** Local path of an image or file message. */
    public String getPath() {
        return path;
    }

    /** The logged-in user's remark for the sender ("" when none or not a friend). */
    public String getFriendRemark() {
        String remark = V2TIMManager.getFriendshipManager().getFriendRemark(sender);
        return remark == null ? "" : remark;
    }

    /** The sender's name card in the message's group ("" when none). */
    public String getNameCard() {
        V2TIMGroupInfo group = groupID == null ? null : V2TIMManager.getInstance().groups.get(groupID);
        V2TIMGroupMemberInfo member = group == null ? null : group.members.get(sender);
        return member == null || member.nameCard == null ? "" : member.nameCard;
    }

    public String getNickName() {
        V2TIMUserFullInfo user = V2TIMManager.getInstance().user(sender);
        return user == null || user.getNickName() == null ? "" : user.getNickName();
    }

    public boolean isSelf() {
        return sender != null && sender.equals(V2TIMManager.getInstance().getLoginUser());
    }

    /** Conversation id as the logged-in user sees it: "group_" + group id, or "c2c_" + the other user. */
    public String getConversationID() {
        if (groupID != null) return "group_" + groupID;
        return "c2c_" + getUserID();
    }
}
