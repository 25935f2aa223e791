package com.ixvera.villagegoods.order;

import static com.ixvera.villagegoods.mall_lib.MallJobsTest.adapter;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixvera.network.Requests;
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

/** O1: my orders by status, and an order's detail, against the stand-in's seeded orders. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class OrderJobsTest {

    @Before
    public void setUp() throws Exception {
        MallJobsTest.logIn();
    }

    @Test
    public void orderListsByStatusAndOpensTheDetail() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderActivity.class).putExtra("curPos", 1);
        OrderActivity orders = Robolectric.buildActivity(OrderActivity.class, intent).setup().get();
        Requests.awaitAll();
        Fragment unpaid = orders.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof OrderListFragment && f.isResumed() && f.getUserVisibleHint()).findFirst().get();
        BaseQuickAdapter<OrderListBean, ?> list = adapter(unpaid.getView(), R.id.rv_order);
        assertEquals(1, list.getData().size());
        assertEquals("SN202612150001", list.getData().get(0).getOrder_sn());

        Intent detail = new Intent(RuntimeEnvironment.getApplication(), OrderDetailedActivity.class)
                .putExtra("order_id", list.getData().get(0).getOrder_id());
        OrderDetailedActivity det = Robolectric.buildActivity(OrderDetailedActivity.class, detail).setup().get();
        Requests.awaitAll();
        assertEquals("SN202612150001", ((TextView) det.findViewById(R.id.tv_order_number)).getText().toString());
    }
}
