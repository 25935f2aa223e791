// Stand-in for SmartRefreshLayout 1's OnLoadMoreListener (com.scwang.smartrefresh.layout): a pull-up load started.
package com.scwang.smartrefresh.layout.listener;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {
    void onLoadMore(@NonNull RefreshLayout refreshLayout);
}
