// Stand-in for TUIKit's ChatProvider: sends chat messages and loads a chat's history and name through the in-memory IM.
package com.tencent.qcloud.tuikit.tuichat.model;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageParser;

import java.util.List;

public class ChatProvider {
    private static final String MODULE = "ChatProvider";

    public void sendMessage(TUIMessageBean message, ChatInfo chatInfo, IUIKitCallback<TUIMessageBean> callback) {
        boolean group = chatInfo.getType() == ChatInfo.TYPE_GROUP;
        // TUIKit's ChatProvider also passes the IM SDK a priority, an online-only flag and offline
        // push info, and reports progress. This stub passes only the receiver or the group id.
        V2TIMManager.getMessageManager().sendMessage(message.getV2TIMMessage(), group ? null : chatInfo.getId(),
                group ? chatInfo.getId() : null, new V2TIMValueCallback<V2TIMMessage>() {
                    @Override
                    public void onSuccess(V2TIMMessage v2TIMMessage) {
                        message.setCommonAttribute(v2TIMMessage);
                        callback.onSuccess(message);
                    }

                    @Override
                    public void onError(int code, String desc) {
                        callback.onError(MODULE, code, desc);
                    }
                });
    }

    /** The chat's messages, oldest first. */
    public void loadHistoryMessageList(ChatInfo chatInfo, IUIKitCallback<List<TUIMessageBean>> callback) {
        // TUIKit loads a chat's history one page at a time, starting from a given last message.
        // This stub loads the whole history in one call.
        V2TIMManager.getMessageManager().getHistoryMessageList(conversationID(chatInfo), new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> messages) {
                callback.onSuccess(ChatMessageParser.parseMessageList(messages));
            }

            @Override
            public void onError(int code, String desc) {
                callback.onError(MODULE, code, desc);
            }
        });
    }

    /** The chat's name as it is now (a group's name, a friend's remark), as the conversation list names it. */
    public void loadChatName(ChatInfo chatInfo, IUIKitCallback<String> callback) {
        V2TIMManager.getConversationManager().getConversation(conversationID(chatInfo), new V2TIMValueCallback<V2TIMConversation>() {
            @Override
            public void onSuccess(V2TIMConversation conversation) {
                callback.onSuccess(conversation.getShowName());
            }

            @Override
            public void onError(int code, String desc) {
                callback.onError(MODULE, code, desc);
            }
        });
    }

    private static String conversationID(ChatInfo chatInfo) {
        return (chatInfo.getType() == ChatInfo.TYPE_GROUP ? "group_" : "c2c_") + chatInfo.getId();
    }
}
