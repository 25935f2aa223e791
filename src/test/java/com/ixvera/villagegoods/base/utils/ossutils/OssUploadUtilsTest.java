/*
 * Uploads one local file through OssUploadUtils to the local Backend and checks that the returned
 * path serves the same bytes. It then passes that path to getPicId and expects an ImageBean record
 * for it. Requests and Backend are reset first, so no earlier test leaves queued requests or
 * stored files behind.
 */
package com.ixvera.villagegoods.base.utils.ossutils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;

import com.ixvera.network.Requests;
import com.ixvera.network.core.NetSetting;
import com.ixvera.stub.backend.Backend;
import com.ixvera.villagegoods.base.interfaces.CommonBack;
import com.ixvera.villagegoods.base.utils.ossutils.bean.ImageBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OssUploadUtilsTest {

    @Test
    public void anUploadReachesTheServerAndItsStoredPathComesBack() throws Exception {
        Requests.reset();
        Backend.start().reset();
        // Clears any headers set by earlier tests, so the upload goes out without them.
        NetSetting.getInstance().setHeaders(Collections.emptyMap());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        File file = File.createTempFile("report", ".png");
        // Three known bytes let the download below be compared byte for byte.
        Files.write(file.toPath(), new byte[]{5, 6, 7});
        List<String> stored = new ArrayList<>();
        List<ImageBean> records = new ArrayList<>();

        OssUploadUtils.getInstance().uploadOss(activity, Collections.singletonList(file.getPath()), new OssUploadUtils.OssCallBack() {
            @Override
            public void onSuccess(List<String> paths) {
                stored.addAll(paths);
            }

            @Override
            public void onErroe() {
            }
        });
        // Waits for the upload so onSuccess has filled stored; onErroe does nothing, so a failed
        // upload shows up as a size of 0.
        Requests.awaitAll();

        assertEquals(1, stored.size());
        // The stored path is a full URL that can be opened directly.
        try (InputStream in = new URL(stored.get(0)).openStream()) {
            assertArrayEquals(new byte[]{5, 6, 7}, in.readAllBytes());
        }
        OssUploadUtils.getInstance().getPicId(activity, stored, new CommonBack<List<ImageBean>>() {
            @Override
            public void getSucc(List<ImageBean> data) {
                records.addAll(data);
            }

            @Override
            public void getError(int code, String msg) {
            }
        });
        // No wait follows getPicId, so getSucc must already have run, or records is empty and
        // get(0) throws.
        assertEquals(stored.get(0), records.get(0).getPath());
    }
}
