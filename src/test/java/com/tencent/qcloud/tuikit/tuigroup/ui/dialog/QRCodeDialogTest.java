/*
 * Shows QRCodeDialog through XPopup on a bare activity, with false as its second argument. With
 * that argument the rest option is hidden. Tapping the scan option must close the popup and call
 * only the listener's scaning method, once.
 */
package com.tencent.qcloud.tuikit.tuigroup.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import com.ixvera.villagegoods.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QRCodeDialogTest {

    @Test
    public void tappedOptionClosesThePopupAndReachesTheListener() {
        // A plain Activity is enough to host the popup; no app screen is needed.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> picked = new ArrayList<>();
        // Each listener method records its own tag, so the list shows which options fired and how
        // often.
        BasePopupView popup = new XPopup.Builder(activity).asCustom(new QRCodeDialog(activity, false, new QRCodeDialog.QRCodeListener() {
            public void save() { picked.add("save"); }
            public void scaning() { picked.add("scan"); }
            public void rest() { picked.add("rest"); }
            public void transmit() { picked.add("transmit"); }
        })).show();
        // The popup attaches and shows through posted main looper work, so the looper is idled
        // before checking it.
        ShadowLooper.idleMainLooper();
        assertTrue(popup.isShow());
        assertEquals(View.GONE, popup.findViewById(R.id.tv_rest).getVisibility());

        popup.findViewById(R.id.tv_scaning).performClick();

        // The tap both dismissed the popup and reached the listener, with "scan" as the only
        // entry.
        assertFalse(popup.isShow());
        assertEquals(List.of("scan"), picked);
    }
}
