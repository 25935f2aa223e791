// Stand-in for the Tencent IM SDK's V2TIMGroupListener: told of group changes in the in-memory IM.
package com.tencent.imsdk.v2;

public abstract class V2TIMGroupListener {
    public void onGroupCreated(String groupID) {
    }

    public void onGroupDismissed(String groupID, V2TIMGroupMemberInfo opUser) {
    }

    public void onGroupRecycled(String groupID, V2TIMGroupMemberInfo opUser) {
    }

    public void onQuitFromGroup(String groupID) {
    }
}
