// Stand-in for the IM cloud's server-side REST API (what the app's server asks the IM, not the app): the
// groups an IM account has joined, read from the in-memory IM of this process.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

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
}
