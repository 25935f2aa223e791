// Stand-in for TUIKit's ChatMessageParser: turns an IM message into its TUIMessageBean (custom ones by businessID).
package com.tencent.qcloud.tuikit.tuichat.util;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomTextMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.FileMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TextMessageBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ChatMessageParser {
    public static TUIMessageBean parseMessage(V2TIMMessage v2TIMMessage) {
        TUIMessageBean bean;
        switch (v2TIMMessage.getElemType()) {
            case V2TIMMessage.V2TIM_ELEM_TYPE_TEXT:
                bean = new TextMessageBean();
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE:
            case V2TIMMessage.V2TIM_ELEM_TYPE_FILE:
                bean = new FileMessageBean();
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM:
                bean = newCustomBean(v2TIMMessage.getCustomElem().getData());
                break;
            // TUIKit has beans for sound, video, face, location, merged and group-tip messages.
            // Here any of these gives null, and parseMessageList leaves it out.
            default:
                return null;
        }
        bean.setCommonAttribute(v2TIMMessage);
        bean.onProcessMessage(v2TIMMessage);
        return bean;
    }

    public static List<TUIMessageBean> parseMessageList(List<V2TIMMessage> messages) {
        List<TUIMessageBean> list = new ArrayList<>();
        for (V2TIMMessage m : messages) {
            TUIMessageBean bean = parseMessage(m);
            if (bean != null) list.add(bean);
        }
        return list;
    }

    private static TUIMessageBean newCustomBean(byte[] data) {
        try {
            Map<?, ?> map = new Gson().fromJson(new String(data), Map.class);
            Object businessID = map == null ? null : map.get("businessID");
            Class<? extends TUIMessageBean> cls = businessID instanceof String ? TUIChatService.getMessageBeanClass((String) businessID) : null;
            if (cls != null) return cls.newInstance();
        } catch (Exception ignored) {
        }
        return new CustomTextMessageBean();
    }
}
