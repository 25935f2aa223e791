// Stand-in for LiteAV's TXCloudVideoView: the view a pusher previews into or a player renders into (nothing is drawn here).
package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TXCloudVideoView extends FrameLayout {
    public TXCloudVideoView(Context context) {
        super(context);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Frees the render surface; here nothing was drawn, so there is nothing to free. */
    public void onDestroy() {
    }
}
