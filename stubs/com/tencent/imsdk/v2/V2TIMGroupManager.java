// Stand-in for the Tencent IM SDK's V2TIMGroupManager: groups, members and roles of the in-memory IM.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Groups live in V2TIMManager's shared in-memory state, and every answer comes back at once on the
 * caller's thread, unlike the SDK, whose callbacks arrive later, after a server round trip.
 */
public class V2TIMGroupManager {
    private final V2TIMManager im = V2TIMManager.getInstance();

    V2TIMGroupManager() {
    }

    /** Creates a group owned by the logged-in user, with the given members; answers the group id. */
    public void createGroup(V2TIMGroupInfo info, List<String> memberList, V2TIMValueCallback<String> callback) {
        if (!im.checkLogin(callback)) return;
        String id = info.getGroupID() == null || info.getGroupID().isEmpty() ? im.newId("@TGS#") : info.getGroupID();
        if (im.groups.containsKey(id)) {
            callback.onError(10021, "group id is used");
            return;
        }
        info.groupID = id;
        im.addMember(info, im.getLoginUser(), V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_OWNER);
        if (memberList != null) {
            for (String m : memberList) {
                if (!info.members.containsKey(m)) im.addMember(info, m, V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_MEMBER);
            }
        }
        im.groups.put(id, info);
        for (V2TIMGroupListener l : new ArrayList<>(im.groupListeners)) l.onGroupCreated(id);
        callback.onSuccess(id);
    }

    public void getJoinedGroupList(V2TIMValueCallback<List<V2TIMGroupInfo>> callback) {
        if (!im.checkLogin(callback)) return;
        List<V2TIMGroupInfo> list = new ArrayList<>();
        for (V2TIMGroupInfo g : im.groups.values()) {
            if (g.members.containsKey(im.getLoginUser())) list.add(g);
        }
        callback.onSuccess(list);
    }

    /**
     * No login is needed here, nor in setGroupInfo or getGroupMemberList, unlike the SDK, which
     * fails calls made before login.
     */
    public void getGroupsInfo(List<String> groupIDList, V2TIMValueCallback<List<V2TIMGroupInfoResult>> callback) {
        List<V2TIMGroupInfoResult> list = new ArrayList<>();
        for (String id : groupIDList) {
            V2TIMGroupInfo g = im.groups.get(id);
            if (g == null) {
                // As the SDK answers a group that doesn't exist: an error code and an info holding only the id.
                g = new V2TIMGroupInfo();
                g.groupID = id;
                list.add(new V2TIMGroupInfoResult(V2TIMManager.ERR_GROUP_NOT_FOUND, "group not found", g));
            } else {
                list.add(new V2TIMGroupInfoResult(0, "", g));
            }
        }
        callback.onSuccess(list);
    }

    public void setGroupInfo(V2TIMGroupInfo info, V2TIMCallback callback) {
        V2TIMGroupInfo g = im.groups.get(info.getGroupID());
        if (g == null) {
            callback.onError(V2TIMManager.ERR_GROUP_NOT_FOUND, "group not found");
            return;
        }
        if (info.getGroupName() != null) g.setGroupName(info.getGroupName());
        if (info.getFaceUrl() != null) g.setFaceUrl(info.getFaceUrl());
        if (info.getNotification() != null) g.setNotification(info.getNotification());
        if ((info.modified & 1) != 0) g.setGroupAddOpt(info.getGroupAddOpt());
        if ((info.modified & 2) != 0) g.setGroupApproveOpt(info.getGroupApproveOpt());
        callback.onSuccess();
    }

    /**
     * Takes no role filter or paging position and answers all members in one list, whereas the
     * SDK's call takes both and answers a page in a result object.
     */
    public void getGroupMemberList(String groupID, V2TIMValueCallback<List<V2TIMGroupMemberInfo>> callback) {
        V2TIMGroupInfo g = im.groups.get(groupID);
        if (g == null) {
            callback.onError(V2TIMManager.ERR_GROUP_NOT_FOUND, "group not found");
            return;
        }
        callback.onSuccess(new ArrayList<>(g.members.values()));
    }

    /**
     * Adds users to a group the logged-in user belongs to; answers the ids that were added. A plain member's
     * invitations into a group whose approve option is AUTH wait as applications for its owner or admins instead.
     */
    public void inviteUserToGroup(String groupID, List<String> userList, V2TIMValueCallback<List<String>> callback) {
        if (!im.checkLogin(callback)) return;
        V2TIMGroupInfo g = im.groups.get(groupID);
        if (g == null || !g.members.containsKey(im.getLoginUser())) {
            callback.onError(V2TIMManager.ERR_NOT_GROUP_MEMBER, "not a member of the group");
            return;
        }
        boolean approval = g.getGroupApproveOpt() == V2TIMGroupInfo.V2TIM_GROUP_ADD_AUTH
                && g.getRole() < V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_ADMIN;
        List<String> added = new ArrayList<>();
        for (String id : userList) {
            if (g.members.containsKey(id) || im.user(id) == null) continue;
            if (approval) {
                g.invitations.put(id, im.getLoginUser());
            } else {
                im.addMember(g, id, V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_MEMBER);
                g.invitations.remove(id);
                added.add(id);
            }
        }
        callback.onSuccess(added);
    }

    /** The invitations waiting for the logged-in user's approval, in the groups they own or administer. */
    public void getGroupApplicationList(V2TIMValueCallback<List<V2TIMGroupApplication>> callback) {
        if (!im.checkLogin(callback)) return;
        List<V2TIMGroupApplication> list = new ArrayList<>();
        for (V2TIMGroupInfo g : im.groups.values()) {
            if (g.getRole() < V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_ADMIN) continue;
            for (Map.Entry<String, String> invitation : g.invitations.entrySet()) {
                list.add(new V2TIMGroupApplication(g.getGroupID(), invitation.getValue(), invitation.getKey()));
            }
        }
        callback.onSuccess(list);
    }

    /** Removes members; only the owner or an admin may. Answers the ids that were removed. */
    public void kickGroupMember(String groupID, List<String> memberList, V2TIMValueCallback<List<String>> callback) {
        if (!im.checkLogin(callback)) return;
        V2TIMGroupInfo g = im.groups.get(groupID);
        V2TIMGroupMemberInfo me = g == null ? null : g.members.get(im.getLoginUser());
        if (me == null || me.role < V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_ADMIN) {
            callback.onError(V2TIMManager.ERR_NO_PERMISSION, "no permission to remove members");
            return;
        }
        List<String> removed = new ArrayList<>();
        for (String id : memberList) {
            V2TIMGroupMemberInfo m = g.members.get(id);
            if (m != null && m.role < me.role) {
                g.members.remove(id);
                removed.add(id);
            }
        }
        callback.onSuccess(removed);
    }

    public void setGroupMemberNameCard(String groupID, String nameCard, V2TIMCallback callback) {
        if (!im.checkLogin(callback)) return;
        V2TIMGroupInfo g = im.groups.get(groupID);
        V2TIMGroupMemberInfo me = g == null ? null : g.members.get(im.getLoginUser());
        if (me == null) {
            callback.onError(V2TIMManager.ERR_NOT_GROUP_MEMBER, "not a member of the group");
            return;
        }
        me.nameCard = nameCard;
        callback.onSuccess();
    }
}
