/*
 * Drives the mall's goods screens end to end under Robolectric, and checks both what each screen
 * shows and what the backend behind the StartRule field has recorded. Every test logs in first
 * through setUp. The helpers build a product page, open an entry of the mall's mine tab, read a
 * TextView, and pick out the backend records whose owner_id is 1. Most clicks are followed by
 * StartRule.settle or StartRule.next before anything is read back, and the assertions depend on
 * that order. The tests share no fields apart from the rule.
 */
package com.ixvera.villagegoods.mall_lib;

import static com.ixvera.villagegoods.mall_lib.MallBrowseTest.fragment;
import static com.ixvera.villagegoods.mall_lib.MallBrowseTest.names;
import static com.ixvera.villagegoods.mall_lib.MallBrowseTest.open;
import static com.ixvera.villagegoods.mall_lib.MallBrowseTest.row;
import static com.ixvera.villagegoods.mall_lib.MallBrowseTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.ixvera.villagegoods.StartRule;
import com.ixvera.villagegoods.base.app.BaseApplication;
import com.ixvera.villagegoods.mall_lib.bean.CollectionListBean;
import com.ixvera.villagegoods.mall_lib.bean.CommentListBean;
import com.ixvera.villagegoods.mall_lib.bean.CommodityListBean;
import com.ixvera.villagegoods.mall_lib.bean.CouponsListBean;
import com.ixvera.villagegoods.mall_lib.bean.FootprintListBean;
import com.ixvera.villagegoods.mall_lib.bean.SeckillCommodityListBean;
import com.ixvera.villagegoods.mall_lib.fragment.CollectionCommodityFragment;
import com.ixvera.villagegoods.mall_lib.fragment.CommodityListFragment;
import com.ixvera.villagegoods.mall_lib.fragment.EvaluationFragment;
import com.ixvera.villagegoods.mall_lib.fragment.MallHomeFragment;
import com.ixvera.villagegoods.mall_lib.fragment.MallMineFragment;
import com.ixvera.villagegoods.mall_lib.fragment.MyCouponListFragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

/** The mall's jobs around goods (product page, reviews, coupons, sales, group buys, favourites) through their screens. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class MallGoodsTest {

    @Rule
    public final StartRule start = new StartRule();

    @Before
    public void setUp() throws Exception {
        // Runs before each test, so every screen below opens as the logged-in account.
        MallBrowseTest.logIn();
    }

    /**
     * Builds CommodityDetActivity straight from an intent carrying the three extras the page
     * reads; every call here passes type 0 and a null activity id.
     */
    private static CommodityDetActivity product(String id, int type, String activityId) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommodityDetActivity.class)
                .putExtra("id", id).putExtra("type", type).putExtra("activity_id", activityId);
        // setup() takes the activity through create, start and resume, and settle follows so the
        // page's loaded content is in place before it is returned.
        CommodityDetActivity det = Robolectric.buildActivity(CommodityDetActivity.class, intent).setup().get();
        StartRule.settle();
        return det;
    }

    /** Taps an entry of the mall's mine tab and gives the screen it opens. */
    private static Activity hub(int id) throws Exception {
        // Index 3 is the mine tab, the one whose MallMineFragment is looked up next.
        MallMainActivity mall = open(MallMainActivity.class);
        mall.setCurrentTab(3);
        StartRule.settle();
        // MallJobsTest.fragment throws an AssertionError when no MallMineFragment is attached, so
        // a wrong tab index fails here rather than as a null view.
        MallJobsTest.fragment(mall, MallMineFragment.class).getView().findViewById(id).performClick();
        StartRule.settle();
        // Callers cast the result to the screen they expect, so an entry that opens something else
        // fails with a ClassCastException.
        return StartRule.next();
    }

    private static String text(Activity screen, int id) {
        // Throws ClassCastException if the id is not a TextView, and NullPointerException if it is
        // absent from the screen.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private List<Map<String, Object>> mine(String collection) {
        // String.valueOf lets a numeric 1 and a string "1" both match, while a missing owner_id
        // becomes "null" and is left out.
        return start.backend.store.find(collection, r -> "1".equals(String.valueOf(r.get("owner_id"))));
    }

    /** The one made last. */
    private static Map<String, Object> last(List<Map<String, Object>> records) {
        // Takes the list's end as the newest record and throws IndexOutOfBoundsException on an
        // empty list.
        return records.get(records.size() - 1);
    }

    /** The product page keeps the goods as a favourite, and its share copies the stand-in's link. */
    @Test
    public void productFavouriteAndShare() throws Exception {
        CommodityDetActivity det = product("101", 0, null);
        // Tapping collect both relabels the button and writes a collections record for goods 101.
        det.findViewById(R.id.tv_collect).performClick();
        StartRule.settle();
        assertEquals("已收藏", text(det, R.id.tv_collect));
        // get(0) expects goods 101 to be the account's first collection record.
        assertEquals("101", mine("collections").get(0).get("collect_id"));

        det.findViewById(R.id.iv_share).performClick();
        StartRule.settle();
        // The share dialog's copy button puts the link on the system clipboard, which the
        // Robolectric clipboard keeps for reading back.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) det.getSystemService(Context.CLIPBOARD_SERVICE);
        // The expected link is built from backend.url(), so it follows whatever address the
        // backend has in this run.
        assertEquals(start.backend.url() + "/share?type=3&id=101", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** The product's service chat is the stand-in's page for the shop and goods, which keeps what the account sends. */
    @Test
    public void serviceChatKeepsTheMessagesSent() throws Exception {
        product("101", 0, null).findViewById(R.id.tv_service).performClick();
        ServiceChatActivity chat = (ServiceChatActivity) StartRule.next();
        // The WebView shadow records the URL the chat page asked to load, without any network
        // fetch.
        String link = shadowOf((android.webkit.WebView) chat.findViewById(R.id.web_view)).getLastLoadedUrl();
        // The token changes per login, so only the prefix and the member and goods parameters are
        // checked; link is the failure message.
        assertTrue(link, link.startsWith(start.backend.url() + "/onlineservice/Chat/index?token=") && link.contains("&member_id=2&goods_id=101"));

        java.net.HttpURLConnection send = (java.net.HttpURLConnection) new java.net.URL(link).openConnection();
        // Writing to the output stream turns the request into a POST, sending content as a
        // URL-encoded UTF-8 form field to the chat URL itself.
        send.setDoOutput(true);
        send.getOutputStream().write(("content=" + java.net.URLEncoder.encode("有货吗", "UTF-8")).getBytes());
        // Reading the response sends the request; the returned page must show the shop, the goods
        // with its price, and the sent text.
        String page = new String(send.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        assertTrue(page, page.contains("<h3>乡村好物店</h3>") && page.contains("高山土豆 ¥12.90") && page.contains("有货吗"));
        // The comparison is "2".equals(to_id) with no String.valueOf, so it matches only when
        // to_id is stored as a string.
        assertEquals("有货吗", last(start.backend.store.find("service_messages", r -> "2".equals(r.get("to_id")))).get("content"));
    }

    /** The product's reviews, newest first with their tabs; a row opens the review, and a reply is kept with it. */
    @Test
    public void reviewsOpenAndTakeAReply() throws Exception {
        product("101", 0, null).findViewById(R.id.rl_comment).performClick();
        EvaluationActivity reviews = (EvaluationActivity) StartRule.next();
        View list = MallJobsTest.fragment(reviews, EvaluationFragment.class).getView();
        // Expected in newest-first order, as the test's comment states.
        assertEquals(List.of("个头不太均匀，味道还行。", "土豆很新鲜，口感粉糯。"),
                names(MallJobsTest.<CommentListBean>adapter(list, R.id.rv_content).getData(), CommentListBean::getContent));
        // Row 2 of the state strip is a tab whose label carries its count, here 1.
        assertEquals("中评 1", ((TextView) row(list.findViewById(R.id.rcv_state_view), 2).findViewById(R.id.tv_comment_state)).getText().toString());

        // Taps the first review, which by the order asserted above is the newest.
        tap(list.findViewById(R.id.rv_content), 0, 0);
        EvaluationDetActivity review = (EvaluationDetActivity) StartRule.next();
        ((EditText) review.findViewById(R.id.et_input)).setText("谢谢反馈");
        review.findViewById(R.id.tv_send).performClick();
        StartRule.settle();
        assertEquals("1条回复", text(review, R.id.tv_num));
        // Finds review 602 by its id turned to a string; the reply sent is the first entry of its
        // replys list.
        List<?> replies = (List<?>) start.backend.store.first("goods_comments", r -> "602".equals(String.valueOf(r.get("id")))).get("replys");
        assertEquals("谢谢反馈", ((Map<?, ?>) replies.get(0)).get("content"));
    }

    /** A coupon taken in the centre is the account's; my coupons list all of them, and the expired one on its tab. */
    @Test
    public void couponCentreAndMyCoupons() throws Exception {
        Activity centre = hub(R.id.tv_coupon_center);
        // Takes the first coupon in the centre by its tv_btn.
        tap(centre.findViewById(R.id.rv_content), 0, R.id.tv_btn);
        // The new coupon is the account's second user_coupons record, so the test expects one to
        // be there already.
        assertEquals("701", String.valueOf(mine("user_coupons").get(1).get("coupon_id")));
        // The taken coupon's button text has a line break between each character.
        assertEquals("已\n领\n取", ((TextView) row(centre.findViewById(R.id.rv_content), 0).findViewById(R.id.tv_btn)).getText().toString());

        // My coupons is opened from the mine tab again, after the centre.
        MyCouponActivity coupons = (MyCouponActivity) hub(R.id.tv_coupon);
        ViewPager pages = coupons.findViewById(R.id.vp_content);
        List<CouponsListBean> all = MallJobsTest.<CouponsListBean>adapter(fragment(coupons, MyCouponListFragment.class).getView(), R.id.rv_content).getData();
        assertEquals(List.of("冬季满50减8", "全场满30减5"), names(all, CouponsListBean::getName));
        // Moves to the third page, and settle follows so that page's fragment is created before
        // the lookup.
        pages.setCurrentItem(2);
        StartRule.settle();
        // skip(2) picks the third MyCouponListFragment, which relies on the fragment manager
        // listing them in page order.
        View expired = coupons.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MyCouponListFragment).skip(2).findFirst().get().getView();
        assertEquals(List.of("冬季满50减8"), names(MallJobsTest.<CouponsListBean>adapter(expired, R.id.rv_content).getData(), CouponsListBean::getName));
    }

    /** A coupon taken in the centre is usable at checkout; chosen, it comes off the order, which uses it up. */
    @Test
    public void checkoutTakesOffAUsableCoupon() throws Exception {
        // Checkout needs a shipping address, so one is added first.
        MallJobsTest.addAddress();
        // The coupon centre is opened directly here, rather than through the mine tab.
        tap(open(CollectCouponsActivity.class).findViewById(R.id.rv_content), 0, R.id.tv_btn);
        CommodityDetActivity det = product("103", 0, null);
        det.findViewById(R.id.tv_buy).performClick();
        // Buy opens a dialog whose confirm button starts PlaceOrderActivity.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        PlaceOrderActivity place = (PlaceOrderActivity) StartRule.next();
        assertEquals("可用优惠券1张", text(place, R.id.tv_platform_coupon));

        place.findViewById(R.id.rl_platformCoupon).performClick();
        StartRule.settle();
        // The coupon picker is a dialog, so its list is looked up through its window's decor view.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        tap(dialog.findViewById(R.id.rv_content), 0, 0);
        // Choosing the first usable coupon lowers the order total to 34.00 at once, before any
        // order is placed.
        assertEquals("34.00", text(place, R.id.tv_price_all));
        // The checkout takes one tap a second (ClickUtil).
        StartRule.aSecondLater();
        place.findViewById(R.id.tv_buy).performClick();
        StartRule.settle();
        // payable_money is stored as the string "34.00", not as a number.
        assertEquals("34.00", last(mine("orders")).get("payable_money"));
        // assertEquals(1, Object) boxes 1 as an Integer and compares with equals, so a used flag
        // stored as a Long would fail.
        assertEquals(1, mine("user_coupons").get(1).get("used"));
    }

    /** The flash sale's session lists its goods at the sale price, as the product page shows them; snap-ups list their goods. */
    @Test
    public void flashSaleAndSnapUps() throws Exception {
        MallMainActivity mall = open(MallMainActivity.class);
        // The home feed's tv_more opens the flash sale screen.
        MallJobsTest.fragment(mall, MallHomeFragment.class).getView().findViewById(R.id.tv_more).performClick();
        Activity sale = StartRule.next();
        // The sale list is found from the whole window, and the session's first goods is checked.
        assertEquals("土鸡蛋", MallJobsTest.<SeckillCommodityListBean>adapter(sale.getWindow().getDecorView(), R.id.rv_content).getData().get(0).getGoods_name());
        tap(sale.findViewById(R.id.rv_content), 0, 0);
        CommodityDetActivity det = (CommodityDetActivity) StartRule.next();
        // The product page opened from the sale shows the sale price in tv_seckillPrice.
        assertEquals("9.90", text(det, R.id.tv_seckillPrice));

        Activity snapUps = hub(R.id.tv_snap_up);
        // Opens the first snap-up and checks the goods it lists.
        tap(snapUps.findViewById(R.id.rv_content), 0, 0);
        SnapUpListActivity goods = (SnapUpListActivity) StartRule.next();
        assertEquals(List.of("高山土豆", "土鸡蛋"), names(MallJobsTest.<CommodityListBean>adapter(
                MallJobsTest.fragment(goods, CommodityListFragment.class).getView(), R.id.rv_content).getData(), CommodityListBean::getName));
    }

    /** From the nav's group buys, joining the open team buys at the group price and fills the team. */
    @Test
    public void groupBuyJoinsTheOpenTeam() throws Exception {
        MallJobsTest.addAddress();
        MallMainActivity mall = open(MallMainActivity.class);
        // The third entry of the nav grid's first row opens the group buys.
        tap(MallJobsTest.fragment(mall, MallHomeFragment.class).getView().findViewById(R.id.rv_type), 0, R.id.tv_name3);
        Activity groups = StartRule.next();
        tap(groups.findViewById(R.id.rv_content), 0, 0);
        CommodityDetActivity det = (CommodityDetActivity) StartRule.next();
        // Tapping the first open team's buy button starts the join.
        tap(det.findViewById(R.id.rv_collage), 0, R.id.tv_buy);
        // Joining and confirming happen in two dialogs shown one after another, so each is taken
        // as the latest dialog in turn.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_join).performClick();
        StartRule.settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        PlaceOrderActivity place = (PlaceOrderActivity) StartRule.next();
        place.findViewById(R.id.tv_buy).performClick();
        StartRule.settle();

        // Members are compared as Longs: the team's existing member 2, then account 1, the
        // owner_id that mine() filters on.
        assertEquals(List.of(2L, 1L), start.backend.store.first("group_teams", r -> "3001".equals(String.valueOf(r.get("id")))).get("members"));
        Map<String, Object> order = last(mine("orders"));
        assertEquals("29.00", order.get("payable_money"));
        // is_full of 1 shows that joining filled the team.
        assertEquals(1, ((Map<?, ?>) order.get("group_info")).get("is_full"));
    }

    /** A favourite goods is listed in my favourites; viewing it left a footprint, which can be deleted. */
    @Test
    public void favouritesAndFootprint() throws Exception {
        // Opening goods 102 and collecting it also leaves a footprint, which the second half of
        // the test deletes.
        product("102", 0, null).findViewById(R.id.tv_collect).performClick();
        StartRule.settle();
        MyCollectionActivity favourites = (MyCollectionActivity) hub(R.id.tv_collection);
        assertEquals(List.of("土鸡蛋"), names(MallJobsTest.<CollectionListBean>adapter(
                MallJobsTest.fragment(favourites, CollectionCommodityFragment.class).getView(), R.id.rv_content).getData(), CollectionListBean::getCollect_title));

        Activity footprint = hub(R.id.tv_footprint);
        // Each footprint entry is a day whose getDate list holds the goods viewed that day.
        List<FootprintListBean> days = MallJobsTest.<FootprintListBean>adapter(footprint.getWindow().getDecorView(), R.id.rv_content).getData();
        assertEquals("土鸡蛋", days.get(0).getDate().get(0).getCollect_title());
        // The three taps run in this order: right_title, then select all, then delete.
        footprint.findViewById(R.id.right_title).performClick();
        footprint.findViewById(R.id.tv_selectAll).performClick();
        footprint.findViewById(R.id.tv_delete).performClick();
        StartRule.settle();
        // An empty list means every footprint of the account was removed.
        assertEquals(List.of(), mine("footprints"));
    }
}
