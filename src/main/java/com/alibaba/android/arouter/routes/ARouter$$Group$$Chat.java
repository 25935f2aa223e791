/*
 * Registers three chat activities in the route table the router reads. loadInto adds one RouteMeta
 * per screen under a mixed-case key, while each entry's own path and group are stored in
 * lowercase.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.tencent.qcloud.tuikit.tuichat.ui.page.CreateGroupActivity;
import com.tencent.qcloud.tuikit.tuichat.ui.page.SetRemarkActivity;
import com.tencent.qcloud.tuikit.tuichat.ui.page.ShareToGroupActivity;

import java.util.Map;

public class ARouter$$Group$$Chat implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key keeps "Chat" capitalised but the stored path is "/chat/creategroupactivity", so a
    // lookup by this map key must use the capitalised form exactly.
    atlas.put("/Chat/CreateGroupActivity", RouteMeta.build(RouteType.ACTIVITY, CreateGroupActivity.class, "/chat/creategroupactivity", "chat", null, -1, Integer.MIN_VALUE));
    atlas.put("/Chat/SetRemarkActivity", RouteMeta.build(RouteType.ACTIVITY, SetRemarkActivity.class, "/chat/setremarkactivity", "chat", null, -1, Integer.MIN_VALUE));
    atlas.put("/Chat/ShareToGroupActivity", RouteMeta.build(RouteType.ACTIVITY, ShareToGroupActivity.class, "/chat/sharetogroupactivity", "chat", null, -1, Integer.MIN_VALUE));
  }
}
