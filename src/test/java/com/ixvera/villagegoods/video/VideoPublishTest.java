package com.ixvera.villagegoods.video;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import com.ixvera.base.utils.SPUtils;
import com.ixvera.villagegoods.R;
import com.ixvera.villagegoods.StartRule;
import com.ixvera.villagegoods.login.LoginActivityTest;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Map;

/** V1: from the release entry, a video picked from the album is cut and published, and waits for review. */
@RunWith(RobolectricTestRunner.class)
public class VideoPublishTest {

    @Rule
    public StartRule start = new StartRule();

    @BeforeClass
    public static void startBackend() {
        StartRule.startBackend();
    }

    @Test
    public void aPickedVideoIsPublishedUnderReview() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SPUtils.getInstance().put(app, "TeenagerSwitch", "1234");
        // The phone's shared storage, and the user has let the app read its videos.
        ShadowEnvironment.addExternalDir("storage");
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_VIDEO);
        LoginActivityTest.logIn("13800000001", "123456");
        Activity main = StartRule.next();

        StartRule.click(main, R.id.iv_home_release);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_release_video).performClick();
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.tv_album).performClick();
        StartRule.settle();
        Intent album = shadowOf(app).getNextStartedActivity();
        File clip = new File(app.getFilesDir(), "clip.mp4");
        Files.write(clip.toPath(), new byte[4096]);
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(LocalMedia.generateLocalMedia(app, clip.getPath()));
        shadowOf(main).receiveResult(album, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        StartRule.settle();

        Activity cut = StartRule.next();
        StartRule.withText(cut.getWindow().getDecorView(), "下一步").performClick();
        StartRule.settle();
        Activity publish = StartRule.next();
        ((EditText) publish.findViewById(R.id.ed_video_title)).setText("田间小视频");
        ((EditText) publish.findViewById(R.id.ed_video_content)).setText("今天的收成");
        StartRule.click(publish, R.id.tv_video_release);
        for (int i = 0; i < 100 && shadowOf(app).peekNextStartedActivity() == null; i++) {
            Thread.sleep(20);
            StartRule.settle();
        }

        assertEquals(VideoPublishSuccessActivity.class, StartRule.next().getClass());
        Map<String, Object> video = start.backend.store.first("videos", v -> "田间小视频".equals(v.get("title")));
        assertEquals("今天的收成", video.get("content"));
        assertEquals("0", String.valueOf(video.get("check")));
        assertEquals("1", String.valueOf(video.get("user_id")));
    }
}
