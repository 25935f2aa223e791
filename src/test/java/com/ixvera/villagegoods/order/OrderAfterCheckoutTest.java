/*
 * Exercises the seed account's order screens after checkout, reached through MineTab helpers, and
 * checks each action by reading the backend's store directly. The actions are: cancelling an
 * unpaid order, confirming receipt, tracking a parcel, applying for and revoking a refund,
 * evaluating goods, and the group-buy lists before and after a team fills. StartRule starts the
 * backend once per class and exposes it as start.backend, whose store record and the refund and
 * review lookups query. tab(orders, n) switches the orders pager: page 2 holds unshipped orders, 3
 * shipped, 4 received and 5 after-sale.
 */
package com.ixvera.villagegoods.order;

import static com.ixvera.villagegoods.MineTab.page;
import static com.ixvera.villagegoods.MineTab.rows;
import static com.ixvera.villagegoods.MineTab.shown;
import static com.ixvera.villagegoods.MineTab.tab;
import static com.ixvera.villagegoods.MineTab.tap;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.villagegoods.MineTab;
import com.ixvera.villagegoods.StartRule;
import com.ixvera.villagegoods.mall_lib.MallJobsTest;
import com.ixvera.villagegoods.order.bean.CollageOrderListBean;
import com.ixvera.villagegoods.order.bean.LogisticsBean;
import com.ixvera.villagegoods.order.bean.OrderListBean;
import com.ixvera.villagegoods.wallet.PayTypeActivity;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

/** The seed account's orders after checkout, from the Mine tab, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class OrderAfterCheckoutTest {

    private static final String SEED = "13800000001";

    @Rule
    public StartRule start = new StartRule();

    @BeforeClass
    public static void startBackend() {
        StartRule.startBackend();
    }

    private Map<String, Object> record(String collection, String aid) {
        // Returns the first record of the collection whose aid equals the id as a string.
        // String.valueOf lets both numeric and string aids match "501".
        return start.backend.store.first(collection, r -> aid.equals(String.valueOf(r.get("aid"))));
    }

    private static int status(Map<String, Object> record) {
        // Reads status through Number, so whichever numeric type the store holds compares as an
        // int.
        return ((Number) record.get("status")).intValue();
    }

    private static FragmentActivity orders() throws Exception {
        // Logs the seed account in and opens the orders screen from the Mine tab's order entry.
        return (FragmentActivity) MineTab.open(SEED, R.id.tv_order);
    }

    /** Picks the row of the reason (or type) popup and confirms it. */
    private static void choose(int row) throws InterruptedException {
        Dialog popup = ShadowDialog.getLatestDialog();
        // getChildAt picks among laid-out child views, so the row index matches the popup's list
        // from its top.
        tap(((RecyclerView) popup.findViewById(R.id.rcv_refund_reason)).getChildAt(row));
        tap(popup.findViewById(R.id.tv_refund_reason_ok));
    }

    /** An unpaid order is cancelled with a reason, and a shipped one's receipt confirmed. */
    @Test
    public void cancelsAnUnpaidOrderAndConfirmsAShippedOne() throws Exception {
        FragmentActivity orders = orders();
        // The first page shown carries the unpaid order, record 501, whose cancel button is
        // tapped.
        tap(shown(page(orders), R.id.tv_cancel_order));
        Dialog reasons = ShadowDialog.getLatestDialog();
        // Picks the second reason row; the stored cancel_reason asserted below shows which text
        // that row holds.
        tap(((RecyclerView) reasons.findViewById(R.id.rv_content)).getChildAt(1));
        tap(reasons.findViewById(R.id.tv_confirm));
        // A cancelled order ends with status -1.
        assertEquals(-1, status(record("orders", "501")));
        assertEquals("地址填写错误", record("orders", "501").get("cancel_reason"));

        tab(orders, 3);
        // Confirming receipt asks again in a dialog; once confirmed, the shipped order 502 has
        // status 3.
        tap(shown(page(orders), R.id.tv_confirm));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        assertEquals(3, status(record("orders", "502")));
    }

    /** A shipped order's parcel, newest step first. */
    @Test
    public void tracksTheParcelOfAShippedOrder() throws Exception {
        FragmentActivity orders = orders();
        tab(orders, 3);
        tap(shown(page(orders), R.id.tv_logistics));
        // The logistics tap starts the tracking screen, taken as the next activity.
        Activity tracking = StartRule.next();

        assertEquals("物流单号：SF1234567890", ((TextView) tracking.findViewById(R.id.tv_no)).getText().toString());
        List<LogisticsBean.Traces> traces = rows(tracking.getWindow().getDecorView(), R.id.rv_content);
        assertEquals("快件已到达杭州西湖区营业点", traces.get(0).getAcceptStation());
    }

    /** A refund of an unshipped order's goods is applied for, found in the after-sale tab and revoked. */
    @Test
    public void appliesForARefundAndRevokesIt() throws Exception {
        FragmentActivity orders = orders();
        tab(orders, 2);
        tap(shown(page(orders), R.id.tv_after_sale));
        Activity detail = StartRule.next();
        // From the order detail, the goods row's after-sale button starts the refund application
        // screen.
        tap(shown(detail.findViewById(R.id.rl_list), R.id.tv_goods_after_sale));
        Activity apply = StartRule.next();
        // The same choose helper serves both popups, first the refund type and then the reason,
        // taking row 0 each time.
        tap(apply.findViewById(R.id.tv_after));
        choose(0);
        tap(apply.findViewById(R.id.tv_reason));
        choose(0);
        ((EditText) apply.findViewById(R.id.et_evaluate_cause)).setText("等不及了");
        tap(apply.findViewById(R.id.tv_submit));
        // The refund is found by order_id 503. Status 0 plus the stored reason and type titles
        // show what the two row-0 choices submitted.
        Map<String, Object> refund = start.backend.store.first("refunds", r -> "503".equals(r.get("order_id")));
        assertEquals(0, status(refund));
        assertEquals("质量问题", refund.get("refund_reason"));
        assertEquals("退款(无需退货)", refund.get("refund_type_title"));

        tab(orders, 5);
        List<OrderListBean> refunds = rows(page(orders), R.id.rv_order);
        // The new refund is taken as the last row of the after-sale list and matched by aid to the
        // stored record before opening it.
        int position = refunds.size() - 1;
        assertEquals(refund.get("aid"), refunds.get(position).getAid());
        tap(MineTab.row(page(orders).findViewById(R.id.rv_order), position).findViewById(R.id.tv_see_details));
        Activity follow = StartRule.next();
        tap(follow.findViewById(R.id.tv_refund_cancel));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        // After revoking through the confirm dialog, the refund's status is expected to read -2.
        assertEquals(-2, status(refund));
    }

    /** Each goods of a received order gets stars and words; the reviews are stored and the order evaluated. */
    @Test
    public void evaluatesTheGoodsOfAReceivedOrder() throws Exception {
        FragmentActivity orders = orders();
        tab(orders, 4);
        tap(shown(page(orders), R.id.tv_evaluation));
        Activity evaluation = StartRule.next();
        RecyclerView goods = evaluation.findViewById(R.id.rv_content);
        for (int i = 0; i < 2; i++) {
            View row = MineTab.row(goods, i);
            View stars = row.findViewById(R.id.rbv_master_star_user);
            // An ACTION_UP at width - 1, height 1 lands at the right end of the star bar; the
            // stored star value of 5 shows this gives the full rating.
            stars.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, stars.getWidth() - 1, 1, 0));
            ((EditText) row.findViewById(R.id.et_conent)).setText("很新鲜");
        }
        // The title bar's right button submits the reviews of both goods together.
        tap(evaluation.findViewById(R.id.right_title));

        List<Map<String, Object>> reviews = start.backend.store.find("goods_comments", r -> "504".equals(r.get("order_id")));
        assertEquals(2, reviews.size());
        // The first stored review is for goods 101 with 5 stars, and the second carries the typed
        // words.
        assertEquals("101", reviews.get(0).get("goods_id"));
        assertEquals(5, reviews.get(0).get("star"));
        assertEquals("很新鲜", reviews.get(1).get("content"));
        // Once evaluated, the order moves to status 4.
        assertEquals(4, status(record("orders", "504")));
    }

    /** 我的拼团 of the account of phone, from the mall's Mine tab. */
    private static FragmentActivity collage(String phone) throws Exception {
        // Logs in through MineTab, enters the mall from the home shopping tab, and opens the
        // group-buy entry from the mall's page 3.
        Activity main = MineTab.logIn(phone);
        StartRule.click(main, R.id.tab_home_shopping);
        Activity mall = StartRule.next();
        tab(mall, 3);
        StartRule.click(mall, R.id.tv_collage);
        return (FragmentActivity) StartRule.next();
    }

    /** The mall's Mine tab lists the group-buy orders: the one still gathering people, none complete. */
    @Test
    public void listsTheGroupBuyOrdersByProgress() throws Exception {
        FragmentActivity collage = collage(SEED);

        // The first page lists one group-buy order, still gathering people under the shown label.
        List<CollageOrderListBean> all = rows(page(collage), R.id.rv_content);
        assertEquals(1, all.size());
        assertEquals("SN202612150006", all.get(0).getOrder_sn());
        assertEquals("待成团", ((TextView) shown(page(collage), R.id.tv_order_type)).getText().toString());
        // Page 2 lists completed teams, and the seed account has none yet.
        tab(collage, 2);
        assertEquals(0, rows(page(collage), R.id.rv_content).size());
    }

    /** The seed account joins 13800000002's open team from the group buy's page; that team's first order is complete too. */
    @Test
    public void aTeamThatFillsIsCompleteForItsStarter() throws Exception {
        Activity main = MineTab.logIn(SEED);
        // An address is added before checkout starts.
        MallJobsTest.addAddress();
        StartRule.click(main, R.id.tab_home_shopping);
        // Goes through the mall's first category row, its first goods, then the first open team's
        // buy button.
        tap(MineTab.row(StartRule.next().findViewById(R.id.rv_type), 0).findViewById(R.id.tv_name3));
        tap(MineTab.row(StartRule.next().findViewById(R.id.rv_content), 0));
        tap(MineTab.row(StartRule.next().findViewById(R.id.rv_collage), 0).findViewById(R.id.tv_buy));
        // The join and confirm dialogs lead to the order screen, whose buy button must reach
        // PayTypeActivity.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_join));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        StartRule.click(StartRule.next(), R.id.tv_buy);
        assertEquals(PayTypeActivity.class, StartRule.next().getClass());

        // The team's starter, the second account, now sees its order on page 2 with the success
        // label.
        FragmentActivity collage = collage("13800000002");
        tab(collage, 2);
        List<CollageOrderListBean> full = rows(page(collage), R.id.rv_content);
        assertEquals("SN202612140007", full.get(0).getOrder_sn());
        assertEquals("拼团成功", ((TextView) shown(page(collage), R.id.tv_order_type)).getText().toString());
    }
}
