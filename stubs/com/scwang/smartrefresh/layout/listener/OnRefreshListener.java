// Stand-in for SmartRefreshLayout 1's OnRefreshListener (com.scwang.smartrefresh.layout): a pull-down refresh started.
package com.scwang.smartrefresh.layout.listener;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {
    void onRefresh(@NonNull RefreshLayout refreshLayout);
}
