package com.ixvera.lib.tiktok.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.ixvera.lib.tiktok.R;
import com.ixvera.lib.tiktok.videoplayer.player.VideoView;

/**
 * The overlay of one feed page (cover, play button, author, text, goods, music, live badge and a
 * progress bar). It shows the player's state: the cover until the video plays, the play button
 * while it is paused.
 */
public class TikTokView extends FrameLayout {
    private final ImageView mThumb;
    private final ImageView mPlayBtn;
    private final SeekBar mSeekBar;

    public TikTokView(Context context) {
        this(context, null);
    }

    public TikTokView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_tiktok_controller, this, true);
        mThumb = findViewById(R.id.iv_thumb);
        mPlayBtn = findViewById(R.id.play_btn);
        mSeekBar = findViewById(R.id.seek_bar);
    }

    public void setSeekBarVisible(int visibility) {
        mSeekBar.setVisibility(visibility);
    }

    void onPlayStateChanged(int state) {
        switch (state) {
            case VideoView.STATE_IDLE:
                mThumb.setVisibility(View.VISIBLE);
                mPlayBtn.setImageDrawable(null);
                break;
            case VideoView.STATE_PLAYING:
                mThumb.setVisibility(View.GONE);
                mPlayBtn.setImageDrawable(null);
                break;
            case VideoView.STATE_PAUSED:
                mPlayBtn.setImageResource(R.mipmap.icon_video_play);
                break;
            default:
                break;
        }
    }
}
