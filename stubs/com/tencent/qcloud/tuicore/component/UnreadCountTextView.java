// Stand-in for TUIKit's UnreadCountTextView: the text view that shows a conversation's unread count.
package com.tencent.qcloud.tuicore.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class UnreadCountTextView extends TextView {
    public UnreadCountTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
