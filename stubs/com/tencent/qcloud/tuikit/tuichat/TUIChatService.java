// Stand-in for TUIKit's TUIChatService: the chat component's service ("sendMessage" of an image) and its custom message types.
package com.tencent.qcloud.tuikit.tuichat;

import android.content.Context;

import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuicore.interfaces.ITUIService;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.model.ChatProvider;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class TUIChatService implements ITUIService {
    private static final String BEANS = "com.tencent.qcloud.tuikit.tuichat.bean.message.";
    private static final String HOLDERS = "com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.";
    /** businessID of a custom message's JSON to its bean class name. */
    private static final Map<String, String> beans = new HashMap<>();
    /** bean class name to the holder class name that shows it. */
    private static final Map<String, String> holders = new HashMap<>();

    static {
        // TUIKit registers this service when TUICore starts the chat component. Here it is
        // registered only when this class is first loaded, so TUICore.callService finds it only
        // after something has used the class.
        TUICore.registerService("TUIChatService", new TUIChatService());
        addCustomMessageType("goods", "CustomGoodsMessageBean", "CustomGoodsMessageHolder");
        addCustomMessageType("cookbook", "CustomCookbookMessageBean", "CustomCookcoobMessageHolder");
        addCustomMessageType("video", "CustomVideoMessageBean", "CustomVideoMessageHolder");
        addCustomMessageType("live", "CustomLiveMessageBean", "CustomLiveMessageHolder");
        addCustomMessageType("business_card", "CustomBusinessCardMessageBean", "CustomBusinessCardMessageHolder");
    }

    private static void addCustomMessageType(String businessID, String bean, String holder) {
        beans.put(businessID, BEANS + bean);
        holders.put(BEANS + bean, HOLDERS + holder);
    }

    public static Context getAppContext() {
        return TUILogin.getAppContext();
    }

    /** The bean class registered for a custom message's businessID, or null. */
    public static Class<? extends TUIMessageBean> getMessageBeanClass(String businessID) {
        return load(beans.get(businessID), TUIMessageBean.class);
    }

    /** The holder class registered for a bean class, or null. */
    public static Class<?> getMessageHolderClass(Class<? extends TUIMessageBean> beanClass) {
        return load(holders.get(beanClass.getName()), Object.class);
    }

    private static <T> Class<? extends T> load(String name, Class<T> type) {
        if (name == null) return null;
        try {
            return Class.forName(name).asSubclass(type);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    @Override
    public Object onCall(String method, Map<String, Object> param) {
        if ("sendMessage".equals(method)) {
            ChatInfo chatInfo = new ChatInfo();
            chatInfo.setId((String) param.get("chatId"));
            chatInfo.setType((Integer) param.get("chatType"));
            TUIMessageBean message = ChatMessageBuilder.buildImageMessage(android.net.Uri.fromFile(new File((String) param.get("imgPath"))));
            new ChatProvider().sendMessage(message, chatInfo, new IUIKitCallback<TUIMessageBean>() {
            });
        }
        return null;
    }
}
