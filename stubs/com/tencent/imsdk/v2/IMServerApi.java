// Stand-in for the IM cloud's server-side REST API (what the app's server asks the IM, not the app): the
// groups an IM account has joined, read from the in-memory IM of this process, and a friend's remark.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class IMServerApi {
    private IMServerApi() {
    }

    /** get_joined_group_list: the groups userID is a member of (owner included). */
    public static List<V2TIMGroupInfo> joinedGroups(String userID) {
        List<V2TIMGroupInfo> list = new ArrayList<>();
        for (V2TIMGroupInfo g : V2TIMManager.getInstance().groups.values()) {
            if (g.members.containsKey(userID)) list.add(g);
        }
        return list;
    }

    /**
     * friend_update of the remark: fromAccount's remark for their friend toAccount; nothing changes when the two
     * are no friends. The change reaches the friendship listeners when fromAccount is the user logged in here.
     */
    public static void setFriendRemark(String fromAccount, String toAccount, String remark) {
        V2TIMManager im = V2TIMManager.getInstance();
        Map<String, String> friends = im.mapOf(im.friends, fromAccount);
        if (!friends.containsKey(toAccount)) return;
        friends.put(toAccount, remark);
        if (fromAccount.equals(im.getLoginUser())) V2TIMManager.getFriendshipManager().friendInfoChanged(toAccount, remark);
    }
}
