// Stand-in for the Tencent IM SDK's V2TIMFriendshipManager: friends, friend requests and blacklists of the in-memory IM.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class V2TIMFriendshipManager {
    public static final int ERR_IN_BLACKLIST = 30515;
    /** Result code of addFriend when a request was left for the other user to accept. */
    public static final int ERR_PENDING = 30539;
    private final V2TIMManager im = V2TIMManager.getInstance();

    V2TIMFriendshipManager() {
    }

    /**
     * Asks another user to be a friend. If that user had already asked the logged-in user, both become
     * friends at once (result code 0); else the request waits for them (result code ERR_PENDING).
     */
    public void addFriend(String userID, String addWording, V2TIMValueCallback<V2TIMFriendOperationResult> callback) {
        if (!im.checkLogin(callback)) return;
        String me = im.getLoginUser();
        if (userID == null || userID.equals(me)) {
            callback.onError(V2TIMManager.ERR_INVALID_PARAMETERS, "invalid user");
            return;
        }
        if (im.of(im.blackLists, userID).contains(me)) {
            callback.onSuccess(new V2TIMFriendOperationResult(userID, ERR_IN_BLACKLIST, "in the other user's blacklist"));
            return;
        }
        im.user(userID);
        if (im.mapOf(im.friendRequests, me).remove(userID) != null || im.mapOf(im.friends, userID).containsKey(me)) {
            makeFriends(me, userID);
            callback.onSuccess(new V2TIMFriendOperationResult(userID, 0, "OK"));
            return;
        }
        im.mapOf(im.friendRequests, userID).put(me, addWording == null ? "" : addWording);
        callback.onSuccess(new V2TIMFriendOperationResult(userID, ERR_PENDING, "waiting for the other user"));
    }

    /** Requests to the logged-in user (COME_IN) and from them (SEND_OUT) that are still waiting. */
    public void getFriendApplicationList(V2TIMValueCallback<List<V2TIMFriendApplication>> callback) {
        if (!im.checkLogin(callback)) return;
        String me = im.getLoginUser();
        List<V2TIMFriendApplication> list = new ArrayList<>();
        for (Map.Entry<String, String> e : im.mapOf(im.friendRequests, me).entrySet()) {
            list.add(new V2TIMFriendApplication(e.getKey(), e.getValue(), V2TIMFriendApplication.V2TIM_FRIEND_APPLICATION_COME_IN));
        }
        for (Map.Entry<String, Map<String, String>> e : im.friendRequests.entrySet()) {
            if (e.getValue().containsKey(me)) {
                list.add(new V2TIMFriendApplication(e.getKey(), e.getValue().get(me), V2TIMFriendApplication.V2TIM_FRIEND_APPLICATION_SEND_OUT));
            }
        }
        callback.onSuccess(list);
    }

    public void acceptFriendApplication(String userID, V2TIMCallback callback) {
        if (!im.checkLogin(callback)) return;
        if (im.mapOf(im.friendRequests, im.getLoginUser()).remove(userID) == null) {
            callback.onError(V2TIMManager.ERR_INVALID_PARAMETERS, "no such request");
            return;
        }
        makeFriends(im.getLoginUser(), userID);
        callback.onSuccess();
    }

    private void makeFriends(String a, String b) {
        if (!im.mapOf(im.friends, a).containsKey(b)) im.mapOf(im.friends, a).put(b, "");
        if (!im.mapOf(im.friends, b).containsKey(a)) im.mapOf(im.friends, b).put(a, "");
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
            im.user(id);
            im.of(im.blackLists, im.getLoginUser()).add(id);
            results.add(new V2TIMFriendOperationResult(id, 0, "OK"));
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
