// Stand-in for XPopup's PositionPopupView (com.lxj.xpopup): a popup at the top of the screen, centred.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

import androidx.annotation.NonNull;

public class PositionPopupView extends BasePopupView {
    public PositionPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void placeBox(LayoutParams lp) {
        lp.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
    }
}
