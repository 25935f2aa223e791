package com.ixvera.villagegoods.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.routes.ARouter$$Group$$malllib;
import com.alibaba.android.arouter.routes.ARouter$$Group$$wallet;
import com.blankj.utilcode.util.Utils;
import com.ixvera.stub.backend.Backend;
import com.ixvera.villagegoods.SeedAccount;
import com.ixvera.villagegoods.StartRule;
import com.ixvera.villagegoods.base.app.BaseApplication;
import com.ixvera.villagegoods.mall_lib.CommodityDetActivity;
import com.ixvera.villagegoods.mall_lib.MallJobsTest;
import com.ixvera.villagegoods.mall_lib.ShoppingCartActivity;
import com.ixvera.villagegoods.order.OrderActivity;
import com.ixvera.villagegoods.order.OrderListFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/** Paying orders, withdrawing and recharging through their screens, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class PayJobsTest {

    /**
     * Runs before each test: Utils needs the application, and login registers the wallet and mall
     * route groups the screens navigate through.
     */
    @Before
    public void setUp() throws Exception {
        Utils.init(RuntimeEnvironment.getApplication());
        SeedAccount.logIn(new ARouter$$Group$$wallet(), new ARouter$$Group$$malllib());
    }

    /** The order list's 立即付款 on the unpaid seed order, paid from the balance after one wrong password. */
    @Test
    public void balancePaysAnOrderFromTheOrderList() throws Exception {
        // curPos 1 opens the order screen on the tab that holds the unpaid seed order.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderActivity.class).putExtra("curPos", 1);
        OrderActivity orders = Robolectric.buildActivity(OrderActivity.class, intent).setup().get();
        StartRule.settle();
        // Several OrderListFragments are in the manager, so the one both resumed and visible is
        // the shown tab.
        Fragment unpaid = orders.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof OrderListFragment && f.isResumed() && f.getUserVisibleHint()).findFirst().get();
        RecyclerView list = unpaid.getView().findViewById(R.id.rv_order);
        // Position 0 is the seed order, whose button reads 立即付款 only while it is unpaid.
        TextView payment = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_payment);
        assertEquals("立即付款", payment.getText().toString());
        payment.performClick();
        PayTypeActivity pay = (PayTypeActivity) open(orders);
        assertEquals("¥25.80", ((TextView) pay.findViewById(R.id.tv_price)).getText().toString());

        // A wrong password first: the toast says so and nothing is charged, then the right one
        // pays.
        StartRule.click(pay, R.id.tv_pay);
        enterPayPassword("654321");
        assertEquals("支付密码错误", ShadowToast.getTextOfLatestToast());
        StartRule.click(pay, R.id.tv_pay);
        enterPayPassword("123456");
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertTrue(pay.isFinishing());
        // Status 1 marks the seed order paid.
        assertEquals(1L, ((Number) record("orders", "order_sn", "SN202612150001").get("status")).longValue());
        // The balance drops by the order's price: 100.00 - 25.80 = 74.20.
        assertEquals("74.20", record("users", "id", "1").get("money"));
    }

    /** A checkout of two shops' goods from the cart, paid from the balance, pays both shops' orders and takes their sum. */
    @Test
    public void balancePaysEveryOrderOfATwoShopCheckout() throws Exception {
        // The checkout screen needs an address, so one is added before the goods.
        MallJobsTest.addAddress();
        // Goods 101 and 103 belong to two shops, so the checkout places one order per shop.
        for (String id : new String[]{"101", "103"}) {
            Intent goods = new Intent(RuntimeEnvironment.getApplication(), CommodityDetActivity.class).putExtra("id", id);
            CommodityDetActivity det = Robolectric.buildActivity(CommodityDetActivity.class, goods).setup().get();
            StartRule.settle();
            // Join opens the spec dialog; its confirm adds the goods to the cart.
            StartRule.click(det, R.id.tv_join);
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
            StartRule.settle();
        }
        ShoppingCartActivity cart = Robolectric.buildActivity(ShoppingCartActivity.class).setup().get();
        StartRule.settle();
        // Selects both cart lines before settling, so the checkout takes both shops' goods.
        StartRule.click(cart, R.id.tv_selectAll);
        StartRule.click(cart, R.id.tv_settlement);
        Activity place = open(cart);
        StartRule.click(place, R.id.tv_buy);
        PayTypeActivity pay = (PayTypeActivity) open(place);
        // ¥51.90 is the sum of both shops' orders, paid as one amount.
        assertEquals("¥51.90", ((TextView) pay.findViewById(R.id.tv_price)).getText().toString());

        StartRule.click(pay, R.id.tv_pay);
        enterPayPassword("123456");
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        // The checkout's two orders are the last two in the store; each must be status 1 (paid),
        // and a failure names its order_sn.
        List<Map<String, Object>> orders = Backend.start().store.find("orders", r -> true);
        for (Map<String, Object> made : orders.subList(orders.size() - 2, orders.size())) {
            assertEquals((String) made.get("order_sn"), 1L, ((Number) made.get("status")).longValue());
        }
        // One charge for both orders: 100.00 - 51.90 = 48.10.
        assertEquals("48.10", record("users", "id", "1").get("money"));
    }

    /** A withdrawal to the bound Alipay account waits for review and shows in the history. */
    @Test
    public void withdrawalWaitsForReviewAndShowsInTheHistory() throws Exception {
        UserWalletActivity wallet = Robolectric.buildActivity(UserWalletActivity.class).setup().get();
        StartRule.click(wallet, R.id.rl_withdraw);
        WithdrawActivity withdraw = (WithdrawActivity) open(wallet);
        // Choosing Alipay shows the bound account the withdrawal goes to.
        StartRule.click(withdraw, R.id.rb_ali);
        assertEquals("提现到：张三 13800000001", ((TextView) withdraw.findViewById(R.id.tv_account)).getText().toString());
        ((EditText) withdraw.findViewById(R.id.et_money)).setText("30");
        StartRule.click(withdraw, R.id.tv_confirm);
        enterPayPassword("123456");
        SubmitReviewActivity review = (SubmitReviewActivity) open(withdraw);
        assertEquals("提现金额 ¥30", ((TextView) review.findViewById(R.id.tv_money)).getText().toString());
        // The 30 moves out of the balance and into freeze_money: 100.00 - 30 = 70.00, with 30.00
        // held while under review.
        assertEquals("70.00", record("users", "id", "1").get("money"));
        assertEquals("30.00", record("users", "id", "1").get("freeze_money"));

        // Back on the same wallet screen, the history opens from the next started intent.
        StartRule.click(wallet, R.id.rl_withdraw_detail);
        WithdrawDetailActivity history = (WithdrawDetailActivity) open(wallet);
        RecyclerView rows = history.findViewById(R.id.rv_content);
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        // Row 0 is the newest entry, the withdrawal just made, still 审核中.
        assertEquals("提现到支付宝 · 审核中", ((TextView) row.findViewById(R.id.tv_remark)).getText().toString());
        assertEquals("30.00", ((TextView) row.findViewById(R.id.tv_money)).getText().toString());
    }

    /** A recharge of 100 through WeChat, which answers not paid: the balance stays. */
    @Test
    public void rechargeAnsweredNotPaidLeavesTheBalance() throws Exception {
        UserWalletActivity wallet = Robolectric.buildActivity(UserWalletActivity.class).setup().get();
        StartRule.click(wallet, R.id.rl_recharge);
        RechargeActivity recharge = (RechargeActivity) open(wallet);
        RadioGroup amounts = recharge.findViewById(R.id.rg_money);
        // The second option in the amount group is the 100.00 one this test picks.
        assertEquals("100.00元", ((TextView) amounts.getChildAt(1)).getText().toString());
        amounts.getChildAt(1).performClick();
        StartRule.click(recharge, R.id.tv_recharge);
        // WeChat is not installed in the test environment, so the payment answers not paid.
        assertEquals("未安装微信，支付未完成", ShadowToast.getTextOfLatestToast());
        Map<String, Object> order = Backend.start().store.first("recharges", r -> true);
        assertEquals("100.00", order.get("payable_money"));
        // The recharge order is still stored for 100.00, but status 0 leaves it unpaid, so the
        // balance keeps its 100.00.
        assertEquals(0L, ((Number) order.get("status")).longValue());
        assertEquals("100.00", record("users", "id", "1").get("money"));
    }

    /** The screen that from started, opened. */
    private static Activity open(Activity from) throws Exception {
        // getNextStartedActivity takes the intent off the queue, so each call opens a different
        // screen, in the order they were started.
        Intent next = shadowOf(from).getNextStartedActivity();
        // Builds the class the intent names, passing the intent so the screen gets its extras;
        // setup takes it through create, start and resume.
        Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        StartRule.settle();
        return screen;
    }

    /** Types the digits into the pay password dialog and confirms. */
    private static void enterPayPassword(String digits) throws InterruptedException {
        // Reads the dialog the last pay click opened; called after that click.
        Dialog dialog = ShadowDialog.getLatestDialog();
        View box = dialog.findViewById(R.id.et_text);
        for (char digit : digits.toCharArray()) {
            // Digit keycodes are consecutive from KEYCODE_0, so '3' gives KEYCODE_0 + 3, which is
            // KEYCODE_3.
            box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_0 + digit - '0'));
        }
        dialog.findViewById(R.id.tv_confirm).performClick();
        StartRule.settle();
    }

    /**
     * Compares through String.valueOf, so a numeric id in the store still matches "1".
     */
    private static Map<String, Object> record(String collection, String field, String value) {
        return Backend.start().store.first(collection, r -> value.equals(String.valueOf(r.get(field))));
    }
}
