/*
 * Drives the merchant application flow end to end under Robolectric. A backend is started once for
 * the class, and each test opens the merchant entry from the Mine tab. It then walks the screens
 * in order through StartRule.next(), filling fields, picking pictures and confirming wheel popups.
 * Finally it reads the stored application row back from the backend's store to check what the
 * screens submitted. The first test fills every step from scratch, while the second starts from an
 * account whose application was already returned and changes only the store name.
 */
package com.ixvera.villagegoods.merchant;

import static com.ixvera.villagegoods.MineTab.pickPicture;
import static com.ixvera.villagegoods.MineTab.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.villagegoods.MineTab;
import com.ixvera.villagegoods.StartRule;
import com.ixvera.villagegoods.base.bean.SelectLocationModel;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

/** The merchant application from the Mine tab, kept by the stand-in for review. */
@RunWith(RobolectricTestRunner.class)
public class MerchantApplicationTest {

    @Rule
    public StartRule start = new StartRule();

    /**
     * Runs once before any test rather than per test, so both tests work against the same backend
     * and whatever the other wrote to its store.
     */
    @BeforeClass
    public static void startBackend() {
        StartRule.startBackend();
    }

    /**
     * Answers the first merchant_applications row whose owner_id equals the given id. Boxing owner
     * as a Long means equals matches only a stored Long, so an Integer owner_id of the same value
     * would not match.
     */
    private Map<String, Object> application(long owner) {
        return start.backend.store.first("merchant_applications", r -> Long.valueOf(owner).equals(r.get("owner_id")));
    }

    /**
     * Looks the field up by id and casts it, so a wrong id fails with a null pointer or class cast
     * error rather than an assertion.
     */
    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Confirms the wheel popup shown last (its first item). */
    private static void confirmWheel() throws InterruptedException {
        // Reaches the popup through the application's shadow as the latest one, so it must run
        // right after the tap that opened the wheel; a later popup would be confirmed instead.
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_submit));
    }

    /** Agreement, package, personal certification, settlement account, store; the application waits for review. */
    @Test
    public void appliesAsAMerchant() throws Exception {
        // Permissions are granted before the Mine tab opens; the resubmission test skips this
        // step.
        MineTab.grant();
        // For an account with no application, the merchant entry leads to the agreement screen,
        // which the next assertion pins down.
        Activity agreement = MineTab.open("13800000001", R.id.tv_merchant);
        assertEquals(EnterAgreementActivity.class, agreement.getClass());
        // The agreement is ticked before next is tapped, since next follows straight after.
        tap(agreement.findViewById(R.id.llyt_agree));
        tap(agreement.findViewById(R.id.tv_enter_next));
        Activity packages = StartRule.next();
        // Picks the first package row; the final assertions expect its name 初级套餐 and price 1099.00
        // in the stored application.
        tap(((RecyclerView) packages.findViewById(R.id.rv_content)).getChildAt(0));

        Activity certification = StartRule.next();
        // Chooses the personal branch of certification, whose name, phone, ID number and both ID
        // photos are all filled before next.
        tap(certification.findViewById(R.id.tv_enter_personal));
        type(certification, R.id.ed_enter_contract_name, "张三");
        type(certification, R.id.ed_enter_contract_phone, "13800000001");
        type(certification, R.id.ed_enter_contract_idc, "11010519491231002X");
        pickPicture(certification, R.id.iv_personal_idc_face);
        pickPicture(certification, R.id.iv_personal_idc_back);
        tap(certification.findViewById(R.id.tv_next));

        Activity settlement = StartRule.next();
        type(settlement, R.id.ed_account_name, "zhangsan@example.com");
        type(settlement, R.id.ed_real_name, "张三");
        pickPicture(settlement, R.id.iv_settlement_qr_code);
        tap(settlement.findViewById(R.id.tv_info_next));

        Activity store = StartRule.next();
        type(store, R.id.ed_store_name, "张三的菜园");
        pickPicture(store, R.id.iv_store_logo);
        pickPicture(store, R.id.iv_store_bg);
        tap(store.findViewById(R.id.ll_industry_type));
        // Each confirmWheel accepts the first item of the wheel the preceding tap opened, here the
        // industry type.
        confirmWheel();
        tap(store.findViewById(R.id.tv_store_loc));
        // The location tap starts a map screen. Instead of running it, the test hands the store
        // screen a RESULT_OK carrying a SelectLocationModel under poiItem, as the map screen would
        // return it.
        Intent map = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        shadowOf(store).receiveResult(map, Activity.RESULT_OK, new Intent().putExtra("poiItem",
                new SelectLocationModel("浙江省", "杭州市", "西湖区", "文三路3号", "30.27", "120.13")));
        type(store, R.id.ed_store_phone, "13800000001");
        tap(store.findViewById(R.id.tv_store_enter_time));
        confirmWheel();
        // Start and end of business hours each open their own wheel, confirmed in turn.
        for (int time : new int[]{R.id.tv_time_start, R.id.tv_time_end}) {
            tap(store.findViewById(time));
            confirmWheel();
        }
        tap(store.findViewById(R.id.tv_next));

        // After submission the flow lands on the review screen, and the stored row holds the
        // chosen package and joinin_state 1.
        assertEquals(AuditInformationActivity.class, StartRule.next().getClass());
        Map<String, Object> application = application(1);
        assertEquals("张三的菜园", application.get("store_name"));
        assertEquals("初级套餐", application.get("storelevel_name"));
        assertEquals("1099.00", application.get("pay_money"));
        assertEquals(1, application.get("joinin_state"));
    }

    /** A returned application shows its reason and is resubmitted with a new store name. */
    @Test
    public void resubmitsAReturnedApplication() throws Exception {
        // This account already has a returned application, so the merchant entry opens the audit
        // screen with its failed status instead of the agreement.
        Activity audit = MineTab.open("13800000002", R.id.tv_merchant);
        assertEquals("审核失败", ((TextView) audit.findViewById(R.id.tv_audit_status)).getText().toString());
        // Resubmission re-walks certification and settlement without editing them; only the store
        // name changes.
        tap(audit.findViewById(R.id.tv_audit_pay));
        tap(StartRule.next().findViewById(R.id.tv_next));
        tap(StartRule.next().findViewById(R.id.tv_info_next));
        Activity store = StartRule.next();
        type(store, R.id.ed_store_name, "田园小厨菜铺");
        tap(store.findViewById(R.id.tv_next));

        Map<String, Object> application = application(2);
        assertEquals("田园小厨菜铺", application.get("store_name"));
        assertEquals(1, application.get("joinin_state"));
        // The store screen's location is never touched here, so store_location is the province,
        // city and district the account already had, joined without separators.
        assertEquals("浙江省杭州市西湖区", application.get("store_location"));
    }
}
