// Stand-in for TUIKit's ShadeImageView: the image view of TUIKit avatars.
package com.tencent.qcloud.tuicore.component.gatherimage;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ShadeImageView extends ImageView {
    public ShadeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
