// Stand-in for UGCKit's UGCKitVideoRecord: the video recording view of the video pages (no camera or decoder here).
package com.tencent.qcloud.ugckit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class UGCKitVideoRecord extends FrameLayout {
    public UGCKitVideoRecord(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
