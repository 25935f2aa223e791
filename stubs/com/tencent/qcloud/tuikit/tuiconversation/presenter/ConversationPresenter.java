// Stand-in for TUIKit's ConversationPresenter: the logged-in user's conversations, pinning and clearing, over the in-memory IM.
package com.tencent.qcloud.tuikit.tuiconversation.presenter;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageParser;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;

import java.util.ArrayList;
import java.util.List;

public class ConversationPresenter {
    private static final String MODULE = "ConversationPresenter";
    private final List<ConversationInfo> loaded = new ArrayList<>();

    /**
     * Each call fetches the whole list and replaces what was loaded before, unlike TUIKit, which
     * fetches the next page and appends it to the conversations already loaded.
     */
    public void loadMoreConversation(IUIKitCallback<List<ConversationInfo>> callback) {
        V2TIMManager.getConversationManager().getConversationList(new V2TIMValueCallback<List<V2TIMConversation>>() {
            @Override
            public void onSuccess(List<V2TIMConversation> conversations) {
                loaded.clear();
                for (V2TIMConversation c : conversations) {
                    ConversationInfo info = new ConversationInfo();
                    info.setConversationId(c.getConversationID());
                    info.setGroup(c.getType() == V2TIMConversation.V2TIM_GROUP);
                    info.setId(info.isGroup() ? c.getGroupID() : c.getUserID());
                    info.setTitle(c.getShowName());
                    info.setIconPath(c.getFaceUrl());
                    info.setTop(c.isPinned());
                    TUIMessageBean last = ChatMessageParser.parseMessage(c.getLastMessage());
                    info.setLastMessageText(last == null ? "" : last.getExtra());
                    info.setLastMessageTime(c.getLastMessage().getTimestamp());
                    loaded.add(info);
                }
                callback.onSuccess(new ArrayList<>(loaded));
            }

            @Override
            public void onError(int code, String desc) {
                callback.onError(MODULE, code, desc);
            }
        });
    }

    /** id: a user or group id, or a conversation id. */
    public boolean isTopConversation(String id) {
        return V2TIMManager.getConversationManager().isPinned(conversationId(id));
    }

    public void setConversationTop(String id, boolean isTop, IUIKitCallback<Void> callback) {
        V2TIMManager.getConversationManager().pinConversation(conversationId(id), isTop, done(callback));
    }

    public void deleteConversation(String conversationId, IUIKitCallback<Void> callback) {
        V2TIMManager.getConversationManager().deleteConversation(conversationId, done(callback));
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

    public void clearConversationMessage(String chatId, boolean isGroup) {
        V2TIMManager.getMessageManager().clearHistoryMessage((isGroup ? "group_" : "c2c_") + chatId, new V2TIMCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
    }

    /** The conversation id of a loaded conversation with this id; else id as a C2C user (or as is, if already one). */
    private String conversationId(String id) {
        if (id.startsWith("c2c_") || id.startsWith("group_")) return id;
        for (ConversationInfo info : loaded) {
            if (id.equals(info.getId())) return info.getConversationId();
        }
        return "c2c_" + id;
    }
}
