// Stand-in for XPopup's BubbleAttachPopupView (com.lxj.xpopup): a bubble beside the atView anchor.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.widget.BubbleLayout;

/** Opens below the anchor (above it for PopupPosition.Top), aligned with the anchor's nearer screen edge. */
public class BubbleAttachPopupView extends BasePopupView {
    protected BubbleLayout bubbleContainer;

    public BubbleAttachPopupView(@NonNull Context context) {
        super(context);
        bubbleContainer = new BubbleLayout(context);
        removeView(box);
        bubbleContainer.addView(box);
        addView(bubbleContainer);
    }

    public BubbleAttachPopupView setBubbleBgColor(int color) {
        bubbleContainer.setBubbleColor(color);
        return this;
    }

    public BubbleAttachPopupView setBubbleRadius(int radius) {
        bubbleContainer.setBubbleRadius(radius);
        return this;
    }

    public BubbleAttachPopupView setArrowWidth(int width) {
        bubbleContainer.setArrowWidth(width);
        return this;
    }

    public BubbleAttachPopupView setArrowHeight(int height) {
        bubbleContainer.setArrowHeight(height);
        return this;
    }

    @Override
    public BasePopupView show() {
        super.show();
        // The box sits in the bubble, so the bubble is what gets placed.
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        box.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // The bubble opens above only when Top is set and otherwise below; XPopup, with no
        // position set, picks the side that has more room.
        boolean above = popupInfo.popupPosition == PopupPosition.Top;
        bubbleContainer.setLook(!above);
        placeBeside(popupInfo.atView, lp, above);
        bubbleContainer.setLayoutParams(lp);
        return this;
    }

    static void placeBeside(View anchor, LayoutParams lp, boolean above) {
        if (anchor == null) {
            lp.gravity = Gravity.CENTER;
            return;
        }
        int[] at = new int[2];
        anchor.getLocationOnScreen(at);
        int screenW = anchor.getResources().getDisplayMetrics().widthPixels;
        int screenH = anchor.getResources().getDisplayMetrics().heightPixels;
        boolean right = at[0] + anchor.getWidth() / 2 > screenW / 2;
        lp.gravity = (right ? Gravity.RIGHT : Gravity.LEFT) | (above ? Gravity.BOTTOM : Gravity.TOP);
        if (right) lp.rightMargin = Math.max(0, screenW - at[0] - anchor.getWidth());
        else lp.leftMargin = Math.max(0, at[0]);
        if (above) lp.bottomMargin = Math.max(0, screenH - at[1]);
        else lp.topMargin = at[1] + anchor.getHeight();
    }
}
