// Stand-in for SuperPlayer's SuperPlayerGlobalConfig: the player settings the app sets once.
package com.tencent.liteav.superplayer;

public class SuperPlayerGlobalConfig {
    private static final SuperPlayerGlobalConfig INSTANCE = new SuperPlayerGlobalConfig();

    public boolean enableFloatWindow = true;
    public TXRect floatViewRect = new TXRect();
    public int maxCacheItem;
    public boolean enableHWAcceleration = true;
    public int renderMode;

    public static SuperPlayerGlobalConfig getInstance() {
        return INSTANCE;
    }

    public static final class TXRect {
        public int x;
        public int y;
        public int width;
        public int height;
    }
}
