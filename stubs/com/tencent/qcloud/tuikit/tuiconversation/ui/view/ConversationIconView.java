// Stand-in for TUIKit's ConversationIconView: a conversation's avatar; without a picture it shows a plain group or user colour.
package com.tencent.qcloud.tuikit.tuiconversation.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;

public class ConversationIconView extends FrameLayout {
    private final ImageView iconView;

    public ConversationIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        iconView = new ImageView(context);
        iconView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(iconView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ImageView getIconView() {
        return iconView;
    }

    public void setConversation(ConversationInfo info) {
        // The avatar is only ever a flat colour, blue for groups and grey for users; the
        // conversation's icon path is ignored, unlike TUIKit, which loads the conversation's
        // avatar pictures.
        iconView.setImageDrawable(new ColorDrawable(info.isGroup() ? Color.rgb(0x3D, 0x8B, 0xD9) : Color.rgb(0x9E, 0x9E, 0x9E)));
    }
}
