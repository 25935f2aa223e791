/*
 * Registers the two live-streaming activities, "/live/live" and "/live/telecast", in the router
 * map under group "live". Each uses the same string as its key and its stored path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ixvera.villagegoods.live.LiveActivity;
import com.ixvera.villagegoods.live.LiveTelecastActivity;

import java.util.Map;

/**
 * Both entries are activities built with no parameter types and priority -1.
 */
public class ARouter$$Group$$live implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/live/live", RouteMeta.build(RouteType.ACTIVITY, LiveActivity.class, "/live/live", "live", null, -1, Integer.MIN_VALUE));
    atlas.put("/live/telecast", RouteMeta.build(RouteType.ACTIVITY, LiveTelecastActivity.class, "/live/telecast", "live", null, -1, Integer.MIN_VALUE));
  }
}
