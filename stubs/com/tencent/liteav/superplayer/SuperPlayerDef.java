// Stand-in for SuperPlayer's SuperPlayerDef: player states and display modes.
package com.tencent.liteav.superplayer;

public class SuperPlayerDef {
    public enum PlayerState {
        INIT, PLAYING, PAUSE, END
    }

    public enum PlayerMode {
        WINDOW, FULLSCREEN, FLOAT
    }
}
