package com.ixvera.lib.tiktok.videoplayer.player;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.ixvera.lib.tiktok.widget.TikTokController;

/**
 * The feed's player view: a platform VideoView as the surface, with the play state the feed asks
 * for (idle, playing, paused) kept here and handed to its controller, which shows it on the page.
 */
public class VideoView extends FrameLayout {
    public static final int STATE_IDLE = 0;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;

    /** Scale types of setScreenScaleType: fit inside (default) and fill, cropping (centre crop). */
    public static final int SCREEN_SCALE_DEFAULT = 0;
    public static final int SCREEN_SCALE_CENTER_CROP = 5;

    private final android.widget.VideoView mSurface;
    private TikTokController mController;
    private String mUrl;
    private boolean mLooping;
    private int mState = STATE_IDLE;

    public VideoView(Context context) {
        super(context);
        mSurface = new android.widget.VideoView(context);
        mSurface.setOnPreparedListener(mp -> mp.setLooping(mLooping));
        addView(mSurface, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    public void setLooping(boolean looping) {
        mLooping = looping;
    }

    public void setVideoController(TikTokController controller) {
        mController = controller;
        controller.setPlayState(mState);
    }

    public void setScreenScaleType(int type) {
        int size = type == SCREEN_SCALE_CENTER_CROP ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT;
        mSurface.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, size, Gravity.CENTER));
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    public String getUrl() {
        return mUrl;
    }

    /** Opens the url set (if not open yet) and plays it; a paused video goes on. */
    public void start() {
        if (mUrl == null || mUrl.isEmpty()) {
            return;
        }
        if (mState == STATE_IDLE) {
            mSurface.setVideoPath(mUrl);
        }
        mSurface.start();
        setState(STATE_PLAYING);
    }

    public void pause() {
        if (mState == STATE_PLAYING) {
            mSurface.pause();
            setState(STATE_PAUSED);
        }
    }

    public void resume() {
        if (mState == STATE_PAUSED) {
            mSurface.start();
            setState(STATE_PLAYING);
        }
    }

    public void release() {
        if (mState != STATE_IDLE) {
            mSurface.stopPlayback();
            setState(STATE_IDLE);
        }
    }

    public boolean isPlaying() {
        return mState == STATE_PLAYING;
    }

    /** True once a url is open (playing or paused), false when idle. */
    public boolean isPrepare() {
        return mState != STATE_IDLE;
    }

    public int getCurrentPlayState() {
        return mState;
    }

    private void setState(int state) {
        mState = state;
        if (mController != null) {
            mController.setPlayState(state);
        }
    }
}
