package com.ixvera.villagegoods;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.zxing.client.android.CaptureActivity;
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean;
import com.tencent.qcloud.tuikit.tuicontact.ui.pages.OtherProfileAddActivity;
import com.tencent.qcloud.tuikit.tuigroup.ui.page.GroupQRCodeScanningResultsActivity;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScanningActivityTest {

    @Rule
    public StartRule start = new StartRule();

    @BeforeClass
    public static void startBackend() {
        StartRule.startBackend();
    }

    /** Opens the scanner, which answers with the code read; returns the intent of the screen opened next. */
    private static Intent scan(String code) throws InterruptedException {
        ScanningActivity scanning = Robolectric.buildActivity(ScanningActivity.class).setup().get();
        StartRule.click(scanning, R.id.iv_Album);
        Intent capture = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CaptureActivity.class.getName(), capture.getComponent().getClassName());
        shadowOf(scanning).receiveResult(capture, Activity.RESULT_OK, new Intent().putExtra(CaptureActivity.SCAN_RESULT, code));
        StartRule.settle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void aGroupCodeOpensTheGroupsJoinPage() throws Exception {
        Intent next = scan("https://app.example/qr?group_id=%40TGS%23group1");

        assertEquals(GroupQRCodeScanningResultsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("@TGS#group1", next.getExtras().getString("groupId"));
    }

    @Test
    public void aUserCodeOpensThatUsersCardFromTheScan() throws Exception {
        Intent next = scan("https://app.example/qr?user_id=2");

        assertEquals(OtherProfileAddActivity.class.getName(), next.getComponent().getClassName());
        ContactItemBean contact = (ContactItemBean) next.getExtras().getSerializable("data");
        assertEquals("cp2", contact.getId());
        assertEquals("田园小厨", contact.getNickName());
        assertEquals(3, next.getExtras().getInt("from"));
    }
}
