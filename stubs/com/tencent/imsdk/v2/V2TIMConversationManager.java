// Stand-in for the Tencent IM SDK's V2TIMConversationManager: the logged-in user's conversations in the in-memory IM.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class V2TIMConversationManager {
    private final V2TIMManager im = V2TIMManager.getInstance();

    V2TIMConversationManager() {
    }

    /** One conversation per peer or group with a visible message: pinned first, then the latest first. */
    public void getConversationList(V2TIMValueCallback<List<V2TIMConversation>> callback) {
        if (!im.checkLogin(callback)) return;
        Map<String, V2TIMConversation> map = new LinkedHashMap<>();
        for (V2TIMMessage m : im.messages) {
            String id = m.getConversationID();
            if (map.containsKey(id)) continue;
            List<V2TIMMessage> history = V2TIMManager.getMessageManager().history(id);
            if (history.isEmpty()) continue;
            V2TIMConversation c = conversation(id, m.groupID, m.getUserID());
            c.lastMessage = history.get(history.size() - 1);
            map.put(id, c);
        }
        List<V2TIMConversation> list = new ArrayList<>(map.values());
        list.sort((a, b) -> a.pinned != b.pinned ? (a.pinned ? -1 : 1) : Long.compare(b.lastMessage.timestamp, a.lastMessage.timestamp));
        callback.onSuccess(list);
    }

    /** The conversation with a group ("group_" + id) or a user ("c2c_" + id), named as the list names it; an error for a group that is gone. */
    public void getConversation(String conversationID, V2TIMValueCallback<V2TIMConversation> callback) {
        if (!im.checkLogin(callback)) return;
        boolean group = conversationID.startsWith("group_");
        String id = conversationID.substring(conversationID.indexOf('_') + 1);
        if (group ? !im.groups.containsKey(id) : im.user(id) == null) {
            callback.onError(group ? V2TIMManager.ERR_GROUP_NOT_FOUND : V2TIMManager.ERR_USER_NOT_FOUND, "not found");
            return;
        }
        callback.onSuccess(conversation(conversationID, group ? id : null, id));
    }

    /** A group's conversation shows the group's name; a user's their remark, else nickname, else id. */
    private V2TIMConversation conversation(String conversationID, String groupID, String userID) {
        V2TIMConversation c = new V2TIMConversation();
        c.conversationID = conversationID;
        c.pinned = im.of(im.pinned, im.getLoginUser()).contains(conversationID);
        if (groupID != null) {
            V2TIMGroupInfo g = im.groups.get(groupID);
            c.type = V2TIMConversation.V2TIM_GROUP;
            c.groupID = groupID;
            c.showName = g.getGroupName();
            c.faceUrl = g.getFaceUrl();
        } else {
            V2TIMUserFullInfo u = im.user(userID);
            c.type = V2TIMConversation.V2TIM_C2C;
            c.userID = u.getUserID();
            String remark = V2TIMManager.getFriendshipManager().getFriendRemark(c.userID);
            c.showName = remark != null && !remark.isEmpty() ? remark
                    : u.getNickName() != null && !u.getNickName().isEmpty() ? u.getNickName() : c.userID;
            c.faceUrl = u.getFaceUrl();
        }
        return c;
    }

    public boolean isPinned(String conversationID) {
        return im.getLoginUser() != null && im.of(im.pinned, im.getLoginUser()).contains(conversationID);
    }

    /** The conversation leaves the list: its history is cleared for the logged-in user and it is unpinned. */
    public void deleteConversation(String conversationID, V2TIMCallback callback) {
        if (!im.checkLogin(callback)) return;
        im.of(im.pinned, im.getLoginUser()).remove(conversationID);
        V2TIMManager.getMessageManager().clearHistoryMessage(conversationID, callback);
    }

    public void pinConversation(String conversationID, boolean isPinned, V2TIMCallback callback) {
        if (!im.checkLogin(callback)) return;
        if (isPinned) im.of(im.pinned, im.getLoginUser()).add(conversationID);
        else im.of(im.pinned, im.getLoginUser()).remove(conversationID);
        callback.onSuccess();
    }
}
