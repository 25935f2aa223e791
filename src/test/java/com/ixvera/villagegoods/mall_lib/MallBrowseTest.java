/*
 * Logs in the seed account before each test and drives the mall's screens under Robolectric
 * against the test backend, checking what lists show and which screen each tap opens. Static
 * helpers are shared with other tests: row lays a RecyclerView out at 1080×1920 so its view
 * holders exist, tap clicks a row or one of its child views, fragment searches nested fragment
 * managers, open builds and settles an activity, and names maps rows to strings. StartRule.settle
 * lets pending work finish and StartRule.next returns the activity just started, so every
 * assertion follows a settle.
 */
package com.ixvera.villagegoods.mall_lib;

import static com.ixvera.villagegoods.mall_lib.MallJobsTest.adapter;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.routes.ARouter$$Group$$malllib;
import com.alibaba.android.arouter.routes.ARouter$$Group$$search;
import com.blankj.utilcode.util.Utils;
import com.ixvera.network.Requests;
import com.ixvera.villagegoods.SeedAccount;
import com.ixvera.villagegoods.StartRule;
import com.ixvera.villagegoods.base.app.BaseApplication;
import com.ixvera.villagegoods.mall_lib.bean.CommodityListBean;
import com.ixvera.villagegoods.mall_lib.bean.SeckillCommodityListBean;
import com.ixvera.villagegoods.mall_lib.fragment.CommodityListFragment;
import com.ixvera.villagegoods.mall_lib.fragment.MallHomeFragment;
import com.ixvera.villagegoods.mall_lib.fragment.MallMineFragment;
import com.ixvera.villagegoods.mall_lib.shop.ShopDetAcitivity;
import com.ixvera.villagegoods.mall_lib.shop.ShopMainActivity;
import com.ixvera.villagegoods.mall_lib.shop.ShopQualificationCertificateActivity;
import com.ixvera.villagegoods.mall_lib.shop.fragment.ShopHomeFragment;
import com.ixvera.villagegoods.search.SearchActivity;
import com.ixvera.villagegoods.search.SearchResultActivity;
import com.ixvera.villagegoods.search.bean.SearchShopBean;
import com.ixvera.villagegoods.search.fragment.SearchShopResultFragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The mall's browsing jobs (home, categories, search, shops, the join page) through their screens. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class MallBrowseTest {

    @Rule
    public final StartRule start = new StartRule();

    @Before
    public void setUp() throws Exception {
        // Each test starts logged in, so screens that need an account load their data.
        logIn();
    }

    /** The seed account logged in, with the mall's and the search's route groups. */
    static void logIn() throws Exception {
        // Initialises the utility library with the test application before any screen uses it.
        Utils.init(RuntimeEnvironment.getApplication());
        // Registers the mall's and the search's route groups so routes into those screens resolve.
        SeedAccount.logIn(new ARouter$$Group$$malllib(), new ARouter$$Group$$search());
    }

    /** The row at position of a list, laid out as a phone screen shows it. */
    static View row(RecyclerView list, int position) throws InterruptedException {
        // Settles first so the adapter already holds its data before layout.
        StartRule.settle();
        // Without a measure and layout pass no view holders exist and
        // findViewHolderForAdapterPosition returns null; the fixed size also means only rows that
        // fit on one screen can be reached.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the row (or its child view id, 0 for the row) and lets the app answer. */
    static void tap(RecyclerView list, int position, int id) throws InterruptedException {
        View row = row(list, position);
        (id == 0 ? row : row.findViewById(id)).performClick();
        // Settles after the click so the request it starts and any navigation complete.
        StartRule.settle();
    }

    /** The fragment of that type anywhere in the screen, child fragments included. */
    static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        // The list grows while it is walked, so an index loop visits top-level fragments first and
        // then each child manager in turn; the first match in that order is returned.
        List<FragmentManager> managers = new ArrayList<>(List.of(activity.getSupportFragmentManager()));
        for (int i = 0; i < managers.size(); i++) {
            for (Fragment f : managers.get(i).getFragments()) {
                if (type.isInstance(f)) {
                    return type.cast(f);
                }
                // Child managers are queued even for fragments without children; an empty manager
                // just adds nothing.
                managers.add(f.getChildFragmentManager());
            }
        }
        // Reached only when no fragment in any manager matches.
        throw new AssertionError("no " + type.getSimpleName());
    }

    static <T extends Activity> T open(Class<T> type) throws InterruptedException {
        // setup runs create, start and resume before the settle.
        T activity = Robolectric.buildActivity(type).setup().get();
        StartRule.settle();
        return activity;
    }

    static <T> List<String> names(List<T> rows, java.util.function.Function<T, String> name) {
        List<String> names = new ArrayList<>();
        rows.forEach(r -> names.add(name.apply(r)));
        return names;
    }

    private static List<String> goods(FragmentActivity screen) {
        // The goods shown by the CommodityListFragment inside the given screen, by name.
        return names(MallJobsTest.<CommodityListBean>adapter(fragment(screen, CommodityListFragment.class).getView(), R.id.rv_content).getData(),
                CommodityListBean::getName);
    }

    /** The home shows the flash-sale strip and the nav grid; a nav entry opens its category's goods. */
    @Test
    public void homeNavOpensItsCategoryGoods() throws Exception {
        MallMainActivity mall = open(MallMainActivity.class);
        View home = MallJobsTest.fragment(mall, MallHomeFragment.class).getView();
        // The first flash-sale item on the home screen.
        SeckillCommodityListBean sale = MallJobsTest.<SeckillCommodityListBean>adapter(home, R.id.rv_seckill).getData().get(0);
        assertEquals("土鸡蛋 9.90", sale.getGoods_name() + " " + sale.getActivity_price());

        // Taps the first entry (tv_name1) of the first row of the nav grid.
        tap(home.findViewById(R.id.rv_type), 0, R.id.tv_name1);
        // The nav entry opens the search-results screen for its category.
        SearchResultActivity results = (SearchResultActivity) StartRule.next();
        assertEquals(List.of("高山土豆", "土鸡蛋"), goods(results));
    }

    /** A third-level category opens its goods. */
    @Test
    public void categoryLeafOpensItsGoods() throws Exception {
        CommodityTypeActivity types = open(CommodityTypeActivity.class);
        // The right-hand list holds top-level categories; each row nests a list of second-level
        // ones.
        RecyclerView tops = types.findViewById(R.id.rv_right_type);
        RecyclerView seconds = row(tops, 0).findViewById(R.id.rv_content);
        // Second second-level category (position 1), then the first row of its nested third-level
        // list, tapped as a whole row.
        tap(row(seconds, 1).findViewById(R.id.rv_content), 0, 0);

        assertEquals(List.of("高山绿茶"), goods((SearchResultActivity) StartRule.next()));
    }

    /** A second-level category opens the goods of its sub-categories. */
    @Test
    public void categorySecondLevelOpensItsSubCategoriesGoods() throws Exception {
        CommodityTypeActivity types = open(CommodityTypeActivity.class);
        // Tapping the name of the first second-level category opens the goods of all its
        // sub-categories, the same two as the home nav entry.
        tap(row(types.findViewById(R.id.rv_right_type), 0).findViewById(R.id.rv_content), 0, R.id.tv_name);

        assertEquals(List.of("高山土豆", "土鸡蛋"), goods((SearchResultActivity) StartRule.next()));
    }

    /** The hint, the discovery words and goods suggested while typing; a search is kept in the history. */
    @Test
    public void searchSuggestsAndKeepsHistory() throws Exception {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class,
                new android.content.Intent(RuntimeEnvironment.getApplication(), SearchActivity.class).putExtra("type", 1)).setup().get();
        // Settles so the hint and discovery words have loaded from the backend.
        StartRule.settle();
        EditText input = search.findViewById(R.id.tv_content);
        assertEquals("土鸡蛋", input.getHint().toString());
        assertEquals(List.of("土豆", "绿茶"), names(MallJobsTest.<com.ixvera.villagegoods.search.bean.SearchDiscoveryBean>adapter(
                search.getWindow().getDecorView(), R.id.rv_discover).getData(), b -> b.getName()));

        // Typing "绿" should bring up the goods suggestion list.
        input.setText("绿");
        StartRule.settle();
        RecyclerView suggestions = search.findViewById(R.id.rv_lenovo);
        assertEquals(View.VISIBLE, suggestions.getVisibility());
        // Tapping the first suggestion fills the box and runs the search.
        tap(suggestions, 0, 0);

        assertEquals("高山绿茶", ((TextView) search.findViewById(R.id.tv_content)).getText().toString());
        assertEquals(List.of("高山绿茶"), goods((SearchResultActivity) StartRule.next()));
        // After the search, the history list's first row shows the term just searched.
        assertEquals("高山绿茶", ((TextView) row(search.findViewById(R.id.rv_content), 0).findViewById(R.id.tv_content)).getText().toString());
    }

    /** A search's results list the goods and, on the second tab, the shops whose names match. */
    @Test
    public void searchResultsListGoodsAndShops() throws Exception {
        // Opens results directly with key "茶" and isSearch set.
        SearchResultActivity results = Robolectric.buildActivity(SearchResultActivity.class,
                new android.content.Intent(RuntimeEnvironment.getApplication(), SearchResultActivity.class)
                        .putExtra("searchKey", "茶").putExtra("isSearch", true)).setup().get();
        StartRule.settle();
        assertEquals(List.of("高山绿茶"), goods(results));

        ((ViewPager) results.findViewById(R.id.vp_content)).setCurrentItem(1);
        StartRule.settle();
        List<SearchShopBean> shops = MallJobsTest.<SearchShopBean>adapter(fragment(results, SearchShopResultFragment.class).getView(), R.id.rv_shop).getData();
        assertEquals(List.of("山野茶铺"), names(shops, SearchShopBean::getStore_name));
        // The shop row shows its goods count as text.
        assertEquals("1件商品", ((TextView) row(results.findViewById(R.id.rv_shop), 0).findViewById(R.id.tv_num)).getText().toString());
    }

    /** A shop's page lists its hot goods by sales; its header opens the profile, which keeps it as a favourite and shows its licences. */
    @Test
    public void shopPageProfileAndLicences() throws Exception {
        // Opens the shop whose id is 11.
        ShopMainActivity shop = Robolectric.buildActivity(ShopMainActivity.class,
                new android.content.Intent(RuntimeEnvironment.getApplication(), ShopMainActivity.class).putExtra("shopId", "11")).setup().get();
        StartRule.settle();
        View home = MallJobsTest.fragment(shop, ShopHomeFragment.class).getView();
        assertEquals(List.of("土鸡蛋", "高山土豆"), names(MallJobsTest.<com.ixvera.villagegoods.mall_lib.bean.ShopHotBean>adapter(home, R.id.rv_hot).getData(),
                b -> b.getName()));
        // The general goods list holds two goods.
        assertEquals(2, MallJobsTest.adapter(home, R.id.rv_commodity).getData().size());

        home.findViewById(R.id.tv_name).performClick();
        ShopDetAcitivity profile = (ShopDetAcitivity) StartRule.next();
        assertEquals("乡村好物店", ((TextView) profile.findViewById(R.id.tv_name)).getText().toString());
        profile.findViewById(R.id.tv_follow).performClick();
        StartRule.settle();
        assertEquals("已关注", ((TextView) profile.findViewById(R.id.tv_follow)).getText().toString());
        // Exactly one collection record with collect_id 11 and type "4" shows the follow was
        // stored once.
        assertEquals(1, start.backend.store.find("collections", r -> "11".equals(r.get("collect_id")) && "4".equals(r.get("type"))).size());

        profile.findViewById(R.id.tv_photo).performClick();
        ShopQualificationCertificateActivity licences = (ShopQualificationCertificateActivity) StartRule.next();
        // The licence list's data is the image paths themselves, in this order.
        assertEquals(List.of("/uploads/licence-11.png", "/uploads/food-permit-11.png"),
                MallJobsTest.adapter(licences.getWindow().getDecorView(), R.id.rv_content).getData());
    }

    /** The mall's mine tab opens the join page, which shows the agreement and downloads the merchant app. */
    @Test
    public void joinPageShowsTheAgreementAndDownloadsTheApp() throws Exception {
        MallMainActivity mall = open(MallMainActivity.class);
        // Tab index 3 is the mall's mine tab.
        mall.setCurrentTab(3);
        StartRule.settle();
        MallJobsTest.fragment(mall, MallMineFragment.class).getView().findViewById(R.id.tv_shop_join).performClick();
        StartRule.settle();
        Activity join = StartRule.next();
        View page = join.findViewById(R.id.fb_wb);
        // fb_wb wraps the WebView in layers, so the search follows first children down until it
        // reaches one.
        while (!(page instanceof WebView)) {
            page = ((ViewGroup) page).getChildAt(0);
        }
        // The agreement page is loaded as data with a base URL, so its text is checked there.
        assertTrue(shadowOf((WebView) page).getLastLoadDataWithBaseURL().data.contains("商家入驻：提交资料"));

        join.findViewById(R.id.tv_dowlond_shopapp).performClick();
        StartRule.settle();
        DownloadManager downloads = (DownloadManager) join.getSystemService(Context.DOWNLOAD_SERVICE);
        // The first download request enqueued must point at the merchant app's apk.
        assertTrue(shadowOf(shadowOf(downloads).getRequest(0)).getUri().toString().endsWith("/uploads/merchant-app.apk"));
    }
}
