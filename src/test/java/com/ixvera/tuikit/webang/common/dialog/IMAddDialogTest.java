/*
 * Shows IMAddDialog as an XPopup anchored to the activity's window and taps its scan entry while
 * the camera permission is not granted. It then checks that the newest dialog is showing and holds
 * the permission explanation text. findText searches that dialog's view tree depth-first for a
 * TextView showing the text.
 */
package com.ixvera.tuikit.webang.common.dialog;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvera.villagegoods.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IMAddDialogTest {

    @Test
    public void scanWithoutCameraPermissionFirstExplainsWhy() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BasePopupView menu = new XPopup.Builder(activity).atView(activity.getWindow().getDecorView())
                .asCustom(new IMAddDialog(activity)).show();
        // Idle first so the popup's posted show work completes and its views exist before the
        // click.
        ShadowLooper.idleMainLooper();

        menu.findViewById(R.id.tv_scanning).performClick();
        ShadowLooper.idleMainLooper();

        // The permission prompt is the newest dialog Robolectric has recorded.
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        assertNotNull(findText(prompt.getWindow().getDecorView(), "请授予相机权限，用于扫描二维码"));
    }

    /**
     * Depth-first, children in index order: returns the first TextView whose characters equal text
     * (contentEquals also matches a Spanned), or null when no view in the tree matches.
     */
    private static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
