/*
 * Rebuilds a business card from the custom element's bytes: onProcessMessage decodes them as JSON
 * into a raw map, copies the four string keys into fields, then hands the display string to
 * setExtra. onGetDisplayString joins the bracketed prefix with userNickName, and the getters
 * expose the parsed fields. A key whose JSON value is not a string leaves its field null.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.CustomLinkReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.TUIReplyQuoteBean;

import java.util.HashMap;

/**
 * Business card message rebuilt from the JSON carried in a custom element's data bytes.
 */
public class CustomBusinessCardMessageBean extends TUIMessageBean {

    private String toNickName;
    private String userAvatar;
    private String userId;
    private String userNickName;

    @Override
    public String onGetDisplayString() {
        return "[名片]" + userNickName;
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        // The bytes are decoded with the platform default charset before Gson sees them.
        String data = new String(v2TIMMessage.getCustomElem().getData());
        try {
            HashMap hashMap = new Gson().fromJson(data, HashMap.class);
            if (hashMap != null) {
                toNickName = getStringValue(hashMap, "toNickName");
                userAvatar = getStringValue(hashMap, "userAvatar");
                userId = getStringValue(hashMap, "userId");
                userNickName = getStringValue(hashMap, "userNickName");
            }
        } catch (JsonSyntaxException e) {
        }
        // This runs after a parse failure too; with no nickname parsed, the text is the prefix
        // followed by the word null, because Java concatenation prints a null reference that way.
        setExtra(onGetDisplayString());
    }

    private static String getStringValue(HashMap map, String key) {
        Object value = map.get(key);
        return value instanceof String ? (String) value : null;
    }


    public String getUserAvatar() {
        return userAvatar;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserNickName() {
        return userNickName;
    }

    @Override
    public Class<? extends TUIReplyQuoteBean> getReplyQuoteBeanClass() {
        return CustomLinkReplyQuoteBean.class;
    }
}
