/*
 * Confirmation screen shown after a video is published. Its go-home button has its own listener
 * that only finishes this screen, so the shared click hook stays empty.
 */
package com.ixvera.villagegoods.video;

import android.view.View;

import com.ixvera.villagegoods.base.BaseActivity;
import com.ixvera.villagegoods.video.databinding.ActivityVideoPublishSuccessBinding;

public class VideoPublishSuccessActivity extends BaseActivity<ActivityVideoPublishSuccessBinding> {
    @Override
    protected void initViewsAndEvents() {
        initTitle("发布");
        binding.tvGoHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onClickEvent(View view) {

    }
}
