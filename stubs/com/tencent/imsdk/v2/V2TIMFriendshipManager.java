// Stand-in for the Tencent IM SDK's V2TIMFriendshipManager: friends, friend requests and blacklists of the in-memory IM.
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class V2TIMFriendshipManager {
    public static final int ERR_IN_BLACKLIST = 30515;
    /** Result code of addFriend when a request was left for the other user to accept. */
    public static final int ERR_PENDING = 30539;
    private final V2TIMManager im = V2TIMManager.getInstance();
    private final List<V2TIMFriendshipListener> listeners = new ArrayList<>();

    V2TIMFriendshipManager() {
    }

    public void addFriendListener(V2TIMFriendshipListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    /** Tells the listeners, on the app's main thread as the SDK does, that a friend's remark changed. */
    void friendInfoChanged(String userID, String remark) {
        List<V2TIMFriendInfo> changed = Collections.singletonList(new V2TIMFriendInfo(userID, remark));
        new Handler(Looper.getMainLooper()).post(() -> {
            for (V2TIMFriendshipListener l : new ArrayList<>(listeners)) l.onFriendInfoChanged(changed);
        });
    }

    /**
     * Asks another user to be a friend, with a wording and the remark to give them. If that user had already
     * asked the logged-in user, both become friends at once (result code 0); else the request waits for them
     * (result code ERR_PENDING). An unknown user is an error.
     */
    public void addFriend(V2TIMFriendAddApplication application, V2TIMValueCallback<V2TIMFriendOperationResult> callback) {
        if (!im.checkLogin(callback)) return;
        String me = im.getLoginUser();
        String userID = application.userID;
        if (userID == null || userID.equals(me)) {
            callback.onError(V2TIMManager.ERR_INVALID_PARAMETERS, "invalid user");
            return;
        }
        if (im.user(userID) == null) {
            callback.onError(V2TIMManager.ERR_USER_NOT_FOUND, "user not found");
            return;
        }
        if (im.of(im.blackLists, userID).contains(me)) {
            callback.onSuccess(new V2TIMFriendOperationResult(userID, ERR_IN_BLACKLIST, "in the other user's blacklist"));
            return;
        }
        if (im.mapOf(im.friendRequests, me).remove(userID) != null || im.mapOf(im.friends, userID).containsKey(me)) {
            makeFriends(me, userID, application.friendRemark);
            callback.onSuccess(new V2TIMFriendOperationResult(userID, 0, "OK"));
            return;
        }
        im.mapOf(im.friendRequests, userID).put(me, new V2TIMFriendApplication(me, application.addWording == null ? "" : application.addWording,
                application.friendRemark, V2TIMFriendApplication.V2TIM_FRIEND_APPLICATION_COME_IN));
        callback.onSuccess(new V2TIMFriendOperationResult(userID, ERR_PENDING, "waiting for the other user"));
    }

    /** Requests to the logged-in user (COME_IN) and from them (SEND_OUT) that are still waiting. */
    public void getFriendApplicationList(V2TIMValueCallback<List<V2TIMFriendApplication>> callback) {
        if (!im.checkLogin(callback)) return;
        String me = im.getLoginUser();
        List<V2TIMFriendApplication> list = new ArrayList<>(im.mapOf(im.friendRequests, me).values());
        for (Map.Entry<String, Map<String, V2TIMFriendApplication>> e : im.friendRequests.entrySet()) {
            V2TIMFriendApplication sent = e.getValue().get(me);
            if (sent != null) {
                list.add(new V2TIMFriendApplication(e.getKey(), sent.getAddWording(), sent.friendRemark,
                        V2TIMFriendApplication.V2TIM_FRIEND_APPLICATION_SEND_OUT));
            }
        }
        callback.onSuccess(list);
    }

    /** Both become friends; the asking user's remark for the logged-in user is the one sent with the request. */
    public void acceptFriendApplication(String userID, V2TIMCallback callback) {
        if (!im.checkLogin(callback)) return;
        V2TIMFriendApplication request = im.mapOf(im.friendRequests, im.getLoginUser()).remove(userID);
        if (request == null) {
            callback.onError(V2TIMManager.ERR_INVALID_PARAMETERS, "no such request");
            return;
        }
        makeFriends(userID, im.getLoginUser(), request.friendRemark);
        callback.onSuccess();
    }

    public void refuseFriendApplication(String userID, V2TIMCallback callback) {
        if (!im.checkLogin(callback)) return;
        if (im.mapOf(im.friendRequests, im.getLoginUser()).remove(userID) == null) {
            callback.onError(V2TIMManager.ERR_INVALID_PARAMETERS, "no such request");
            return;
        }
        callback.onSuccess();
    }

    /** a gives b the remark (if any); b keeps any remark it has for a. */
    private void makeFriends(String a, String b, String remarkOfA) {
        im.mapOf(im.friends, a).put(b, remarkOfA != null ? remarkOfA : im.mapOf(im.friends, a).getOrDefault(b, ""));
        im.mapOf(im.friends, b).putIfAbsent(a, "");
    }

    public void deleteFromFriendList(List<String> userIDList, V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) {
        if (!im.checkLogin(callback)) return;
        List<V2TIMFriendOperationResult> results = new ArrayList<>();
        for (String id : userIDList) {
            boolean was = im.mapOf(im.friends, im.getLoginUser()).remove(id) != null;
            im.mapOf(im.friends, id).remove(im.getLoginUser());
            results.add(new V2TIMFriendOperationResult(id, was ? 0 : 31704, was ? "OK" : "not a friend"));
        }
        callback.onSuccess(results);
    }

    public void getFriendList(V2TIMValueCallback<List<V2TIMUserFullInfo>> callback) {
        if (!im.checkLogin(callback)) return;
        List<V2TIMUserFullInfo> list = new ArrayList<>();
        for (String id : im.mapOf(im.friends, im.getLoginUser()).keySet()) list.add(im.user(id).copy());
        callback.onSuccess(list);
    }

    public boolean isFriend(String userID) {
        return im.getLoginUser() != null && im.mapOf(im.friends, im.getLoginUser()).containsKey(userID);
    }

    /** The remark the logged-in user gave a friend ("" when none, null when not a friend). */
    public String getFriendRemark(String userID) {
        return im.getLoginUser() == null ? null : im.mapOf(im.friends, im.getLoginUser()).get(userID);
    }

    public void setFriendRemark(String userID, String remark, V2TIMCallback callback) {
        if (!isFriend(userID)) {
            callback.onError(31704, "not a friend");
            return;
        }
        im.mapOf(im.friends, im.getLoginUser()).put(userID, remark == null ? "" : remark);
        callback.onSuccess();
    }

    public void addToBlackList(List<String> userIDList, V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) {
        if (!im.checkLogin(callback)) return;
        List<V2TIMFriendOperationResult> results = new ArrayList<>();
        for (String id : userIDList) {
            boolean known = im.user(id) != null;
            if (known) im.of(im.blackLists, im.getLoginUser()).add(id);
            results.add(new V2TIMFriendOperationResult(id, known ? 0 : V2TIMManager.ERR_USER_NOT_FOUND, known ? "OK" : "user not found"));
        }
        callback.onSuccess(results);
    }

    public void deleteFromBlackList(List<String> userIDList, V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) {
        if (!im.checkLogin(callback)) return;
        List<V2TIMFriendOperationResult> results = new ArrayList<>();
        for (String id : userIDList) {
            boolean was = im.of(im.blackLists, im.getLoginUser()).remove(id);
            results.add(new V2TIMFriendOperationResult(id, was ? 0 : 31704, was ? "OK" : "not in the blacklist"));
        }
        callback.onSuccess(results);
    }

    public void getBlackList(V2TIMValueCallback<List<V2TIMUserFullInfo>> callback) {
        if (!im.checkLogin(callback)) return;
        List<V2TIMUserFullInfo> list = new ArrayList<>();
        for (String id : im.of(im.blackLists, im.getLoginUser())) list.add(im.user(id).copy());
        callback.onSuccess(list);
    }
}
