// Stand-in for TUICalling's TUICalling: the call types.
package com.tencent.liteav.trtccalling;

public interface TUICalling {
    enum Type {
        AUDIO, VIDEO
    }
}
