// Stand-in for UGCKit's UGCKitVideoEffect: the video effect view of the video pages (no camera or decoder here).
package com.tencent.qcloud.ugckit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class UGCKitVideoEffect extends FrameLayout {
    public UGCKitVideoEffect(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
