// Stand-in for SmartRefreshLayout 1's RefreshLayout (com.scwang.smartrefresh.layout): the v1 name of the served v2 interface.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout extends com.scwang.smart.refresh.layout.api.RefreshLayout {
}
