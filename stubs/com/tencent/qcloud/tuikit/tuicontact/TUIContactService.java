// Stand-in for TUIKit's TUIContactService: keeps the contact event listeners and tells them of blacklist changes,
// and passes the IM's friend changes on as TUICore events (a friend's remark: eventFriendInfoChanged /
// eventFriendRemarkChanged with friendId and friendRemark).
package com.tencent.qcloud.tuikit.tuicontact;

import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMFriendshipListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean;
import com.tencent.qcloud.tuikit.tuicontact.interfaces.ContactEventListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TUIContactService {
    private static final TUIContactService INSTANCE = new TUIContactService();
    private final List<WeakReference<ContactEventListener>> listeners = new ArrayList<>();

    private TUIContactService() {
        // The friend listener is added when the singleton is built, on first use of getInstance,
        // so IM friend changes made before then are not forwarded. TUIKit's service adds its
        // listener during its own init at app start.
        V2TIMManager.getFriendshipManager().addFriendListener(new V2TIMFriendshipListener() {
            @Override
            public void onFriendInfoChanged(List<V2TIMFriendInfo> infoList) {
                for (V2TIMFriendInfo info : infoList) {
                    Map<String, Object> param = new HashMap<>();
                    param.put("friendId", info.getUserID());
                    param.put("friendRemark", info.getFriendRemark());
                    TUICore.notifyEvent("eventFriendInfoChanged", "eventFriendRemarkChanged", param);
                }
            }
        });
    }

    public static TUIContactService getInstance() {
        return INSTANCE;
    }

    public void addContactEventListener(ContactEventListener listener) {
        listeners.add(new WeakReference<>(listener));
    }

    private List<ContactEventListener> live() {
        List<ContactEventListener> list = new ArrayList<>();
        for (WeakReference<ContactEventListener> ref : new ArrayList<>(listeners)) {
            if (ref.get() == null) listeners.remove(ref);
            else list.add(ref.get());
        }
        return list;
    }

    public void onBlackListAdd(List<ContactItemBean> contacts) {
        for (ContactEventListener l : live()) l.onBlackListAdd(contacts);
    }

    public void onBlackListDeleted(List<String> userIDs) {
        for (ContactEventListener l : live()) l.onBlackListDeleted(userIDs);
    }
}
