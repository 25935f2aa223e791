// Stand-in for UGCKit's UGCKitVideoCut: the video cutting view of the video pages (no camera or decoder here).
package com.tencent.qcloud.ugckit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class UGCKitVideoCut extends FrameLayout {
    public UGCKitVideoCut(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
