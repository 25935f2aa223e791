package com.ixvera.villagegoods.message;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.network.Requests;
import com.ixvera.villagegoods.SeedAccount;
import com.ixvera.villagegoods.message.adapter.VideoMessageAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** G3: comments on my videos (type 6) list who wrote what. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VideoMessageActivityTest {

    @Test
    public void listsTheCommentsOnMyVideos() throws Exception {
        SeedAccount.logIn();
        Intent intent = new Intent(Intent.ACTION_VIEW).putExtra("type", 6);
        VideoMessageActivity activity = Robolectric.buildActivity(VideoMessageActivity.class, intent).setup().get();
        Requests.awaitAll();
        VideoMessageAdapter adapter = (VideoMessageAdapter) ((RecyclerView) activity.findViewById(R.id.rv_content)).getAdapter();
        assertEquals(1, adapter.getData().size());
        assertEquals("小李", adapter.getData().get(0).getUser_nickname());
        assertEquals("1", adapter.getData().get(0).getOrder_sn());
    }
}
