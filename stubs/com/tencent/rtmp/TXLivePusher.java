// Stand-in for LiteAV's TXLivePusher: no camera or stream here; it keeps the state the app sets and reports the
// events the app waits for on the main thread (camera opened and first frame, 1007, after the preview starts;
// connected and push begun after startPusher).
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXLivePusher {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final TXBeautyManager beautyManager = new TXBeautyManager();
    private TXLivePushConfig config = new TXLivePushConfig();
    private ITXLivePushListener listener;
    private TXCloudVideoView previewView;
    private String pushUrl;
    private int videoQuality;
    private boolean mute;

    public TXLivePusher(Context context) {
    }

    public void setConfig(TXLivePushConfig config) {
        this.config = config;
    }

    public TXLivePushConfig getConfig() {
        return config;
    }

    public void setVideoQuality(int quality, boolean adjustBitrate, boolean adjustResolution) {
        videoQuality = quality;
    }

    public void setPushListener(ITXLivePushListener listener) {
        this.listener = listener;
    }

    public TXBeautyManager getBeautyManager() {
        return beautyManager;
    }

    public void startCameraPreview(TXCloudVideoView view) {
        previewView = view;
        report(TXLiveConstants.PUSH_EVT_OPEN_CAMERA_SUCC, "camera opened");
        report(TXLiveConstants.PUSH_EVT_FIRST_FRAME_AVAILABLE, "first frame captured");
    }

    public void stopCameraPreview(boolean clearLastFrame) {
        previewView = null;
    }

    /** 0 when pushing starts; -1 for an empty URL, -5 when the preview has not started. */
    public int startPusher(String url) {
        if (url == null || url.trim().isEmpty()) return -1;
        if (previewView == null) return -5;
        pushUrl = url;
        report(TXLiveConstants.PUSH_EVT_CONNECT_SUCC, "connected");
        report(TXLiveConstants.PUSH_EVT_PUSH_BEGIN, "push begun");
        return 0;
    }

    public boolean isPushing() {
        return pushUrl != null;
    }

    public void stopPusher() {
        pushUrl = null;
    }

    public void switchCamera() {
        config.frontCamera = !config.frontCamera;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    private void report(int event, String description) {
        handler.post(() -> {
            if (listener == null) return;
            Bundle bundle = new Bundle();
            bundle.putString(TXLiveConstants.EVT_DESCRIPTION, description);
            listener.onPushEvent(event, bundle);
        });
    }
}
