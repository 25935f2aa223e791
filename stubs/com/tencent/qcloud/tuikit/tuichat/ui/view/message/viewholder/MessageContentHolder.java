// Stand-in for TUIKit's MessageContentHolder: a chat row whose content frame holds the holder's own layout.
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

public abstract class MessageContentHolder extends RecyclerView.ViewHolder {
    protected FrameLayout msgContentFrame;

    /** itemView is the row (a ViewGroup); the content frame is added to it and the variable layout inflated into it. */
    public MessageContentHolder(View itemView) {
        super(itemView);
        msgContentFrame = new FrameLayout(itemView.getContext());
        ((ViewGroup) itemView).addView(msgContentFrame);
        if (getVariableLayout() != 0) View.inflate(itemView.getContext(), getVariableLayout(), msgContentFrame);
    }

    public abstract int getVariableLayout();

    public abstract void layoutVariableViews(TUIMessageBean msg, int position);
}
