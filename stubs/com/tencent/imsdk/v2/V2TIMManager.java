// Stand-in for the Tencent IM SDK's V2TIMManager: an in-memory IM for this process (no cloud, no native code).
// It keeps users' profiles, friends, friend requests, blacklists, groups with members and roles,
// conversations and messages, and answers every call from them; callbacks run at once on the caller's thread.
// Its users are the app server's accounts, imported as the server does ("cp" + account id, with nickname and
// avatar, from the server stand-in's seed), and whoever logs in; an id it doesn't know is answered as unknown.
package com.tencent.imsdk.v2;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class V2TIMManager {
    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGOUT = 3;
    public static final String GROUP_TYPE_WORK = "Work";
    public static final String GROUP_TYPE_PUBLIC = "Public";
    public static final int ERR_INVALID_PARAMETERS = 6017;
    public static final int ERR_SDK_NOT_LOGGED_IN = 6014;
    public static final int ERR_GROUP_NOT_FOUND = 10010;
    public static final int ERR_NOT_GROUP_MEMBER = 10007;
    public static final int ERR_NO_PERMISSION = 10004;
    public static final int ERR_ALREADY_MEMBER = 10013;
    public static final int ERR_USER_NOT_FOUND = 70107;

    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final V2TIMGroupManager GROUP_MANAGER = new V2TIMGroupManager();
    private static final V2TIMFriendshipManager FRIENDSHIP_MANAGER = new V2TIMFriendshipManager();
    private static final V2TIMMessageManager MESSAGE_MANAGER = new V2TIMMessageManager();
    private static final V2TIMConversationManager CONVERSATION_MANAGER = new V2TIMConversationManager();

    private String loginUser;
    final Map<String, V2TIMUserFullInfo> users = new HashMap<>();
    /** Per user: friend id to remark. */
    final Map<String, Map<String, String>> friends = new HashMap<>();
    /** Per user: the requests of users who asked to become that user's friend, by the asking user. */
    final Map<String, Map<String, V2TIMFriendApplication>> friendRequests = new HashMap<>();
    final Map<String, Set<String>> blackLists = new HashMap<>();
    /** Per user: C2C peers whose messages are not notified. */
    final Map<String, Set<String>> mutedPeers = new HashMap<>();
    /** Per user: pinned conversation ids. */
    final Map<String, Set<String>> pinned = new HashMap<>();
    /** Per user: conversation id to the time its history was cleared. */
    final Map<String, Map<String, Long>> cleared = new HashMap<>();
    final Map<String, V2TIMGroupInfo> groups = new LinkedHashMap<>();
    final List<V2TIMMessage> messages = new ArrayList<>();
    final List<V2TIMGroupListener> groupListeners = new ArrayList<>();
    private long clock;
    private int nextId;

    private V2TIMManager() {
        importAccounts();
    }

    /** Back to the imported accounts alone, nobody logged in (for tests, as the server stand-in's reset). */
    public void reset() {
        for (Map<?, ?> map : new Map<?, ?>[]{users, friends, friendRequests, blackLists, mutedPeers, pinned, cleared, groups}) {
            map.clear();
        }
        messages.clear();
        groupListeners.clear();
        loginUser = null;
        importAccounts();
    }

    private void importAccounts() {
        try (Reader reader = new InputStreamReader(V2TIMManager.class.getResourceAsStream("/com/ixvera/stub/backend/seed.json"),
                StandardCharsets.UTF_8)) {
            for (JsonElement account : JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("users")) {
                JsonObject fields = account.getAsJsonObject();
                V2TIMUserFullInfo info = new V2TIMUserFullInfo();
                info.userID = "cp" + fields.get("id").getAsString();
                info.setNickname(fields.get("user_nickname").getAsString());
                info.setFaceUrl(fields.get("head_img").getAsString());
                users.put(info.userID, info);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMGroupManager getGroupManager() {
        return GROUP_MANAGER;
    }

    public static V2TIMFriendshipManager getFriendshipManager() {
        return FRIENDSHIP_MANAGER;
    }

    public static V2TIMMessageManager getMessageManager() {
        return MESSAGE_MANAGER;
    }

    public static V2TIMConversationManager getConversationManager() {
        return CONVERSATION_MANAGER;
    }

    public void login(String userID, String userSig, V2TIMCallback callback) {
        if (userID == null || userID.isEmpty() || userSig == null || userSig.isEmpty()) {
            if (callback != null) callback.onError(ERR_INVALID_PARAMETERS, "userID or userSig is empty");
            return;
        }
        if (!users.containsKey(userID)) {
            V2TIMUserFullInfo info = new V2TIMUserFullInfo();
            info.userID = userID;
            users.put(userID, info);
        }
        loginUser = userID;
        if (callback != null) callback.onSuccess();
    }

    public void logout(V2TIMCallback callback) {
        loginUser = null;
        if (callback != null) callback.onSuccess();
    }

    public String getLoginUser() {
        return loginUser;
    }

    public int getLoginStatus() {
        return loginUser == null ? V2TIM_STATUS_LOGOUT : V2TIM_STATUS_LOGINED;
    }

    /** The profiles of the ids it knows; unknown ids are left out. */
    public void getUsersInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMUserFullInfo>> callback) {
        List<V2TIMUserFullInfo> list = new ArrayList<>();
        for (String id : userIDList) {
            if (users.containsKey(id)) list.add(user(id).copy());
        }
        if (callback != null) callback.onSuccess(list);
    }

    public void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        if (!checkLogin(callback)) return;
        V2TIMUserFullInfo self = user(loginUser);
        self.setNickname(info.getNickName());
        self.setFaceUrl(info.getFaceUrl());
        self.setGender(info.getGender());
        callback.onSuccess();
    }

    public void joinGroup(String groupID, String message, V2TIMCallback callback) {
        if (!checkLogin(callback)) return;
        V2TIMGroupInfo group = groups.get(groupID);
        if (group == null) {
            callback.onError(ERR_GROUP_NOT_FOUND, "group not found");
        } else if (group.members.containsKey(loginUser)) {
            callback.onError(ERR_ALREADY_MEMBER, "already a group member");
        } else if (group.getGroupAddOpt() == V2TIMGroupInfo.V2TIM_GROUP_ADD_FORBID) {
            callback.onError(ERR_NO_PERMISSION, "group forbids joining");
        } else if (group.getGroupAddOpt() == V2TIMGroupInfo.V2TIM_GROUP_ADD_AUTH) {
            // The request is sent; no page here lets an owner approve it, so the user stays outside.
            callback.onSuccess();
        } else {
            addMember(group, loginUser, V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_MEMBER);
            callback.onSuccess();
        }
    }

    public void quitGroup(String groupID, V2TIMCallback callback) {
        if (!checkLogin(callback)) return;
        V2TIMGroupInfo group = groups.get(groupID);
        if (group == null || group.members.remove(loginUser) == null) {
            callback.onError(ERR_NOT_GROUP_MEMBER, "not a member of the group");
            return;
        }
        for (V2TIMGroupListener l : new ArrayList<>(groupListeners)) l.onQuitFromGroup(groupID);
        callback.onSuccess();
    }

    public void dismissGroup(String groupID, V2TIMCallback callback) {
        if (!checkLogin(callback)) return;
        V2TIMGroupInfo group = groups.get(groupID);
        if (group == null || !loginUser.equals(group.getOwner())) {
            callback.onError(ERR_NO_PERMISSION, "only the owner may dismiss the group");
            return;
        }
        groups.remove(groupID);
        for (V2TIMGroupListener l : new ArrayList<>(groupListeners)) l.onGroupDismissed(groupID, group.members.get(loginUser));
        callback.onSuccess();
    }

    public void addGroupListener(V2TIMGroupListener listener) {
        if (!groupListeners.contains(listener)) groupListeners.add(listener);
    }

    public void removeGroupListener(V2TIMGroupListener listener) {
        groupListeners.remove(listener);
    }

    /** The profile of a known user, else null. */
    V2TIMUserFullInfo user(String userID) {
        return users.get(userID);
    }

    /** Adds a known user to the group; unknown ids are left out. */
    void addMember(V2TIMGroupInfo group, String userID, int role) {
        if (!users.containsKey(userID)) return;
        V2TIMGroupMemberInfo member = new V2TIMGroupMemberInfo();
        member.userID = userID;
        member.role = role;
        group.members.put(userID, member);
    }

    <T> Set<T> of(Map<String, Set<T>> map, String userID) {
        Set<T> set = map.get(userID);
        if (set == null) map.put(userID, set = new LinkedHashSet<>());
        return set;
    }

    <V> Map<String, V> mapOf(Map<String, Map<String, V>> map, String userID) {
        Map<String, V> m = map.get(userID);
        if (m == null) map.put(userID, m = new LinkedHashMap<>());
        return m;
    }

    long now() {
        clock = Math.max(clock + 1, System.currentTimeMillis());
        return clock;
    }

    String newId(String prefix) {
        return prefix + (++nextId);
    }

    boolean checkLogin(Object callback) {
        if (loginUser != null) return true;
        if (callback instanceof V2TIMCallback) ((V2TIMCallback) callback).onError(ERR_SDK_NOT_LOGGED_IN, "not logged in");
        if (callback instanceof V2TIMValueCallback) ((V2TIMValueCallback<?>) callback).onError(ERR_SDK_NOT_LOGGED_IN, "not logged in");
        return false;
    }
}
