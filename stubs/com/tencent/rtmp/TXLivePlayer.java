// Stand-in for LiteAV's TXLivePlayer: no stream is fetched or drawn; it keeps the play state the app sets.
package com.tencent.rtmp;

import android.content.Context;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXLivePlayer {
    public static final int PLAY_TYPE_LIVE_RTMP = 0;

    private TXCloudVideoView view;
    private int renderMode;
    private int renderRotation;
    private String url;
    private boolean paused;

    public TXLivePlayer(Context context) {
    }

    public void setPlayerView(TXCloudVideoView view) {
        this.view = view;
    }

    public void setRenderMode(int mode) {
        renderMode = mode;
    }

    public void setRenderRotation(int rotation) {
        renderRotation = rotation;
    }

    /** 0 when playing starts; -1 for an empty URL. */
    public int startLivePlay(String playUrl, int playType) {
        if (playUrl == null || playUrl.trim().isEmpty()) return -1;
        url = playUrl;
        paused = false;
        return 0;
    }

    public int stopPlay(boolean clearLastFrame) {
        url = null;
        paused = false;
        return 0;
    }

    public boolean isPlaying() {
        return url != null && !paused;
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }
}
