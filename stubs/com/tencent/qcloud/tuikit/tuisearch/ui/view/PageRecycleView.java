// Stand-in for TUIKit's PageRecycleView: the search page's list of results.
package com.tencent.qcloud.tuikit.tuisearch.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class PageRecycleView extends RecyclerView {
    public PageRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
