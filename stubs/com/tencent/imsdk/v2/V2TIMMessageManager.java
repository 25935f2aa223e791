// Stand-in for the Tencent IM SDK's V2TIMMessageManager: makes, sends and lists messages of the in-memory IM.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class V2TIMMessageManager {
    public static final int ERR_IN_BLACKLIST = 20007;
    private final V2TIMManager im = V2TIMManager.getInstance();

    V2TIMMessageManager() {
    }

    public V2TIMMessage createTextMessage(String text) {
        V2TIMMessage msg = new V2TIMMessage();
        msg.elemType = V2TIMMessage.V2TIM_ELEM_TYPE_TEXT;
        msg.textElem = new V2TIMTextElem(text);
        return msg;
    }

    public V2TIMMessage createCustomMessage(byte[] data, String description, byte[] extension) {
        V2TIMMessage msg = new V2TIMMessage();
        msg.elemType = V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM;
        msg.customElem = new V2TIMCustomElem();
        msg.customElem.setData(data);
        msg.customElem.setDescription(description);
        msg.customElem.setExtension(extension == null ? null : new String(extension));
        return msg;
    }

    public V2TIMMessage createImageMessage(String imagePath) {
        V2TIMMessage msg = new V2TIMMessage();
        msg.elemType = V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE;
        msg.path = imagePath;
        return msg;
    }

    public V2TIMMessage createFileMessage(String filePath) {
        V2TIMMessage msg = new V2TIMMessage();
        msg.elemType = V2TIMMessage.V2TIM_ELEM_TYPE_FILE;
        msg.path = filePath;
        return msg;
    }

    /** Sends to a user (receiver) or a group (groupID); the sender is the logged-in user. */
    public void sendMessage(V2TIMMessage msg, String receiver, String groupID, V2TIMValueCallback<V2TIMMessage> callback) {
        // The message is only added to the in-memory list and the callback runs before this
        // returns; the real SDK sends it to the server and also takes priority, online-only and
        // offline-push arguments.
        if (!im.checkLogin(callback)) return;
        String me = im.getLoginUser();
        if (groupID != null && !groupID.isEmpty()) {
            V2TIMGroupInfo g = im.groups.get(groupID);
            if (g == null || !g.members.containsKey(me)) {
                callback.onError(V2TIMManager.ERR_NOT_GROUP_MEMBER, "not a member of the group");
                return;
            }
            msg.groupID = groupID;
        } else if (receiver == null || receiver.isEmpty()) {
            callback.onError(V2TIMManager.ERR_INVALID_PARAMETERS, "no receiver");
            return;
        } else if (im.user(receiver) == null) {
            callback.onError(V2TIMManager.ERR_USER_NOT_FOUND, "user not found");
            return;
        } else if (im.of(im.blackLists, receiver).contains(me)) {
            callback.onError(ERR_IN_BLACKLIST, "in the receiver's blacklist");
            return;
        } else {
            msg.receiver = receiver;
        }
        msg.sender = me;
        msg.msgID = im.newId("msg-");
        msg.timestamp = im.now();
        im.messages.add(msg);
        callback.onSuccess(msg);
    }

    /** The logged-in user's messages of one conversation, oldest first, since its history was last cleared. */
    public void getHistoryMessageList(String conversationID, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        // Returns the conversation's whole history in one list, with no count or paging; the real
        // SDK takes a list-get option with a count instead of a conversation id.
        if (!im.checkLogin(callback)) return;
        callback.onSuccess(history(conversationID));
    }

    List<V2TIMMessage> history(String conversationID) {
        Long since = im.mapOf(im.cleared, im.getLoginUser()).get(conversationID);
        List<V2TIMMessage> list = new ArrayList<>();
        for (V2TIMMessage m : im.messages) {
            if (visible(m) && m.getConversationID().equals(conversationID) && (since == null || m.timestamp > since)) list.add(m);
        }
        return list;
    }

    private boolean visible(V2TIMMessage m) {
        String me = im.getLoginUser();
        if (m.groupID != null) {
            V2TIMGroupInfo g = im.groups.get(m.groupID);
            return g != null && g.members.containsKey(me);
        }
        return me.equals(m.sender) || me.equals(m.receiver);
    }

    public void clearHistoryMessage(String conversationID, V2TIMCallback callback) {
        if (!im.checkLogin(callback)) return;
        im.mapOf(im.cleared, im.getLoginUser()).put(conversationID, im.now());
        callback.onSuccess();
    }

    /** Whether the logged-in user is notified of each user's messages (true) or not. */
    public void getC2CReceiveMessageOpt(List<String> userIDList, V2TIMValueCallback<Map<String, Boolean>> callback) {
        // Gives one boolean per user, where the real SDK reports receive-option entries holding an
        // integer option.
        if (!im.checkLogin(callback)) return;
        Map<String, Boolean> opts = new java.util.LinkedHashMap<>();
        for (String id : userIDList) opts.put(id, !im.of(im.mutedPeers, im.getLoginUser()).contains(id));
        callback.onSuccess(opts);
    }

    public void setC2CReceiveMessageOpt(List<String> userIDList, boolean receive, V2TIMCallback callback) {
        if (!im.checkLogin(callback)) return;
        for (String id : userIDList) {
            if (receive) im.of(im.mutedPeers, im.getLoginUser()).remove(id);
            else im.of(im.mutedPeers, im.getLoginUser()).add(id);
        }
        callback.onSuccess();
    }
}
