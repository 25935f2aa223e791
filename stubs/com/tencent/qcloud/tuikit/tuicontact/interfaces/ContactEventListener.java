// Stand-in for TUIKit's ContactEventListener: told when users join or leave the blacklist.
package com.tencent.qcloud.tuikit.tuicontact.interfaces;

import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean;

import java.util.List;

public abstract class ContactEventListener {
    public void onBlackListAdd(List<ContactItemBean> contacts) {
    }

    public void onBlackListDeleted(List<String> userIDs) {
    }
}
