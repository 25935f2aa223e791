// Stand-in for XPopup's DrawerPopupView (com.lxj.xpopup): a full-height panel on the left or right edge.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

import androidx.annotation.NonNull;

import com.lxj.xpopup.enums.PopupPosition;

public class DrawerPopupView extends BasePopupView {
    public DrawerPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void placeBox(LayoutParams lp) {
        lp.height = LayoutParams.MATCH_PARENT;
        lp.gravity = popupInfo.popupPosition == PopupPosition.Right ? Gravity.END : Gravity.START;
    }
}
