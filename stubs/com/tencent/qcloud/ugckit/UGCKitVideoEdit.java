// Stand-in for UGCKit's UGCKitVideoEdit: the video editing view of the video pages (no camera or decoder here).
package com.tencent.qcloud.ugckit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class UGCKitVideoEdit extends FrameLayout {
    public UGCKitVideoEdit(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
