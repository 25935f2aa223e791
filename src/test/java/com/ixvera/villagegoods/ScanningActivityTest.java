/*
 * Scans codes through ScanningActivity: the album button starts CaptureActivity for a result, the
 * test answers with the code text, and the screen opened next is inspected. Group codes lead to
 * the group join page with the decoded group id. User codes lead to a profile card filled from the
 * backend. A group that does not exist makes the join fail with a toast.
 */
package com.ixvera.villagegoods;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.google.zxing.client.android.CaptureActivity;
import com.tencent.imsdk.v2.V2TIMManager;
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
import org.robolectric.shadows.ShadowToast;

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
        // A fresh scanner per call, so each test's result goes to its own screen.
        ScanningActivity scanning = Robolectric.buildActivity(ScanningActivity.class).setup().get();
        StartRule.click(scanning, R.id.iv_Album);
        Intent capture = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The album button must ask CaptureActivity for a result; otherwise the answer below has
        // no request to match.
        assertEquals(CaptureActivity.class.getName(), capture.getComponent().getClassName());
        // The code comes back in an OK result under CaptureActivity.SCAN_RESULT.
        shadowOf(scanning).receiveResult(capture, Activity.RESULT_OK, new Intent().putExtra(CaptureActivity.SCAN_RESULT, code));
        StartRule.settle();
        // Null when the scan opened nothing.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void aGroupCodeOpensTheGroupsJoinPage() throws Exception {
        // The group_id is URL-encoded (%40 is @, %23 is #), so the extra must hold the decoded
        // @TGS#group1.
        Intent next = scan("https://app.example/qr?group_id=%40TGS%23group1");

        assertEquals(GroupQRCodeScanningResultsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("@TGS#group1", next.getExtras().getString("groupId"));
    }

    @Test
    public void aUserCodeOpensThatUsersCardFromTheScan() throws Exception {
        // user_id=2 must become the contact with id cp2, whose nickname the backend supplies.
        Intent next = scan("https://app.example/qr?user_id=2");

        assertEquals(OtherProfileAddActivity.class.getName(), next.getComponent().getClassName());
        ContactItemBean contact = (ContactItemBean) next.getExtras().getSerializable("data");
        assertEquals("cp2", contact.getId());
        assertEquals("田园小厨", contact.getNickName());
        // from=3 marks the scan as the source, which the card shows as its from line.
        assertEquals(3, next.getExtras().getInt("from"));
        Activity card = Robolectric.buildActivity(OtherProfileAddActivity.class, next).setup().get();
        StartRule.settle();
        assertEquals("来自扫一扫", ((TextView) card.findViewById(R.id.tv_from)).getText().toString());
        assertEquals("ID号: 100002", ((TextView) card.findViewById(R.id.tv_id)).getText().toString());
    }

    @Test
    public void aCodeOfAGroupThatDoesNotExistEndsInTheJoinPagesMessage() throws Exception {
        // Joining needs an IM login; the logout at the end keeps later tests signed out.
        V2TIMManager.getInstance().login("cp1", "sig", null);
        Intent next = scan("https://app.example/qr?group_id=%40TGS%23gone");
        Activity join = Robolectric.buildActivity(GroupQRCodeScanningResultsActivity.class, next).setup().get();
        StartRule.settle();

        // The join request for the unknown group fails, and the page reports it with a toast.
        StartRule.click(join, R.id.tv_join);
        assertEquals("加群失败", ShadowToast.getTextOfLatestToast());
        V2TIMManager.getInstance().logout(null);
    }
}
