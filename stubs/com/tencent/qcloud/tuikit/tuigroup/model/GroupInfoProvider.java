// Stand-in for TUIKit's GroupInfoProvider: loads groups and members, invites and removes members, over the in-memory IM.
package com.tencent.qcloud.tuikit.tuigroup.model;

import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMGroupInfoResult;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuigroup.bean.GroupInfo;
import com.tencent.qcloud.tuikit.tuigroup.bean.GroupMemberInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GroupInfoProvider {
    private static final String MODULE = "GroupInfoProvider";

    private abstract static class Relay<T> implements V2TIMValueCallback<T> {
        private final IUIKitCallback<?> callback;

        Relay(IUIKitCallback<?> callback) {
            this.callback = callback;
        }

        @Override
        public void onError(int code, String desc) {
            callback.onError(MODULE, code, desc);
        }
    }

    public void loadGroupInfo(String groupID, IUIKitCallback<GroupInfo> callback) {
        V2TIMManager.getGroupManager().getGroupsInfo(Collections.singletonList(groupID), new Relay<List<V2TIMGroupInfoResult>>(callback) {
            @Override
            public void onSuccess(List<V2TIMGroupInfoResult> results) {
                V2TIMGroupInfoResult result = results.get(0);
                if (result.getResultCode() != 0) {
                    callback.onError(MODULE, result.getResultCode(), result.getResultMessage());
                    return;
                }
                V2TIMGroupInfo g = result.getGroupInfo();
                GroupInfo info = new GroupInfo();
                info.setId(g.getGroupID());
                info.setGroupName(g.getGroupName());
                info.setFaceUrl(g.getFaceUrl());
                info.setGroupType(g.getGroupType());
                info.setMemberCount(g.getMemberCount());
                info.setRole(g.getRole());
                callback.onSuccess(info);
            }
        });
    }

    /** Loads the members from nextSeq on (all of them in one page here) into info; its next seq is then 0. */
    public void loadGroupMembers(GroupInfo info, long nextSeq, IUIKitCallback<GroupInfo> callback) {
        V2TIMManager.getGroupManager().getGroupMemberList(info.getId(), new Relay<List<V2TIMGroupMemberInfo>>(callback) {
            @Override
            public void onSuccess(List<V2TIMGroupMemberInfo> members) {
                List<GroupMemberInfo> list = new ArrayList<>();
                for (V2TIMGroupMemberInfo m : members) {
                    GroupMemberInfo member = new GroupMemberInfo();
                    member.setAccount(m.getUserID());
                    member.setNickName(m.getNickName());
                    member.setIconUrl(m.getFaceUrl());
                    member.setNameCard(m.getNameCard());
                    member.setMemberType(m.getRole());
                    list.add(member);
                }
                if (nextSeq == 0) info.setMemberDetails(list);
                else info.getMemberDetails().addAll(list);
                info.setMemberCount(members.size());
                info.setNextSeq(0);
                callback.onSuccess(info);
            }
        });
    }

    /** Answers the ids that joined. */
    public void inviteGroupMembers(GroupInfo info, List<String> userIDs, IUIKitCallback<Object> callback) {
        V2TIMManager.getGroupManager().inviteUserToGroup(info.getId(), userIDs, new Relay<List<String>>(callback) {
            @Override
            public void onSuccess(List<String> added) {
                callback.onSuccess(added);
            }
        });
    }

    public void removeGroupMembers(String groupID, List<String> userIDs, IUIKitCallback<List<String>> callback) {
        V2TIMManager.getGroupManager().kickGroupMember(groupID, userIDs, new Relay<List<String>>(callback) {
            @Override
            public void onSuccess(List<String> removed) {
                callback.onSuccess(removed);
            }
        });
    }

    public void isFriend(String userID, IUIKitCallback<Boolean> callback) {
        callback.onSuccess(V2TIMManager.getFriendshipManager().isFriend(userID));
    }
}
