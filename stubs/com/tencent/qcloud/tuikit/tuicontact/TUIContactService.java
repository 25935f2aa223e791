// Stand-in for TUIKit's TUIContactService: keeps the contact event listeners and tells them of blacklist changes.
package com.tencent.qcloud.tuikit.tuicontact;

import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean;
import com.tencent.qcloud.tuikit.tuicontact.interfaces.ContactEventListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class TUIContactService {
    private static final TUIContactService INSTANCE = new TUIContactService();
    private final List<WeakReference<ContactEventListener>> listeners = new ArrayList<>();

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
