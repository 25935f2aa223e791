// Stand-in for the Tencent IM SDK's V2TIMFriendshipListener: told of changes to the logged-in user's friends.
package com.tencent.imsdk.v2;

import java.util.List;

public abstract class V2TIMFriendshipListener {
    public void onFriendInfoChanged(List<V2TIMFriendInfo> infoList) {
    }
}
