// Stand-in for LiteAV's TXLivePushConfig: the push settings the app sets (kept, no encoder here).
package com.tencent.rtmp;

import android.graphics.Bitmap;

public class TXLivePushConfig {
    int videoEncodeGop = 3;
    int hardwareAcceleration;
    int pauseTime = 300;
    int pauseFps = 5;
    Bitmap pauseImg;
    boolean frontCamera = true;

    public void setVideoEncodeGop(int gop) {
        videoEncodeGop = gop;
    }

    public void setHardwareAcceleration(int mode) {
        hardwareAcceleration = mode;
    }

    public void setPauseImg(int time, int fps) {
        pauseTime = time;
        pauseFps = fps;
    }

    public void setPauseImg(Bitmap bitmap) {
        pauseImg = bitmap;
    }

    public void setFrontCamera(boolean front) {
        frontCamera = front;
    }
}
