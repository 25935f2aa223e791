/*
 * Hosts UGCKit's recorder. A completed recording starts /video/publish with the output video under
 * key_video_editer_path and its cover under coverpath, then this screen closes. A cancelled
 * recording closes without publishing.
 */
package com.ixvera.villagegoods.video;

import android.os.Bundle;
import android.view.View;

import com.ixvera.villagegoods.base.BaseActivity;
import com.ixvera.villagegoods.video.databinding.ActivityVideoRecordBinding;
import com.tencent.qcloud.ugckit.UGCKitResult;
import com.tencent.qcloud.ugckit.module.record.interfaces.IVideoRecordKit;

/**
 * Records a video in UGCKit's recorder, then goes on to publish it.
 */
public class VideoRecordActivity extends BaseActivity<ActivityVideoRecordBinding> {

    @Override
    protected void initViewsAndEvents() {
        initTitle("拍摄");
        binding.videoRecordLayout.setOnRecordListener(new IVideoRecordKit.OnRecordListener() {
            @Override
            public void onRecordCanceled() {
                finish();
            }

            @Override
            public void onRecordCompleted(UGCKitResult ugcKitResult) {
                Bundle bundle = new Bundle();
                bundle.putString("key_video_editer_path", ugcKitResult.outputVideoPath);
                bundle.putString("coverpath", ugcKitResult.coverPath);
                // These are the same extras the cutter screen sends, so publish receives either
                // source in one shape. Finishing means back from publish does not return to the
                // recorder.
                routeActivity("/video/publish", bundle);
                finish();
            }
        });
    }

    @Override
    protected void onClickEvent(View view) {
    }
}
