/*
 * Plays a single video, whose address comes from the "videoUrl" bundle entry, in a full-page
 * Tencent SuperPlayerView. The shared player configuration is written first, then the player view
 * gets a top layout and this activity as its callback, and then it starts playing. The resume,
 * pause and destroy lifecycle hooks pass through to the player view, each checking the player's
 * state or mode first. The player calls back into this class for button presses and mode changes,
 * and only the small return button does anything.
 */
package com.ixvera.villagegoods.base;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.ixvera.villagegoods.base.databinding.ActivityVideoPlayBinding;
import com.tencent.liteav.superplayer.SuperPlayerDef;
import com.tencent.liteav.superplayer.SuperPlayerGlobalConfig;
import com.tencent.liteav.superplayer.SuperPlayerView;

/**
 * 视频播放页
 */
public class VideoPlayActivity extends BaseActivity<ActivityVideoPlayBinding> implements SuperPlayerView.OnSuperPlayerViewCallback {

    private static final String TAG = "VideoPlayActivity";

    //视频的Url
    private String url;

    @Override
    protected void getBundleData(Bundle bundle) {
        super.getBundleData(bundle);
        // Bundle.getString returns null when the key is absent, and that null is what play
        // receives later.
        url = bundle.getString("videoUrl");
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_video_play;
    }

    @Override
    protected void initViewsAndEvents() {
        // The global settings are written before the player view is set up and asked to play.
        initSuperVodGlobalSetting();
        binding.superVodPlayerView.addLayoutTop();
        binding.superVodPlayerView.setPlayerViewCallback(this);
        binding.superVodPlayerView.play(url);
    }


    /**
     * 初始化腾讯云视频播放的配置
     */
    private void initSuperVodGlobalSetting() {
        // getInstance returns one shared config object, so these values also reach any other
        // player that reads it.
        SuperPlayerGlobalConfig prefs = SuperPlayerGlobalConfig.getInstance();
        prefs.enableFloatWindow = false;
        prefs.floatViewRect = new SuperPlayerGlobalConfig.TXRect();
        prefs.floatViewRect.x = 0;
        prefs.floatViewRect.y = 0;
        prefs.floatViewRect.width = 810;
        prefs.floatViewRect.height = 540;
        prefs.maxCacheItem = 5;
        prefs.enableHWAcceleration = true;
        prefs.renderMode = 1;
    }

    @Override
    public void onClickSmallReturnBtn() {
        // The player's small return button behaves the same as the system back key.
        onBackPressed();
    }


    @Override
    protected void onClickEvent(View view) {

    }

    @Override
    public void onClickFloatCloseBtn() {
    }

    @Override
    public void onStartFloatWindowPlay() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resuming only makes sense for a player that is already playing or paused; an idle or
        // finished player is left alone. A player found in float mode is brought back to window
        // mode.
        if (binding.superVodPlayerView.getPlayerState() == SuperPlayerDef.PlayerState.PLAYING ||
                binding.superVodPlayerView.getPlayerState() == SuperPlayerDef.PlayerState.PAUSE) {
            Log.i(TAG, "onResume state :" + binding.superVodPlayerView.getPlayerState());
            binding.superVodPlayerView.onResume();
            if (binding.superVodPlayerView.getPlayerMode() == SuperPlayerDef.PlayerMode.FLOAT) {
                binding.superVodPlayerView.switchPlayMode(SuperPlayerDef.PlayerMode.WINDOW);
            }
        }

        // This check is separate from the state check above, so a fullscreen player hides the
        // system bars again on every resume, whatever its playback state.
        if (binding.superVodPlayerView.getPlayerMode() == SuperPlayerDef.PlayerMode.FULLSCREEN) {
            View decorView = getWindow().getDecorView();
            if (decorView == null) return;

            // On API 12 to 18 the bars are hidden but come back on the first touch. On API 19 and
            // up, IMMERSIVE_STICKY hides them again after the user swipes them in. API 11 and
            // below is left unchanged.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB && Build.VERSION
                    .SDK_INT < Build.VERSION_CODES.KITKAT) {
                View v = this.getWindow().getDecorView();
                v.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                //for new api versions.
                int uiOptions = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN;
                decorView.setSystemUiVisibility(uiOptions);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.i(TAG, "onPause state :" + binding.superVodPlayerView.getPlayerState());
        // A player in float mode is not paused, so a floating window would keep playing while this
        // activity is in the background.
        if (binding.superVodPlayerView.getPlayerMode() != SuperPlayerDef.PlayerMode.FLOAT) {
            binding.superVodPlayerView.onPause();
        }
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();
        if (binding.superVodPlayerView != null) {
            // release runs first, and resetPlayer is then skipped only for float mode, matching
            // the pause rule above.
            binding.superVodPlayerView.release();
            if (binding.superVodPlayerView.getPlayerMode() != SuperPlayerDef.PlayerMode.FLOAT) {
                binding.superVodPlayerView.resetPlayer();
            }
        }
    }

    /**
     * 是否加载默认自定义的标题栏
     *
     * @return
     */
    @Override
    protected boolean isLoadDefaultTitleBar() {
        // No default title bar is loaded; the page has only the player view and its own top
        // layout.
        return false;
    }



    @Override
    public void onStopFullScreenPlay() {

    }

    @Override
    public void onStartFullScreenPlay() {

    }
}
