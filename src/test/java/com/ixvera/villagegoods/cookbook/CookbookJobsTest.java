/*
 * Drives the recipe and meal-plan screens from the main screen's food tab as the seed account, and
 * checks what each action saved by reading the StartRule backend's store directly. Helpers cover
 * navigation (foodTab, planCalendar, tapRow, tap, and picker with handBack for screens opened for
 * a result), calendar input (showDay, mealsOf) and data setup (familyGroup, plan, names). Each
 * action is followed by StartRule.settle() before the next read. planCalendar opens the food tab
 * only when a test has not already, and closeMain tears main down and logs out of IM after every
 * test.
 */
package com.ixvera.villagegoods.cookbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.contrarywind.view.WheelView;
import com.ixvera.base.utils.SPUtils;
import com.ixvera.villagegoods.MainActivity;
import com.ixvera.villagegoods.StartRule;
import com.ixvera.villagegoods.base.VideoPlayActivity;
import com.ixvera.villagegoods.base.manager.AccountManger;
import com.ixvera.villagegoods.cookbook.fragment.CookbookHomeFragment;
import com.ixvera.villagegoods.cookbook.fragment.SelectCookFragment;
import com.ixvera.villagegoods.login.LoginActivityTest;
import com.ixvera.villagegoods.mall_lib.select.SelectGoodsFragment;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.imsdk.v2.IMServerApi;
import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.qcloud.tuikit.tuichat.ui.bean.SearchUserBean;
import com.tencent.qcloud.tuikit.tuichat.ui.page.CreateGroupActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/** Recipes and meal plans, driven from the food tab as the seed account, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CookbookJobsTest {

    /**
     * Supplies backend, whose store the tests read from and add rows to directly.
     */
    @Rule
    public StartRule start = new StartRule();

    private ActivityController<MainActivity> main;

    @BeforeClass
    public static void startBackend() {
        StartRule.startBackend();
    }

    /** No teenager-mode dialog, whatever the clock; utilcode keeps this test's screens (its top activity). */
    @Before
    public void setUp() {
        SPUtils.getInstance().put(RuntimeEnvironment.getApplication(), "TeenagerSwitch", "1234");
        Utils.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void closeMain() {
        if (main != null) {
            // Pausing, stopping and destroying in order runs main's teardown; the IM logout
            // afterwards keeps this login from carrying into the next test.
            main.pause().stop().destroy();
        }
        AccountManger.getInstance().logoutTim();
    }

    /** Logs the seed account in (and into IM) and opens the food tab. */
    public static ActivityController<MainActivity> foodTab() throws Exception {
        // Logging in starts MainActivity, and its intent is taken from the application's
        // started-activity queue so main is built with the same extras.
        LoginActivityTest.logIn("13800000001", "123456");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        StartRule.settle();
        // ll_drink_tab switches main to the food tab, which hosts CookbookHomeFragment.
        StartRule.click(main.get(), R.id.ll_drink_tab);
        return main;
    }

    private View home() {
        // The recipe home exists among main's fragments only after foodTab has switched tabs.
        for (Fragment fragment : main.get().getSupportFragmentManager().getFragments()) {
            if (fragment instanceof CookbookHomeFragment) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no recipe home");
    }

    /**
     * Reads the text of view id from each row the list has laid out, in row order; rows without
     * that view are skipped, and rows past the 1920-pixel height are not children, so they are not
     * counted.
     */
    private static List<String> titles(RecyclerView list, int id) {
        List<String> titles = new ArrayList<>();
        lay(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(id);
            if (title != null) {
                titles.add(title.getText().toString());
            }
        }
        return titles;
    }

    private static void lay(View view) {
        // EXACTLY specs fix the view at 1080 by 1920; a RecyclerView creates no child views or
        // view holders until it is measured and laid out.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** Taps row position of the list, as a finger on it. */
    public static void tapRow(RecyclerView list, int position) throws InterruptedException {
        lay(list);
        // Without the layout above, findViewHolderForAdapterPosition returns null and this line
        // throws.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        StartRule.settle();
    }

    /** The screen `from` opened for a result; see handBack. */
    private static Activity picker() throws Exception {
        return StartRule.next();
    }

    /** Gives the picker's result to the screen that opened it, as Android does when it closes. */
    private static void handBack(Activity from, Activity picker) throws InterruptedException {
        // receiveResult matches picker's intent against the requests made from `from`, so its
        // onActivityResult gets the request code, result code and data Android would deliver.
        shadowOf(from).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        StartRule.settle();
    }

    /** Taps the view with this id that the screen shows (its title bar's, not a hidden one of the content). */
    private static void tap(Activity screen, int id) throws InterruptedException {
        StartRule.shown(screen.getWindow().getDecorView(), v -> v.getId() == id).performClick();
        StartRule.settle();
    }

    private static View withText(View root, String text) {
        return StartRule.shown(root, v -> v instanceof TextView && text.equals(((TextView) v).getText().toString()));
    }

    private static void clickIn(Dialog dialog, int id) throws InterruptedException {
        dialog.findViewById(id).performClick();
        StartRule.settle();
    }

    /** The food tab's nav entry 健康计划: the meal-plan calendar. */
    private CookbookPlanActivity planCalendar() throws Exception {
        // Tests that called foodTab themselves keep their main; the others get it opened here.
        if (main == null) {
            main = foodTab();
        }
        withText(home(), "健康计划").performClick();
        StartRule.settle();
        return (CookbookPlanActivity) StartRule.next();
    }

    /** Picks year and month in the calendar's month picker, then taps the day in the month grid. */
    private static void showDay(CookbookPlanActivity plan, int year, int month, int day) throws InterruptedException {
        StartRule.click(plan, R.id.ll_year);
        Dialog picker = ShadowDialog.getLatestDialog();
        ((WheelView) picker.findViewById(R.id.year)).setCurrentItem(year - 2023);
        ((WheelView) picker.findViewById(R.id.month)).setCurrentItem(month - 1);
        // Confirming the picker moves the calendar to that month before the grid is read.
        clickIn(picker, R.id.tv_finish);
        Calendar first = Calendar.getInstance();
        first.clear();
        first.set(year, month - 1, 1);
        // Columns start on Sunday, because DAY_OF_WEEK is 1 for Sunday, so lead is the number of
        // blank cells before day 1; 1 December 2026 is a Tuesday, giving lead 2.
        int lead = first.get(Calendar.DAY_OF_WEEK) - 1;
        // Rows needed is the ceiling of (lead + days in month) / 7: for December 2026, (2 + 31 +
        // 6) / 7 = 5.
        int rows = (lead + first.getActualMaximum(Calendar.DAY_OF_MONTH) + 6) / 7;
        View grid = ((ViewGroup) plan.findViewById(R.id.calendar_view)).getChildAt(0);
        // The grid is drawn once into an offscreen bitmap, so it has been through a draw pass
        // before the touches arrive.
        grid.draw(new Canvas(Bitmap.createBitmap(grid.getWidth(), grid.getHeight(), Bitmap.Config.ARGB_8888)));
        int cell = lead + day - 1;
        // Aims at the centre of the day's cell: for 20 December 2026 cell is 21, giving column 0
        // and row 3, so x = 0.5 × width/7 and y = 3.5 × height/5, with integer divisions.
        float x = (cell % 7 + 0.5f) * (grid.getWidth() / 7), y = (cell / 7 + 0.5f) * (grid.getHeight() / rows);
        long now = SystemClock.uptimeMillis();
        // A DOWN and an UP at the same point and time act as one tap.
        grid.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        grid.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        StartRule.settle();
    }

    /** The meal rows of the day card whose title shows the date (MM月dd日). */
    private static RecyclerView mealsOf(CookbookPlanActivity plan, String day) {
        RecyclerView days = plan.findViewById(R.id.recycler_view);
        lay(days);
        for (int i = 0; i < days.getChildCount(); i++) {
            // Matched with contains, so the date need be only part of the title.
            if (((TextView) days.getChildAt(i).findViewById(R.id.tv_day)).getText().toString().contains(day)) {
                RecyclerView meals = days.getChildAt(i).findViewById(R.id.rv_content);
                // The inner meals list needs its own layout before its rows can be read or tapped.
                lay(meals);
                return meals;
            }
        }
        throw new AssertionError("no day " + day);
    }

    /** The seed account makes a group with 田园小厨 through the app's create-group page: an IM group it owns. */
    private static String familyGroup() throws Exception {
        SearchUserBean member = new SearchUserBean();
        member.setId("2");
        member.setUser_nickname("田园小厨");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreateGroupActivity.class).putExtra("userBean", member);
        Activity create = Robolectric.buildActivity(CreateGroupActivity.class, intent).setup().get();
        StartRule.click(create, R.id.tv_complete);
        // Advances the main looper's clock by one second, so work that CreateGroupActivity posted
        // with a delay gets to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        StartRule.settle();
        // The seed account's IM id is cp1; the newest group is taken to be the last one listed.
        List<V2TIMGroupInfo> groups = IMServerApi.joinedGroups("cp1");
        return groups.get(groups.size() - 1).getGroupID();
    }

    private Map<String, Object> plan(Object aid) {
        // Both sides are compared as strings so that an aid stored as a number still matches "1";
        // the tests expect null once no plan matches.
        return start.backend.store.first("dietary_plans", p -> String.valueOf(aid).equals(String.valueOf(p.get("aid"))));
    }

    /** The food tab shows the recommended drinks; a nav entry lists its recipes, and the list searches by title. */
    @Test
    public void recipeHomeListsDrinksAndItsNavAndSearchListRecipes() throws Exception {
        main = foodTab();
        // The home list shows exactly these two recipes, in this order.
        assertEquals(List.of("红枣枸杞茶", "菊花茶"), titles(home().findViewById(R.id.rv_content), R.id.tv_name));

        withText(home(), "养生茶").performClick();
        StartRule.settle();
        CookbookListActivity list = (CookbookListActivity) StartRule.next();
        assertEquals(List.of("红枣枸杞茶", "菊花茶"), titles(list.findViewById(R.id.rv_content), R.id.tv_name));
        ((EditText) list.findViewById(R.id.et_input)).setText("菊");
        StartRule.click(list, R.id.tv_search);
        // Searching "菊" keeps only the titles containing it.
        assertEquals(List.of("菊花茶"), titles(list.findViewById(R.id.rv_content), R.id.tv_name));
    }

    /** A recipe's detail shows its parts; it is collected, shared and its video played. */
    @Test
    public void recipeDetailCollectsSharesAndPlaysItsVideo() throws Exception {
        main = foodTab();
        tapRow(home().findViewById(R.id.rv_content), 0);
        CookbookDetActivity det = (CookbookDetActivity) StartRule.next();
        assertEquals("红枣枸杞茶", ((TextView) det.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("（共2步）", ((TextView) det.findViewById(R.id.tv_setpNum)).getText().toString());
        assertEquals(List.of("红枣", "清水"), titles(det.findViewById(R.id.rv_food), R.id.tv_name));
        // Ingredients are split by kind: 红枣 and 清水 under rv_food, 枸杞 under rv_medicinal.
        assertEquals(List.of("枸杞"), titles(det.findViewById(R.id.rv_medicinal), R.id.tv_name));

        StartRule.click(det, R.id.tv_collect);
        // Collecting flips the label to 取消收藏 and writes a recipe_collects row for aid 1 owned by
        // account 1.
        assertEquals("取消收藏", ((TextView) det.findViewById(R.id.tv_collect)).getText().toString());
        assertNotNull(start.backend.store.first("recipe_collects", r -> "1".equals(r.get("aid")) && "1".equals(String.valueOf(r.get("owner_id")))));

        // tap rather than StartRule.click, because the iv_right wanted is the one in the visible
        // title bar.
        tap(det, R.id.iv_right);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.tv_weChat));

        StartRule.click(det, R.id.iv_videoCover);
        Activity player = StartRule.next();
        assertEquals(VideoPlayActivity.class, player.getClass());
        // The video URL is passed on as the stored relative path, without the host.
        assertEquals("/uploads/recipe1.mp4", player.getIntent().getStringExtra("videoUrl"));
    }

    /** A tapped day shows its week, Monday to Sunday, with the day marked; a Sunday ends the week it closes. */
    @Test
    public void theCalendarShowsTheWeekOfTheTappedDay() throws Exception {
        CookbookPlanActivity plan = planCalendar();
        // 20 December 2026 is a Sunday, so its week runs from Monday 14 to Sunday 20 December.
        showDay(plan, 2026, 12, 20);

        RecyclerView days = plan.findViewById(R.id.recycler_view);
        lay(days);
        assertEquals(7, days.getAdapter().getItemCount());
        assertTrue(((TextView) days.getChildAt(0).findViewById(R.id.tv_day)).getText().toString().contains("12月14日"));
        TextView sunday = days.getChildAt(6).findViewById(R.id.tv_day);
        assertTrue(sunday.getText().toString().contains("12月20日"));
        // The tapped day's title is drawn in white (0xFFFFFFFF) to mark it.
        assertEquals(0xFFFFFFFF, sunday.getCurrentTextColor());
        // Each day card's first meal row splits dishes by meal; these come from the plans already
        // in the store.
        assertEquals(List.of("红枣枸杞茶", "小米粥"), titles(mealsOf(plan, "12月15日").getChildAt(0).findViewById(R.id.rv_breakfast), R.id.tv_name));
        assertEquals(List.of("杂粮饭"), titles(mealsOf(plan, "12月20日").getChildAt(0).findViewById(R.id.rv_lunch), R.id.tv_name));
    }

    /** A plan for today: an owned family group, a recipe for breakfast and goods, saved for the group. */
    @Test
    public void aPlanIsMadeForAnOwnedGroupWithRecipesAndGoods() throws Exception {
        main = foodTab();
        // The group must exist before the plan form's group picker loads its list.
        familyGroup();
        CookbookPlanActivity plan = planCalendar();
        // iv_right opens a menu dialog, and its tv_createPlan entry opens the plan form.
        tap(plan, R.id.iv_right);
        clickIn(ShadowDialog.getLatestDialog(), R.id.tv_createPlan);
        CreatePlanActivity create = (CreatePlanActivity) StartRule.next();

        StartRule.click(create, R.id.ll_date);
        // The date picker is confirmed unchanged, so the plan is dated today, as checked below.
        clickIn(ShadowDialog.getLatestDialog(), R.id.tv_finish);
        StartRule.click(create, R.id.ll_group);
        Activity groups = picker();
        tapRow(groups.findViewById(R.id.rv_content), 0);
        // right_title confirms the group choice, and handBack then delivers it to the form.
        StartRule.click(groups, R.id.right_title);
        handBack(create, groups);
        StartRule.click(create, R.id.tv_breakfast);
        FragmentActivity cooks = (FragmentActivity) picker();
        View food = cooks.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof SelectCookFragment).findFirst().get().getView();
        lay(food);
        ((RecyclerView) food.findViewById(R.id.rv_content)).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_cook_select).performClick();
        food.findViewById(R.id.tv_add_ok).performClick();
        handBack(create, cooks);
        StartRule.click(create, R.id.tv_commodity);
        FragmentActivity goods = (FragmentActivity) picker();
        View goodsList = goods.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof SelectGoodsFragment).findFirst().get().getView();
        // Row 1 of the goods list is the 土鸡蛋 asserted below.
        tapRow(goodsList.findViewById(R.id.rv_content), 1);
        StartRule.click(goods, R.id.tv_add_ok);
        handBack(create, goods);
        StartRule.click(create, R.id.tv_confirm);

        assertEquals("健康计划创建成功", ShadowToast.getTextOfLatestToast());
        Map<String, Object> made = start.backend.store.first("dietary_plans", p -> names(p.get("breakfast")).contains("清炒时蔬"));
        assertEquals(new SimpleDateFormat("yyyy.MM.dd", Locale.CHINA).format(new Date()), made.get("date"));
        // The plan's chatgroup_id must name a group that cp1 owns.
        assertEquals("cp1", IMServerApi.joinedGroups("cp1").stream().filter(g -> g.getGroupID().equals(made.get("chatgroup_id"))).findFirst().get().getOwner());
        assertEquals("土鸡蛋", ((Map<?, ?>) ((List<?>) made.get("goods")).get(0)).get("name"));
        assertEquals("2", made.get("total_num"));
    }

    /** The owner's plan opens in the form from its detail, and saving rewrites it. */
    @Test
    public void theOwnerEditsAPlanFromItsDetail() throws Exception {
        CookbookPlanActivity plan = planCalendar();
        showDay(plan, 2026, 12, 15);
        // Row 0 of 15 December is plan aid 1, owned by the seed account, so its detail offers
        // editing.
        tapRow(mealsOf(plan, "12月15日"), 0);
        CookbookPlanDetActivity det = (CookbookPlanDetActivity) StartRule.next();
        StartRule.click(det, R.id.tv_edit);
        CreatePlanActivity edit = (CreatePlanActivity) StartRule.next();
        // The form opens filled in: the breakfast text is the first breakfast dish, 小米粥.
        assertEquals("小米粥", ((EditText) edit.findViewById(R.id.et_breakfast)).getText().toString());

        ((EditText) edit.findViewById(R.id.et_breakfast)).setText("南瓜粥");
        StartRule.click(edit, R.id.tv_confirm);
        // Saving replaces the first breakfast dish's name and keeps the rest, read back from plan
        // aid 1.
        assertEquals(List.of("南瓜粥", "红枣枸杞茶"), names(plan("1").get("breakfast")));
    }

    private static List<Object> names(Object dishes) {
        List<Object> names = new ArrayList<>();
        for (Object dish : (List<?>) dishes) {
            // Each dish is a map with its name under vegetable_name; a value that is not a list of
            // maps fails the casts.
            names.add(((Map<?, ?>) dish).get("vegetable_name"));
        }
        return names;
    }

    /** On the owner's plan a meal is checked in with a picture, and the plan is deleted. */
    @Test
    public void theOwnerChecksInAMealAndDeletesThePlan() throws Exception {
        CookbookPlanActivity plan = planCalendar();
        showDay(plan, 2026, 12, 15);
        tapRow(mealsOf(plan, "12月15日"), 0);
        CookbookPlanDetActivity det = (CookbookPlanDetActivity) StartRule.next();
        assertEquals(List.of("菊花茶"), titles(det.findViewById(R.id.rv_other), R.id.tv_name));

        // Permissions and an external directory are set up for the check-in's camera and storage
        // checks, and idling a second lets the resulting work run.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA", "android.permission.MANAGE_EXTERNAL_STORAGE");
        ShadowEnvironment.addExternalDir("sdcard");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        StartRule.click(det, R.id.tv_breakfastPunch);
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "breakfast.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia picked = LocalMedia.generateLocalMedia(RuntimeEnvironment.getApplication(), photo.getPath());
        // The photo goes straight to the selector's onResultCallListener, as when a picture is
        // picked, without driving the picker's screens.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(List.of(picked)));
        StartRule.settle();
        assertEquals("早餐打卡成功", ShadowToast.getTextOfLatestToast());
        Map<String, Object> checkIn = start.backend.store.first("plan_checkins", r -> "1".equals(r.get("dietaryplan_id")));
        // The breakfast check-in is stored with type "1".
        assertEquals("1", checkIn.get("type"));
        // The uploaded picture is stored under /uploads/ with a .png name.
        assertTrue(String.valueOf(checkIn.get("thumb")).matches(".*/uploads/[^/]+\\.png"));

        StartRule.click(det, R.id.tv_del);
        // The dialog's 删除计划 entry confirms the delete; then the plan row is gone and the detail is
        // finishing.
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除计划").performClick();
        StartRule.settle();
        assertNull(plan("1"));
        assertTrue(det.isFinishing());
    }

    /** A group member's plan: its detail offers its goods, and buying puts them in the cart. */
    @Test
    public void aMemberBuysTheIngredientsOfAGroupPlan() throws Exception {
        main = foodTab();
        String group = familyGroup();
        Map<String, Object> theirs = new LinkedHashMap<>(plan("1"));
        // id is dropped so the copy does not carry plan 1's id.
        theirs.remove("id");
        theirs.put("aid", "9");
        // The copy is owned by account 2 and placed in the new group, so the seed account sees it
        // only as a member.
        theirs.put("owner_id", 2L);
        theirs.put("user_id", "2");
        theirs.put("chatgroup_id", group);
        theirs.put("date", new SimpleDateFormat("yyyy.MM.dd", Locale.CHINA).format(new Date()));
        start.backend.store.add("dietary_plans", theirs);
        // No showDay here: the calendar opens on today, the date given to the copy.
        CookbookPlanActivity plan = planCalendar();

        RecyclerView today = mealsOf(plan, new SimpleDateFormat("MM月dd日", Locale.CHINA).format(new Date()));
        // The member's plan is the last row of today's card.
        tapRow(today, today.getAdapter().getItemCount() - 1);
        CookbookPlanDetActivity det = (CookbookPlanDetActivity) StartRule.next();
        // For a plan the seed account does not own, the detail hides delete and relabels the edit
        // button 购买食材.
        assertEquals(View.GONE, det.findViewById(R.id.tv_del).getVisibility());
        assertEquals("购买食材", ((TextView) det.findViewById(R.id.tv_edit)).getText().toString());
        StartRule.click(det, R.id.tv_edit);
        // Buying writes a cart row for goods 101 owned by account 1.
        assertNotNull(start.backend.store.first("cart", r -> "101".equals(r.get("goods_id")) && "1".equals(String.valueOf(r.get("owner_id")))));
    }
}
