// Stand-in for the LiteAV demo beauty module's BeautyPanel: a panel that applies its beauty settings to a pusher's beauty manager.
package com.tencent.liteav.demo.beauty.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.liteav.demo.beauty.model.BeautyInfo;

/**
 * Unlike the demo's panel, this stub shows no tabs or items; it only passes its info's two levels
 * to the beauty manager.
 */
public class BeautyPanel extends FrameLayout {
    private BeautyInfo beautyInfo = new BeautyInfo();
    private TXBeautyManager beautyManager;

    public BeautyPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BeautyInfo getDefaultBeautyInfo() {
        return new BeautyInfo();
    }

    public void setBeautyInfo(BeautyInfo info) {
        beautyInfo = info;
        if (info.getBeautyBgId() != 0) setBackgroundResource(info.getBeautyBgId());
        apply();
    }

    public void setBeautyManager(TXBeautyManager manager) {
        beautyManager = manager;
        apply();
    }

    private void apply() {
        if (beautyManager == null) return;
        beautyManager.setBeautyLevel(beautyInfo.getBeautyLevel());
        beautyManager.setWhitenessLevel(beautyInfo.getWhitenessLevel());
    }
}
