// Stand-in for TUIKit's TitleBarLayout: the title bar container of TUIKit pages (the app's layouts fill it).
package com.tencent.qcloud.tuicore.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class TitleBarLayout extends LinearLayout {
    public TitleBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
