// Stand-in for TUIKit's TUIC2CChatActivity: the one-to-one chat page.
package com.tencent.qcloud.tuikit.tuichat.ui.page;

public class TUIC2CChatActivity extends TUIBaseChatActivity {
}
