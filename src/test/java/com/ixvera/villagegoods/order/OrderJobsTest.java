/*
 * Checks the orders list and order detail by building activities directly with Robolectric against
 * the seeded backend, after MallJobsTest.logIn in setUp. unpaidList opens OrderActivity at
 * position 1 and returns the resumed, visible OrderListFragment whose adapter or rows the tests
 * read. The detail tests build OrderDetailedActivity from an order_id extra. One test rewrites a
 * seeded order in the store before the list loads. Another drives the address picker and hands its
 * result back to the detail screen.
 */
package com.ixvera.villagegoods.order;

import static com.ixvera.villagegoods.mall_lib.MallJobsTest.adapter;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.routes.ARouter$$Group$$address;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixvera.network.Requests;
import com.ixvera.stub.backend.Backend;
import com.ixvera.villagegoods.SeedAccount;
import com.ixvera.villagegoods.address.AddressJobsTest;
import com.ixvera.villagegoods.address.AddressManageActivity;
import com.ixvera.villagegoods.base.app.BaseApplication;
import com.ixvera.villagegoods.mall_lib.MallJobsTest;
import com.ixvera.villagegoods.order.bean.OrderListBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Map;

/** My orders by status, and an order's detail, against the stand-in's seeded orders. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class OrderJobsTest {

    @Before
    public void setUp() throws Exception {
        MallJobsTest.logIn();
    }

    /** Opens my orders on the unpaid tab: the list shown. */
    private static Fragment unpaidList() throws InterruptedException {
        // curPos 1 opens the pager on the unpaid page.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderActivity.class).putExtra("curPos", 1);
        OrderActivity orders = Robolectric.buildActivity(OrderActivity.class, intent).setup().get();
        Requests.awaitAll();
        // The pager can hold several OrderListFragment instances. Being resumed with the
        // user-visible hint picks the one on screen, and get() throws if none matches.
        return orders.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof OrderListFragment && f.isResumed() && f.getUserVisibleHint()).findFirst().get();
    }

    @Test
    public void orderListsByStatusAndOpensTheDetail() throws InterruptedException {
        Fragment unpaid = unpaidList();
        BaseQuickAdapter<OrderListBean, ?> list = adapter(unpaid.getView(), R.id.rv_order);
        assertEquals(1, list.getData().size());
        assertEquals("SN202612150001", list.getData().get(0).getOrder_sn());

        // The detail is opened with the order_id taken from the list's first row, not a fixed id.
        Intent detail = new Intent(RuntimeEnvironment.getApplication(), OrderDetailedActivity.class)
                .putExtra("order_id", list.getData().get(0).getOrder_id());
        OrderDetailedActivity det = Robolectric.buildActivity(OrderDetailedActivity.class, detail).setup().get();
        Requests.awaitAll();
        assertEquals("SN202612150001", ((TextView) det.findViewById(R.id.tv_order_number)).getText().toString());
    }

    /** An order the list gives with no goods list, its one goods in its own fields, counts that goods. */
    @Test
    public void anOrderWithItsGoodsInItsOwnFieldsShowsItsCount() throws InterruptedException {
        // The seeded order 501 is changed in the store before the list loads: its goods list
        // emptied, with a goods name and num 2 set on the order itself.
        Map<String, Object> order = Backend.start().store.first("orders", r -> "501".equals(r.get("aid")));
        order.put("goods", new ArrayList<>());
        order.put("goods_name", "高山土豆");
        order.put("num", 2);

        Fragment unpaid = unpaidList();
        RecyclerView rows = unpaid.getView().findViewById(R.id.rv_order);
        // Measure and layout bind the first row so its holder can be found.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        TextView total = rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_total_num);
        // With the goods list empty, the count comes from num, so 2 gives the shown text.
        assertEquals("共2件商品 应付款", total.getText().toString());
    }

    /** An order opened by its id alone, as its message opens it, takes the address picked for it. */
    @Test
    public void anOrderOpenedByItsIdTakesAnotherAddress() throws Exception {
        // Logs in again with the address route group, then adds an address that the picker's first
        // row selects, as the stored receiver_address shows.
        SeedAccount.logIn(new ARouter$$Group$$address());
        AddressJobsTest.addAddress();

        Intent detail = new Intent(RuntimeEnvironment.getApplication(), OrderDetailedActivity.class).putExtra("order_id", "501");
        OrderDetailedActivity det = Robolectric.buildActivity(OrderDetailedActivity.class, detail).setup().get();
        Requests.awaitAll();
        det.findViewById(R.id.ll_order_address).performClick();
        Intent choose = shadowOf(det).getNextStartedActivity();
        AddressManageActivity list = Robolectric.buildActivity(AddressManageActivity.class, choose).setup().get();
        Requests.awaitAll();
        RecyclerView rows = list.findViewById(R.id.rv_content);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Robolectric does not pass results between activities, so the picker's result code and
        // Intent are handed to the detail by hand as the result of the started Intent.
        shadowOf(det).receiveResult(choose, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        Requests.awaitAll();

        Map<String, Object> order = Backend.start().store.first("orders", r -> "501".equals(r.get("aid")));
        // The choice is saved to the order on the backend, under order_info's receiver_address.
        assertEquals("文二路2号", ((Map<?, ?>) order.get("order_info")).get("receiver_address"));
    }
}
