/*
 * Runs the app under Robolectric against a local backend and walks the video release flow with the
 * seed account. The steps go through the main screen's release entry, the album picker, the cut
 * screen and the publish form. The picker's result is fed back by hand as a 4 kB file of zero
 * bytes. publish drives that flow and returns the main screen. Each test then reads the stored
 * video record through the rule's backend store, either checking its fields or following the
 * stored URL. The second test also opens the account's video list and the player to check the same
 * record's cover and file.
 */
package com.ixvera.villagegoods.video;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.Request;
import com.ixvera.base.utils.SPUtils;
import com.ixvera.lib.tiktok.videoplayer.player.VideoView;
import com.ixvera.villagegoods.MineTab;
import com.ixvera.villagegoods.R;
import com.ixvera.villagegoods.StartRule;
import com.ixvera.villagegoods.login.LoginActivityTest;
import com.ixvera.villagegoods.user.bean.MineVideoBean;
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
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Map;

/** From the release entry, a video picked from the album is cut and published, and waits for review. */
@RunWith(RobolectricTestRunner.class)
public class VideoPublishTest {

    /**
     * Gives each test the app start and the backend handle that published() reads records from.
     */
    @Rule
    public StartRule start = new StartRule();

    /**
     * Runs once per class, before any rule or test, so the backend is up before the first start.
     */
    @BeforeClass
    public static void startBackend() {
        StartRule.startBackend();
    }

    /** The seed account publishes the video clip (4 kB) picked from the album; answers the main screen. */
    private static Activity publish(File clip) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SPUtils.getInstance().put(app, "TeenagerSwitch", "1234");
        // The phone's shared storage, and the user has let the app read its videos.
        ShadowEnvironment.addExternalDir("storage");
        // Without these grants, the album pick has no readable shared storage behind it.
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_VIDEO);
        // Seed account credentials; the stored record's user_id "1" in the first test is this
        // account.
        LoginActivityTest.logIn("13800000001", "123456");
        Activity main = StartRule.next();

        StartRule.click(main, R.id.iv_home_release);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_release_video).performClick();
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.tv_album).performClick();
        StartRule.settle();
        // Keeps the album intent so its result can be delivered back to the main screen below.
        Intent album = shadowOf(app).getNextStartedActivity();
        // The file must exist with content before LocalMedia is built from its path; 4096 zero
        // bytes is the 4 kB clip the uploads are compared against.
        Files.write(clip.toPath(), new byte[4096]);
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(LocalMedia.generateLocalMedia(app, clip.getPath()));
        // Stands in for the album returning one picked video with RESULT_OK, in the form
        // PictureSelector itself puts into its result intent.
        shadowOf(main).receiveResult(album, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        StartRule.settle();

        // The pick opens the cut screen; "下一步" moves on to the publish form.
        Activity cut = StartRule.next();
        StartRule.withText(cut.getWindow().getDecorView(), "下一步").performClick();
        StartRule.settle();
        Activity publish = StartRule.next();
        ((EditText) publish.findViewById(R.id.ed_video_title)).setText("田间小视频");
        ((EditText) publish.findViewById(R.id.ed_video_content)).setText("今天的收成");
        // The release does not start the next screen at once, so this polls up to 100 times 20 ms
        // (about 2 s), settling queued work between sleeps, until a started activity is queued.
        StartRule.click(publish, R.id.tv_video_release);
        for (int i = 0; i < 100 && shadowOf(app).peekNextStartedActivity() == null; i++) {
            Thread.sleep(20);
            StartRule.settle();
        }

        // Reaching the success screen is the proof the release went through; the caller then reads
        // the record from the store.
        assertEquals(VideoPublishSuccessActivity.class, StartRule.next().getClass());
        return main;
    }

    /**
     * Finds the record by the title typed in publish, so it picks this test's video among any
     * others in the store.
     */
    private Map<String, Object> published() {
        return start.backend.store.first("videos", v -> "田间小视频".equals(v.get("title")));
    }

    /**
     * "0" in check is the under-review state; String.valueOf lets the check pass whether the store
     * holds numbers or strings.
     */
    @Test
    public void aPickedVideoIsPublishedUnderReview() throws Exception {
        publish(new File(RuntimeEnvironment.getApplication().getFilesDir(), "clip.mp4"));
        Map<String, Object> video = published();
        assertEquals("今天的收成", video.get("content"));
        assertEquals("0", String.valueOf(video.get("check")));
        assertEquals("1", String.valueOf(video.get("user_id")));
    }

    /** The video cloud hands the upload to the server; under 审核中 the video shows its cover and plays its file. */
    @Test
    public void aPublishedVideoPlaysItsFileUnderReview() throws Exception {
        // The same file publish writes, so its bytes can be compared with what the stored URL
        // serves.
        File clip = new File(RuntimeEnvironment.getApplication().getFilesDir(), "clip.mp4");
        Activity main = publish(clip);
        Map<String, Object> video = published();
        String file = (String) video.get("video_url");
        // The bytes served at video_url must equal the 4096 written, which shows the upload
        // reached the server unchanged.
        assertArrayEquals(Files.readAllBytes(clip.toPath()), new URL(file).openStream().readAllBytes());

        // Mine tab, then its video entry, opens the screen that lists the account's videos.
        StartRule.click(main, R.id.ll_mine_tab);
        StartRule.click(main, R.id.tv_my_video);
        Activity audit = StartRule.next();
        RecyclerView list = audit.findViewById(R.id.rv_content);
        // Position 2 is where the published video shows in this list; the player below is read at
        // the same position.
        MineVideoBean row = MineTab.<MineVideoBean>rows(audit.getWindow().getDecorView(), R.id.rv_content).get(2);
        assertEquals(video.get("image_url"), row.image_url);
        View shownRow = MineTab.row(list, 2);
        ImageView cover = shownRow.findViewById(R.id.iv_video_thumb);
        // Glide loads the cover off the main thread, so this polls up to 50 times 100 ms (5 s),
        // idling the main looper so its completion callbacks run.
        for (int i = 0; i < 50 && !coverLoaded(cover); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(coverLoaded(cover));
        MineTab.tap(shownRow);
        Activity player = StartRule.next();
        // Advances the main looper's clock by 2 s so the player page can attach and start its
        // video.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The player's page at position 2 matches the list row tapped; its container holds the
        // VideoView as its first child.
        ViewGroup page = ((RecyclerView) player.findViewById(R.id.rcv_tik_tok)).getLayoutManager().findViewByPosition(2).findViewById(R.id.video_container);
        VideoView shown = (VideoView) page.getChildAt(0);
        assertEquals(file, shown.getUrl());
        assertTrue(shown.isPlaying());
    }

    /** Whether the picture the view was asked to show has loaded (Glide keeps its request on the view). */
    private static boolean coverLoaded(ImageView view) {
        // Reads the Request Glide stores under its custom view target tag; isComplete is true once
        // the image has loaded.
        return ((Request) view.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag)).isComplete();
    }
}
