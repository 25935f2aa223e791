/*
 * Rebuilds a live card from the custom element's bytes: onProcessMessage parses the JSON into a
 * raw map, copies id, cover, title, userNickName and userAvatar into fields, then stores the
 * display string with setExtra. That string is the prefix plus title, and getId answers with the
 * parsed id.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.CustomLinkReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.TUIReplyQuoteBean;

import java.util.HashMap;

/**
 * Live message rebuilt from the JSON carried in a custom element's data bytes.
 */
public class CustomLiveMessageBean extends TUIMessageBean {

    private String id;
    private String cover;
    private String title;
    private String userNickName;
    private String userAvatar;

    @Override
    public String onGetDisplayString() {
        return "[直播]" + title;
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        String data = new String(v2TIMMessage.getCustomElem().getData());
        try {
            // Empty data makes Gson return null, which the check below skips, so the fields keep
            // their previous values.
            HashMap hashMap = new Gson().fromJson(data, HashMap.class);
            if (hashMap != null) {
                id = getStringValue(hashMap, "id");
                cover = getStringValue(hashMap, "cover");
                title = getStringValue(hashMap, "title");
                userNickName = getStringValue(hashMap, "userNickName");
                userAvatar = getStringValue(hashMap, "userAvatar");
            }
        } catch (JsonSyntaxException e) {
        }
        setExtra(onGetDisplayString());
    }

    private static String getStringValue(HashMap map, String key) {
        Object value = map.get(key);
        return value instanceof String ? (String) value : null;
    }

    /**
     * Overrides the base getId, so callers holding this as a TUIMessageBean get the id from the
     * payload; it is null until onProcessMessage has run, or when the key is missing or not a
     * string.
     */
    @Override
    public String getId() {
        return id;
    }

    public String getCover() {
        return cover;
    }

    public String getTitle() {
        return title;
    }

    public String getUserNickName() {
        return userNickName;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    @Override
    public Class<? extends TUIReplyQuoteBean> getReplyQuoteBeanClass() {
        return CustomLinkReplyQuoteBean.class;
    }
}
