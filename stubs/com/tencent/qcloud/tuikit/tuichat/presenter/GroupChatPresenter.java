// Stand-in for TUIKit's GroupChatPresenter: creates a group chat in the in-memory IM and answers its id; as TUIKit,
// it then sends the group its "group_create" message, which puts the new chat in the conversation list.
package com.tencent.qcloud.tuikit.tuichat.presenter;

import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuichat.bean.GroupInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.GroupMemberInfo;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class GroupChatPresenter {
    public void createGroupChat(GroupInfo groupInfo, IUIKitCallback<String> callback) {
        V2TIMGroupInfo info = new V2TIMGroupInfo();
        info.setGroupType(groupInfo.getGroupType());
        info.setGroupName(groupInfo.getGroupName());
        info.setGroupAddOpt(groupInfo.getJoinType());
        List<String> members = new ArrayList<>();
        for (GroupMemberInfo m : groupInfo.getMemberDetails()) members.add(m.getAccount());
        V2TIMManager.getGroupManager().createGroup(info, members, new V2TIMValueCallback<String>() {
            @Override
            public void onSuccess(String groupId) {
                groupInfo.setId(groupId);
                // This payload carries only businessID and content. TUIKit's group_create message
                // also carries the creating user and a version.
                V2TIMMessage created = V2TIMManager.getMessageManager().createCustomMessage(
                        "{\"businessID\":\"group_create\",\"content\":\"创建群组\"}".getBytes(StandardCharsets.UTF_8), "创建群组", null);
                V2TIMManager.getMessageManager().sendMessage(created, null, groupId, new V2TIMValueCallback<V2TIMMessage>() {
                    @Override
                    public void onSuccess(V2TIMMessage message) {
                        callback.onSuccess(groupId);
                    }

                    @Override
                    public void onError(int code, String desc) {
                        callback.onSuccess(groupId);
                    }
                });
            }

            @Override
            public void onError(int code, String desc) {
                callback.onError("GroupChatPresenter", code, desc);
            }
        });
    }
}
