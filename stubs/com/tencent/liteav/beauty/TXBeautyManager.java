// Stand-in for LiteAV's TXBeautyManager: the beauty levels a beauty panel sets on a pusher (kept, no filter runs here).
package com.tencent.liteav.beauty;

public class TXBeautyManager {
    private float beautyLevel;
    private float whitenessLevel;

    public void setBeautyLevel(float level) {
        beautyLevel = level;
    }

    public void setWhitenessLevel(float level) {
        whitenessLevel = level;
    }
}
