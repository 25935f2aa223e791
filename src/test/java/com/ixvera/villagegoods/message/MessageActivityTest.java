package com.ixvera.villagegoods.message;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.routes.ARouter$$Group$$message;
import com.ixvera.network.Requests;
import com.ixvera.villagegoods.SeedAccount;
import com.ixvera.villagegoods.message.adapter.NoticeListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** G1: the message centre lists its categories, deletes one and opens the platform notices. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MessageActivityTest {

    @Test
    public void deletesACategoryAndOpensTheNotices() throws Exception {
        SeedAccount.logIn(new ARouter$$Group$$message());
        MessageActivity centre = Robolectric.buildActivity(MessageActivity.class).setup().get();
        Requests.awaitAll();
        RecyclerView list = centre.findViewById(R.id.rv_msg);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals(2, list.getAdapter().getItemCount());

        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_delete).performClick();
        Requests.awaitAll();
        MessageActivity again = Robolectric.buildActivity(MessageActivity.class).setup().get();
        Requests.awaitAll();
        RecyclerView left = again.findViewById(R.id.rv_msg);
        assertEquals(1, left.getAdapter().getItemCount());

        left.measure(0, 0);
        left.layout(0, 0, 1000, 2000);
        left.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_left).performClick();
        Intent notices = shadowOf(again).getNextStartedActivity();
        NoticeListActivity noticeList = Robolectric.buildActivity(NoticeListActivity.class, notices).setup().get();
        Requests.awaitAll();
        NoticeListAdapter adapter = (NoticeListAdapter) ((RecyclerView) noticeList.findViewById(R.id.rv_content)).getAdapter();
        assertEquals("欢迎使用", adapter.getData().get(0).getTitle());
    }
}
