// Stand-in for SmartRefreshLayout 1's OnRefreshLoadMoreListener (com.scwang.smartrefresh.layout): both listeners in one.
package com.scwang.smartrefresh.layout.listener;

public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {
}
