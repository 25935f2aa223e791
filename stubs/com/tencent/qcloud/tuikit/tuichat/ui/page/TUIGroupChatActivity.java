// Stand-in for TUIKit's TUIGroupChatActivity: the group chat page.
package com.tencent.qcloud.tuikit.tuichat.ui.page;

public class TUIGroupChatActivity extends TUIBaseChatActivity {
}
