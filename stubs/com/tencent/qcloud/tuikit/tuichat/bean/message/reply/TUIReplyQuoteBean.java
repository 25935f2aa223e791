// Stand-in for TUIKit's TUIReplyQuoteBean: the quote shown in a reply to a message.
package com.tencent.qcloud.tuikit.tuichat.bean.message.reply;

public class TUIReplyQuoteBean {
}
