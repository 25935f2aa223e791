/*
 * Drives the mall's own screens under Robolectric as the seed account, and provides helpers that
 * the other mall tests import: logIn, fragment, adapter and addAddress. Each test builds its
 * activities directly with Robolectric.buildActivity and calls Requests.awaitAll after every step
 * that sends a request. It then reads the data held by the screens' RecyclerView adapters. setUp
 * logs in before each test, and tests that buy call addAddress first.
 */
package com.ixvera.villagegoods.mall_lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Parcel;
import android.view.View;
import android.app.Dialog;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixvera.network.ProRequest;
import com.ixvera.network.Requests;
import com.ixvera.network.bean.BaseBean;
import com.ixvera.network.core.ICallback;
import com.ixvera.villagegoods.AddressRequestApi;
import com.ixvera.villagegoods.SeedAccount;
import com.ixvera.villagegoods.order.OrderActivity;
import com.ixvera.villagegoods.order.OrderListFragment;
import com.ixvera.villagegoods.order.bean.OrderListBean;
import com.ixvera.villagegoods.base.app.BaseApplication;
import com.ixvera.villagegoods.mall_lib.bean.ShoppingCartListBean;
import com.ixvera.villagegoods.mall_lib.fragment.ShoppingCartFragment;
import com.ixvera.villagegoods.mall_lib.bean.CommodityListBean;
import com.ixvera.villagegoods.mall_lib.bean.CommodityTypeBean;
import com.ixvera.villagegoods.mall_lib.fragment.CommodityListFragment;
import com.ixvera.villagegoods.mall_lib.fragment.CommodityTypeFragment;
import com.ixvera.villagegoods.mall_lib.fragment.MallHomeFragment;
import com.ixvera.villagegoods.mall_lib.select.bean.LiveGoodsListBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.robolectric.Shadows.shadowOf;


/** The mall's jobs through its own screens, against the server stand-in, as the seed account. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class MallJobsTest {

    @Before
    public void setUp() throws Exception {
        // The same login the other mall tests call from their own setUp.
        logIn();
    }

    /** Starts the stand-in afresh and logs the app in as the seed account. */
    public static void logIn() throws Exception {
        // The utility library is given the Robolectric application before the login runs.
        Utils.init(RuntimeEnvironment.getApplication());
        SeedAccount.logIn();
    }

    public static <T extends Fragment> T fragment(androidx.fragment.app.FragmentActivity activity, Class<T> type) {
        // Only the activity's top-level fragments are searched, not child fragments, and the first
        // match in the manager's order wins.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        // Fails the test with the missing type's name instead of returning null.
        throw new AssertionError("no " + type.getSimpleName());
    }

    @SuppressWarnings("unchecked")
    public static <T> BaseQuickAdapter<T, ?> adapter(View root, int id) {
        // The cast is unchecked: a wrong T fails only when an element is used. A view that is
        // absent or not a RecyclerView fails here.
        return (BaseQuickAdapter<T, ?>) ((RecyclerView) root.findViewById(id)).getAdapter();
    }

    /** The mall home shows the nav grid and the goods feed from the server. */
    @Test
    public void mallHomeShowsNavAndFeed() throws InterruptedException {
        // Built with no intent, the mall opens on its home tab, where MallHomeFragment is looked
        // up.
        MallMainActivity activity = Robolectric.buildActivity(MallMainActivity.class).setup().get();
        Requests.awaitAll();
        View home = fragment(activity, MallHomeFragment.class).getView();
        BaseQuickAdapter<CommodityListBean, ?> feed = adapter(home, R.id.rv_content);
        // Three goods in the feed, with the server's first one at the top.
        assertEquals(3, feed.getData().size());
        assertEquals("高山土豆", feed.getData().get(0).getName());
        // Only checks that the nav grid has some entries, not how many.
        assertTrue(((RecyclerView) home.findViewById(R.id.rv_type)).getAdapter().getItemCount() > 0);
    }

    /** The category tab lists the top level and the sub-levels of the one chosen. */
    @Test
    public void categoriesShowTheTree() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommodityTypeActivity.class);
        CommodityTypeActivity activity = Robolectric.buildActivity(CommodityTypeActivity.class, intent).setup().get();
        Requests.awaitAll();
        View view = fragment(activity, CommodityTypeFragment.class).getView();
        BaseQuickAdapter<CommodityTypeBean, ?> left = adapter(view, R.id.rv_left_type);
        assertEquals("农产品", left.getData().get(0).getName());
        BaseQuickAdapter<CommodityTypeBean, ?> right = adapter(view, R.id.rv_right_type);
        // The right list's first entry holds the chosen top level's children, so the sub-level
        // name is read one step down.
        assertEquals("生鲜", right.getData().get(0).getChildren().get(0).getName());
    }

    /** The product page shows the goods; adding it to the cart puts it in the cart under its shop. */
    @Test
    public void productPageAddsToTheCart() throws InterruptedException {
        // Only the id extra is given here.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommodityDetActivity.class).putExtra("id", "101");
        CommodityDetActivity det = Robolectric.buildActivity(CommodityDetActivity.class, intent).setup().get();
        Requests.awaitAll();
        assertEquals("高山土豆", ((TextView) det.findViewById(R.id.tv_name)).getText().toString());

        det.findViewById(R.id.tv_join).performClick();
        Dialog popup = ShadowDialog.getLatestDialog();
        // One tap of the plus button before confirming is what makes the cart show a count of 2.
        popup.findViewById(R.id.iv_jia).performClick();
        popup.findViewById(R.id.tv_confirm).performClick();
        Requests.awaitAll();

        // A fresh cart screen reads the cart back from the server, so the assertions check the
        // stored cart rather than the product page.
        ShoppingCartActivity cart = Robolectric.buildActivity(ShoppingCartActivity.class).setup().get();
        Requests.awaitAll();
        BaseQuickAdapter<ShoppingCartListBean, ?> shops = adapter(fragment(cart, ShoppingCartFragment.class).getView(), R.id.rv_content);
        // Cart entries are grouped by shop, with each shop's goods in getCart_list.
        assertEquals("乡村好物店", shops.getData().get(0).getShop_info().getUsermerchant_store_name());
        assertEquals("高山土豆", shops.getData().get(0).getCart_list().get(0).getGoods_name());
        assertEquals(2, shops.getData().get(0).getCart_list().get(0).getNum());
    }

    /** Buying a product now takes the account's address and makes an unpaid order at its price. */
    @Test
    public void buyNowMakesAnOrder() throws InterruptedException {
        // Buying needs a shipping address on the account.
        addAddress();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommodityDetActivity.class).putExtra("id", "103");
        CommodityDetActivity det = Robolectric.buildActivity(CommodityDetActivity.class, intent).setup().get();
        Requests.awaitAll();
        det.findViewById(R.id.tv_buy).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();

        // The system hands the intent, with the product and its comments, on in a parcel.
        Parcel parcel = Parcel.obtain();
        // Parcelling the intent means every extra must survive a write and read, as it would in a
        // real start.
        shadowOf(det).getNextStartedActivity().writeToParcel(parcel, 0);
        // The parcel is rewound to the start; otherwise createFromParcel would read from where
        // writing ended.
        parcel.setDataPosition(0);
        Intent order = Intent.CREATOR.createFromParcel(parcel);
        PlaceOrderActivity place = Robolectric.buildActivity(PlaceOrderActivity.class, order).setup().get();
        Requests.awaitAll();
        place.findViewById(R.id.tv_buy).performClick();
        Requests.awaitAll();

        OrderActivity orders = Robolectric.buildActivity(OrderActivity.class).setup().get();
        Requests.awaitAll();
        BaseQuickAdapter<OrderListBean, ?> all = adapter(fragment(orders, OrderListFragment.class).getView(), R.id.rv_order);
        // The new order is the last of six, at index 5, after the five the account already has.
        assertEquals(6, all.getData().size());
        OrderListBean made = all.getData().get(5);
        assertEquals("39.00", made.getPayable_money());
        assertEquals("高山绿茶", made.getGoods().get(0).getGoods_name());
        // Status 0 is an unpaid order, as the test's comment states.
        assertEquals(0, made.getStatus());
    }

    /** A category's product list, sorted by price high to low, then low to high. */
    @Test
    public void categoryListSortsByPrice() throws InterruptedException {
        // ClassDetailsActivity reads the category id and title from cid and name.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClassDetailsActivity.class).putExtra("cid", "31").putExtra("name", "蔬菜");
        ClassDetailsActivity activity = Robolectric.buildActivity(ClassDetailsActivity.class, intent).setup().get();
        Requests.awaitAll();
        View list = fragment(activity, CommodityListFragment.class).getView();
        assertEquals(2, MallJobsTest.<CommodityListBean>adapter(list, R.id.rv_content).getData().size());

        // The first tap on the price sort puts the dearest goods first, and the second reverses
        // the order.
        activity.findViewById(R.id.ll_jiage).performClick();
        Requests.awaitAll();
        assertEquals("土鸡蛋", MallJobsTest.<CommodityListBean>adapter(list, R.id.rv_content).getData().get(0).getName());
        activity.findViewById(R.id.ll_jiage).performClick();
        Requests.awaitAll();
        assertEquals("高山土豆", MallJobsTest.<CommodityListBean>adapter(list, R.id.rv_content).getData().get(0).getName());
    }

    /** The goods picker lists the goods; the one tapped comes back to the caller as GoodsJson. */
    @Test
    public void goodsPickerHandsBackTheTappedGoods() throws InterruptedException {
        com.ixvera.villagegoods.mall_lib.select.LiveAddGoodsActivity activity =
                Robolectric.buildActivity(com.ixvera.villagegoods.mall_lib.select.LiveAddGoodsActivity.class).setup().get();
        Requests.awaitAll();
        // Idling the main looper runs the work posted to it while the list was being filled.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        RecyclerView list = fragment(activity, com.ixvera.villagegoods.mall_lib.select.SelectGoodsFragment.class).getView().findViewById(R.id.rv_content);
        // Measuring and laying out give the list a size so that view holders are bound; without
        // this findViewHolderForAdapterPosition returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals(3, list.getAdapter().getItemCount());
        // Tapping row 1 selects only that goods before the add button is pressed.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        activity.findViewById(R.id.tv_add_ok).performClick();

        // The picker finishes with result code 100 and puts the chosen goods in the GoodsJson
        // extra.
        assertEquals(100, shadowOf(activity).getResultCode());
        String json = shadowOf(activity).getResultIntent().getStringExtra("GoodsJson");
        // The JSON must hold the tapped goods and must not hold the other one.
        assertTrue(json, json.contains("土鸡蛋") && !json.contains("高山土豆"));
    }

    /** The goods picker's search icon, tapped with no field focused, lists the goods named. */
    @Test
    public void goodsPickerSearchesByTheSearchIcon() throws InterruptedException {
        com.ixvera.villagegoods.mall_lib.select.LiveAddGoodsActivity activity =
                Robolectric.buildActivity(com.ixvera.villagegoods.mall_lib.select.LiveAddGoodsActivity.class).setup().get();
        Requests.awaitAll();
        // Opens the search bar first; the search icon then runs the search with the text set.
        activity.findViewById(R.id.iv_live_goods_search).performClick();
        ((TextView) activity.findViewById(R.id.edit_search)).setText("土鸡蛋");
        activity.findViewById(R.id.iv_search).performClick();
        Requests.awaitAll();
        // The looper is idled after awaitAll so the results reach the adapter.
        shadowOf(android.os.Looper.getMainLooper()).idle();

        View goods = fragment(activity, com.ixvera.villagegoods.mall_lib.select.SelectGoodsFragment.class).getView();
        List<LiveGoodsListBean> found = MallJobsTest.<LiveGoodsListBean>adapter(goods, R.id.rv_content).getData();
        assertEquals(1, found.size());
        // LiveGoodsListBean exposes name as a field, not through a getter.
        assertEquals("土鸡蛋", found.get(0).name);
    }

    /** The seed account gets a default shipping address, as the address screen adds one. */
    public static void addAddress() throws InterruptedException {
        // Posts the address form with is_default set to 1, so checkout picks it up without
        // choosing an address.
        ProRequest.get(RuntimeEnvironment.getApplication()).setUrl(AddressRequestApi.getUrl("/api/m3092/5cadb304426d8"))
                .addParam("name", "张三").addParam("mobile", "13800000001").addParam("province", "浙江省").addParam("city", "杭州市")
                .addParam("district", "西湖区").addParam("address", "文三路1号").addParam("is_default", "1").build()
                .postAsync(new ICallback<BaseBean<Object>>() {
                    // Both callbacks are empty, so a failed add goes unseen here and shows up only
                    // later, when checkout has no address.
                    @Override public void onSuccess(BaseBean<Object> data) { }
                    @Override public void onFail(int code, String msg) { }
                });
        Requests.awaitAll();
    }
}
