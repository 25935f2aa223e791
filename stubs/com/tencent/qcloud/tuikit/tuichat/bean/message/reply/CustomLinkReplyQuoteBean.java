// Stand-in for TUIKit's CustomLinkReplyQuoteBean: the quote of a reply to a custom (link-like) message.
package com.tencent.qcloud.tuikit.tuichat.bean.message.reply;

public class CustomLinkReplyQuoteBean extends TUIReplyQuoteBean {
}
