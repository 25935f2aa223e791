// Stand-in for XPopup's PartShadowPopupView (com.lxj.xpopup): a panel that drops down under the atView anchor, shading only what lies below it.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;

public class PartShadowPopupView extends BasePopupView {
    public PartShadowPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    public BasePopupView show() {
        super.show();
        // The layer stays clear above the anchor's bottom edge; the shade starts there.
        setBackgroundColor(Color.TRANSPARENT);
        int top = 0;
        View anchor = popupInfo.atView;
        if (anchor != null) {
            int[] at = new int[2];
            anchor.getLocationOnScreen(at);
            top = at[1] + anchor.getHeight();
        }
        View shade = (View) getPopupImplView().getParent();
        shade.setBackgroundColor(popupInfo.hasShadowBg ? 0x7F000000 : Color.TRANSPARENT);
        setPadding(0, top, 0, 0);
        shade.setOnClickListener(v -> performClick());
        return this;
    }

    @Override
    protected void placeBox(LayoutParams lp) {
        lp.width = LayoutParams.MATCH_PARENT;
        lp.height = LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.TOP;
    }
}
