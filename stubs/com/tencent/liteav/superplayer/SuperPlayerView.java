// Stand-in for SuperPlayer's SuperPlayerView: no video is decoded or drawn; it keeps the play state and display mode
// and tells its callback of mode changes. addLayoutTop (the fork's) adds a top bar whose back button calls onClickSmallReturnBtn.
package com.tencent.liteav.superplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class SuperPlayerView extends FrameLayout {
    private OnSuperPlayerViewCallback callback;
    private SuperPlayerDef.PlayerState state = SuperPlayerDef.PlayerState.INIT;
    private SuperPlayerDef.PlayerMode mode = SuperPlayerDef.PlayerMode.WINDOW;
    private String url;

    public interface OnSuperPlayerViewCallback {
        void onStartFullScreenPlay();

        void onStopFullScreenPlay();

        void onClickFloatCloseBtn();

        void onClickSmallReturnBtn();

        void onStartFloatWindowPlay();
    }

    public SuperPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addLayoutTop() {
        TextView back = new TextView(getContext());
        back.setText("返回");
        back.setPadding(32, 24, 32, 24);
        back.setOnClickListener(v -> {
            if (callback != null) callback.onClickSmallReturnBtn();
        });
        addView(back, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
    }

    public void setPlayerViewCallback(OnSuperPlayerViewCallback callback) {
        this.callback = callback;
    }

    /**
     * Only stores the URL and sets the state; no stream is opened or drawn, unlike the real view.
     * The state becomes PLAYING at once, or END for a null or empty URL.
     */
    public void play(String url) {
        this.url = url;
        state = url == null || url.isEmpty() ? SuperPlayerDef.PlayerState.END : SuperPlayerDef.PlayerState.PLAYING;
    }

    public SuperPlayerDef.PlayerState getPlayerState() {
        return state;
    }

    public SuperPlayerDef.PlayerMode getPlayerMode() {
        return mode;
    }

    public void switchPlayMode(SuperPlayerDef.PlayerMode playerMode) {
        if (playerMode == mode) return;
        if (playerMode == SuperPlayerDef.PlayerMode.FLOAT && !SuperPlayerGlobalConfig.getInstance().enableFloatWindow) return;
        SuperPlayerDef.PlayerMode old = mode;
        mode = playerMode;
        if (callback == null) return;
        if (playerMode == SuperPlayerDef.PlayerMode.FULLSCREEN) callback.onStartFullScreenPlay();
        else if (old == SuperPlayerDef.PlayerMode.FULLSCREEN) callback.onStopFullScreenPlay();
        if (playerMode == SuperPlayerDef.PlayerMode.FLOAT) callback.onStartFloatWindowPlay();
    }

    public void onResume() {
        if (state == SuperPlayerDef.PlayerState.PAUSE) state = SuperPlayerDef.PlayerState.PLAYING;
    }

    public void onPause() {
        if (state == SuperPlayerDef.PlayerState.PLAYING) state = SuperPlayerDef.PlayerState.PAUSE;
    }

    public void release() {
        state = SuperPlayerDef.PlayerState.END;
    }

    public void resetPlayer() {
        url = null;
        state = SuperPlayerDef.PlayerState.INIT;
    }
}
