// Stand-in for TUIKit's TUIChatConstants: the version written into custom message payloads.
package com.tencent.qcloud.tuikit.tuichat;

public class TUIChatConstants {
    public static final int version = 4;
}
