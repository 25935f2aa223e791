/*
 * Drives the message centre under Robolectric with the seeded account. The first test counts the
 * categories and deletes one. It checks that a freshly built centre has one fewer, then opens the
 * notices list from the first row. The second test pays an order from the balance and follows the
 * resulting order message to its list and then to the order. A request-firing step is followed by
 * Requests.awaitAll so adapters hold loaded data before the assertions. Each test logs in through
 * SeedAccount.logIn with the ARouter route groups it passes.
 */
package com.ixvera.villagegoods.message;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.routes.ARouter$$Group$$malllib;
import com.alibaba.android.arouter.routes.ARouter$$Group$$message;
import com.alibaba.android.arouter.routes.ARouter$$Group$$order;
import com.blankj.utilcode.util.Utils;
import com.ixvera.network.Requests;
import com.ixvera.villagegoods.SeedAccount;
import com.ixvera.villagegoods.StartRule;
import com.ixvera.villagegoods.mall_lib.OrderMsgListActivity;
import com.ixvera.villagegoods.message.adapter.NoticeListAdapter;
import com.ixvera.villagegoods.wallet.PayTypeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The message centre lists its categories, deletes one and opens the platform notices, and its order messages. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MessageActivityTest {

    /** The list's item at position, laid out. */
    private static View item(RecyclerView list, int position) {
        // Measuring with 0, 0 (an UNSPECIFIED spec) and laying out a 1000 by 2000 box makes the
        // RecyclerView bind view holders. Without the layout, findViewHolderForAdapterPosition
        // returns null and the dereference below throws. Only rows within that height get holders.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Casts the found view, so the id must name a TextView in that row.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void deletesACategoryAndOpensTheNotices() throws Exception {
        SeedAccount.logIn(new ARouter$$Group$$message());
        MessageActivity centre = Robolectric.buildActivity(MessageActivity.class).setup().get();
        // Waits for the category request so the count below is the loaded one and not an empty
        // adapter's zero.
        Requests.awaitAll();
        RecyclerView list = centre.findViewById(R.id.rv_msg);
        assertEquals(7, list.getAdapter().getItemCount());

        // Deletes the category on the second row (position 1), then awaits the delete request
        // before a new screen is built.
        item(list, 1).findViewById(R.id.tv_delete).performClick();
        Requests.awaitAll();
        // A new centre is built rather than re-reading the old list, so the count comes from a
        // fresh load and shows the deletion held: 7 becomes 6.
        MessageActivity again = Robolectric.buildActivity(MessageActivity.class).setup().get();
        Requests.awaitAll();
        RecyclerView left = again.findViewById(R.id.rv_msg);
        assertEquals(6, left.getAdapter().getItemCount());

        // Robolectric records started activities instead of launching them, so the Intent is taken
        // from the shadow and used to build NoticeListActivity by hand.
        item(left, 0).findViewById(R.id.ll_left).performClick();
        Intent notices = shadowOf(again).getNextStartedActivity();
        NoticeListActivity noticeList = Robolectric.buildActivity(NoticeListActivity.class, notices).setup().get();
        Requests.awaitAll();
        NoticeListAdapter adapter = (NoticeListAdapter) ((RecyclerView) noticeList.findViewById(R.id.rv_content)).getAdapter();
        assertEquals("欢迎使用", adapter.getData().get(0).getTitle());
    }

    /** An order paid from the balance is told under 订单消息, whose list opens the order. */
    @Test
    public void aPaidOrderIsListedUnderOrderMessages() throws Exception {
        // Initialises utilcode's Utils with the Robolectric application before any screen of this
        // test is built.
        Utils.init(RuntimeEnvironment.getApplication());
        SeedAccount.logIn(new ARouter$$Group$$message(), new ARouter$$Group$$malllib(), new ARouter$$Group$$order());
        // The extras carry the order serial, a price string and a timeout of 1800. The serial and
        // price reappear in the message text asserted at the end.
        Intent order = new Intent(Intent.ACTION_VIEW).putExtra("orderSn", "SN202612150001").putExtra("price", "25.80").putExtra("timeout", 1800);
        PayTypeActivity pay = Robolectric.buildActivity(PayTypeActivity.class, order).setup().get();
        StartRule.click(pay, R.id.tv_pay);
        Dialog password = ShadowDialog.getLatestDialog();
        // Each digit is sent as a key press: KEYCODE_0 + digit - '0' maps '1' to KEYCODE_1 and so
        // on, because the digit keycodes are consecutive.
        for (char digit : "123456".toCharArray()) {
            password.findViewById(R.id.et_text).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_0 + digit - '0'));
        }
        password.findViewById(R.id.tv_confirm).performClick();
        // Lets the payment and its follow-up work finish before the centre is opened, so the order
        // message already exists.
        StartRule.settle();

        MessageActivity centre = Robolectric.buildActivity(MessageActivity.class).setup().get();
        Requests.awaitAll();
        // The freshly paid order puts the order category at position 0, with its latest text as
        // preview and one unread.
        View orders = item(centre.findViewById(R.id.rv_msg), 0);
        assertEquals("订单消息", text(orders, R.id.tv_title));
        assertEquals("订单已支付", text(orders, R.id.tv_content));
        assertEquals("1", text(orders, R.id.tv_msgNum));
        orders.findViewById(R.id.ll_left).performClick();
        // The order list is built from the Intent the centre started when its row was tapped.
        OrderMsgListActivity list = Robolectric.buildActivity(OrderMsgListActivity.class, shadowOf(centre).getNextStartedActivity()).setup().get();
        Requests.awaitAll();
        View message = item(list.findViewById(R.id.rv_content), 0);
        assertEquals("订单已支付", text(message, R.id.tv_status));
        assertEquals("订单号 SN202612150001，金额 ¥25.80", text(message, R.id.tv_content));
        assertEquals("乡村好物店", text(message, R.id.tv_from));
        message.performClick();
        // Tapping the message starts the order screen with order_id "501", the seeded record
        // behind that serial.
        assertEquals("501", shadowOf(list).getNextStartedActivity().getStringExtra("order_id"));
    }
}
