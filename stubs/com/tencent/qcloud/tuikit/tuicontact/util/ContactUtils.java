// Stand-in for TUIKit's ContactUtils: opens the C2C (type 1) or group (type 2) chat page through TUICore.
package com.tencent.qcloud.tuikit.tuicontact.util;

import android.os.Bundle;

import com.tencent.qcloud.tuicore.TUICore;

public class ContactUtils {
    public static void startChatActivity(String chatId, int chatType, String chatName, String groupType) {
        Bundle bundle = new Bundle();
        bundle.putString("chatId", chatId);
        bundle.putString("chatName", chatName);
        bundle.putInt("chatType", chatType);
        bundle.putString("groupType", groupType);
        TUICore.startActivity(chatType == 2 ? "TUIGroupChatActivity" : "TUIC2CChatActivity", bundle);
    }
}
