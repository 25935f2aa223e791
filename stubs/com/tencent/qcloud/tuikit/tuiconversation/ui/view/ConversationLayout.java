// Stand-in for TUIKit's ConversationLayout: the conversation list page body, a list the conversation fragment fills.
package com.tencent.qcloud.tuikit.tuiconversation.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class ConversationLayout extends FrameLayout {
    private final RecyclerView conversationList;

    public ConversationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The list starts with no adapter, so the caller must set one, unlike TUIKit's layout,
        // which wires up its own.
        conversationList = new RecyclerView(context);
        conversationList.setLayoutManager(new LinearLayoutManager(context));
        addView(conversationList, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public RecyclerView getConversationList() {
        return conversationList;
    }
}
