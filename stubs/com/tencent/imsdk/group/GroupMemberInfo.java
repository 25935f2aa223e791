// Stand-in for the Tencent IM SDK's com.tencent.imsdk.group.GroupMemberInfo: the member role values.
package com.tencent.imsdk.group;

import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;

public class GroupMemberInfo {
    public static final int MEMBER_ROLE_MEMBER = V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_MEMBER;
    public static final int MEMBER_ROLE_ADMINISTRATOR = V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_ADMIN;
    public static final int MEMBER_ROLE_OWNER = V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_OWNER;
}
