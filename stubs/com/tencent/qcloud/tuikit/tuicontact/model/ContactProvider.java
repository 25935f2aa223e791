// Stand-in for TUIKit's ContactProvider: contacts, groups, group members and the blacklist, read from the in-memory IM.
package com.tencent.qcloud.tuikit.tuicontact.model;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMFriendApplication;
import com.tencent.imsdk.v2.V2TIMFriendOperationResult;
import com.tencent.imsdk.v2.V2TIMFriendshipManager;
import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuicontact.TUIContactService;
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean;
import com.tencent.qcloud.tuikit.tuicontact.bean.FriendApplicationBean;

import java.util.ArrayList;
import java.util.List;

public class ContactProvider {
    private static final String MODULE = "ContactProvider";
    private long nextSeq;

    private static <T> V2TIMValueCallback<T> relay(IUIKitCallback<?> callback, Result<T> result) {
        return new V2TIMValueCallback<T>() {
            @Override
            public void onSuccess(T t) {
                result.on(t);
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) callback.onError(MODULE, code, desc);
            }
        };
    }

    private interface Result<T> {
        void on(T t);
    }

    static ContactItemBean contact(V2TIMUserFullInfo info) {
        V2TIMFriendshipManager friendship = V2TIMManager.getFriendshipManager();
        ContactItemBean bean = new ContactItemBean(info.getUserID());
        bean.setNickName(info.getNickName());
        bean.setAvatarUrl(info.getFaceUrl());
        bean.setFriend(friendship.isFriend(info.getUserID()));
        bean.setRemark(friendship.getFriendRemark(info.getUserID()));
        return bean;
    }

    /** The groups the logged-in user belongs to. */
    public void loadGroupListData(IUIKitCallback<List<ContactItemBean>> callback) {
        V2TIMManager.getGroupManager().getJoinedGroupList(relay(callback, groups -> {
            List<ContactItemBean> list = new ArrayList<>();
            for (V2TIMGroupInfo g : groups) {
                ContactItemBean bean = new ContactItemBean(g.getGroupID());
                bean.setGroup(true);
                bean.setNickName(g.getGroupName());
                bean.setAvatarUrl(g.getFaceUrl());
                bean.setGroupType(g.getGroupType());
                bean.setMemberCount(g.getMemberCount());
                bean.setOwner(g.getRole() == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_OWNER);
                list.add(bean);
            }
            callback.onSuccess(list);
        }));
    }

    /** The logged-in user's friends. */
    public void loadFriendListData(IUIKitCallback<List<ContactItemBean>> callback) {
        V2TIMManager.getFriendshipManager().getFriendList(relay(callback, users -> {
            List<ContactItemBean> list = new ArrayList<>();
            for (V2TIMUserFullInfo u : users) list.add(contact(u));
            callback.onSuccess(list);
        }));
    }

    public void loadBlackListData(IUIKitCallback<List<ContactItemBean>> callback) {
        V2TIMManager.getFriendshipManager().getBlackList(relay(callback, users -> {
            List<ContactItemBean> list = new ArrayList<>();
            for (V2TIMUserFullInfo u : users) {
                ContactItemBean bean = contact(u);
                bean.setBlackList(true);
                list.add(bean);
            }
            callback.onSuccess(list);
        }));
    }

    public void getUserInfo(List<String> userIDs, IUIKitCallback<List<ContactItemBean>> callback) {
        V2TIMManager.getInstance().getUsersInfo(userIDs, relay(callback, users -> {
            List<ContactItemBean> list = new ArrayList<>();
            for (V2TIMUserFullInfo u : users) list.add(contact(u));
            callback.onSuccess(list);
        }));
    }

    public void loadGroupMembers(String groupID, IUIKitCallback<List<ContactItemBean>> callback) {
        // Fetches every member in one call, and the nextSeq stored by setNextSeq is never read.
        // TUIKit's provider instead pages members, starting from nextSeq and keeping the next
        // value that each result returns.
        V2TIMManager.getGroupManager().getGroupMemberList(groupID, relay(callback, members -> {
            List<ContactItemBean> list = new ArrayList<>();
            for (V2TIMGroupMemberInfo m : members) {
                ContactItemBean bean = new ContactItemBean(m.getUserID());
                bean.setNickName(m.getNickName());
                bean.setAvatarUrl(m.getFaceUrl());
                bean.setRemark(m.getNameCard());
                list.add(bean);
            }
            callback.onSuccess(list);
        }));
    }

    /** The friend requests the logged-in user received and has not answered. */
    public void loadFriendApplicationList(IUIKitCallback<List<FriendApplicationBean>> callback) {
        V2TIMManager.getFriendshipManager().getFriendApplicationList(relay(callback, applications -> {
            List<FriendApplicationBean> list = new ArrayList<>();
            for (V2TIMFriendApplication a : applications) {
                if (a.getType() == V2TIMFriendApplication.V2TIM_FRIEND_APPLICATION_COME_IN) list.add(new FriendApplicationBean(a));
            }
            callback.onSuccess(list);
        }));
    }

    public void acceptFriendApplication(FriendApplicationBean bean, IUIKitCallback<Void> callback) {
        V2TIMManager.getFriendshipManager().acceptFriendApplication(bean.getUserId(), done(callback));
    }

    public void refuseFriendApplication(FriendApplicationBean bean, IUIKitCallback<Void> callback) {
        V2TIMManager.getFriendshipManager().refuseFriendApplication(bean.getUserId(), done(callback));
    }

    private static V2TIMCallback done(IUIKitCallback<Void> callback) {
        return new V2TIMCallback() {
            @Override
            public void onSuccess() {
                callback.onSuccess(null);
            }

            @Override
            public void onError(int code, String desc) {
                callback.onError(MODULE, code, desc);
            }
        };
    }

    public void isFriend(String userID, ContactItemBean bean, IUIKitCallback<Boolean> callback) {
        // Answers from the in-memory friend set and calls onSuccess before returning, with no
        // error path. TUIKit's provider asks the IM SDK and answers in a later callback.
        boolean friend = V2TIMManager.getFriendshipManager().isFriend(userID);
        if (bean != null) bean.setFriend(friend);
        callback.onSuccess(friend);
    }

    public void isInBlackList(String userID, IUIKitCallback<Boolean> callback) {
        loadBlackListData(new IUIKitCallback<List<ContactItemBean>>() {
            @Override
            public void onSuccess(List<ContactItemBean> data) {
                boolean in = false;
                for (ContactItemBean b : data) in |= b.getId().equals(userID);
                callback.onSuccess(in);
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                callback.onError(module, errCode, errMsg);
            }
        });
    }

    public void addToBlackList(List<String> userIDs, IUIKitCallback<Void> callback) {
        V2TIMManager.getFriendshipManager().addToBlackList(userIDs, relay(callback, results -> {
            List<ContactItemBean> added = new ArrayList<>();
            for (V2TIMFriendOperationResult r : results) {
                ContactItemBean bean = new ContactItemBean(r.getUserID());
                bean.setBlackList(true);
                added.add(bean);
            }
            TUIContactService.getInstance().onBlackListAdd(added);
            if (callback != null) callback.onSuccess(null);
        }));
    }

    public void deleteFromBlackList(List<String> userIDs, IUIKitCallback<Void> callback) {
        V2TIMManager.getFriendshipManager().deleteFromBlackList(userIDs, relay(callback, results -> {
            TUIContactService.getInstance().onBlackListDeleted(userIDs);
            if (callback != null) callback.onSuccess(null);
        }));
    }

    public void setNextSeq(long nextSeq) {
        this.nextSeq = nextSeq;
    }
}
