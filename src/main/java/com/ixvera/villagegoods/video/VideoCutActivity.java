/*
 * Opens UGCKit's cutter on the path passed as key_video_editer_path. When cutting completes, it
 * starts /video/publish with the output video path and cover path and then closes; a cancel only
 * closes.
 */
package com.ixvera.villagegoods.video;

import android.os.Bundle;
import android.view.View;

import com.ixvera.villagegoods.base.BaseActivity;
import com.ixvera.villagegoods.video.databinding.ActivityVideoCutBinding;
import com.tencent.qcloud.ugckit.UGCKitResult;
import com.tencent.qcloud.ugckit.module.cut.IVideoCutKit;

/**
 * Cuts the video picked from the album (key_video_editer_path) in UGCKit's cutter, then goes on to
 * publish what it gives.
 */
public class VideoCutActivity extends BaseActivity<ActivityVideoCutBinding> {
    private String mVideoPath;

    @Override
    protected void getBundleData(Bundle bundle) {
        mVideoPath = bundle.getString("key_video_editer_path");
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("裁剪");
        // The path comes straight from the extras and is handed on unchecked, so a missing extra
        // reaches the cutter as null.
        binding.videoCutterLayout.setVideoPath(mVideoPath);
        binding.videoCutterLayout.setOnCutListener(new IVideoCutKit.OnCutListener() {
            @Override
            public void onCutterCompleted(UGCKitResult ugcKitResult) {
                Bundle bundle = new Bundle();
                // The publish screen gets the cut file under the same key this screen read its
                // input from, plus coverpath. Finishing afterwards means back from publish does
                // not return to the cutter.
                bundle.putString("key_video_editer_path", ugcKitResult.outputVideoPath);
                bundle.putString("coverpath", ugcKitResult.coverPath);
                routeActivity("/video/publish", bundle);
                finish();
            }

            @Override
            public void onCutterCanceled() {
                finish();
            }
        });
    }

    @Override
    protected void onClickEvent(View view) {
    }
}
