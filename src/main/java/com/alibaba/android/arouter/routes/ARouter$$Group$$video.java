/*
 * Registers the cut, publish and record video activities in ARouter's "video" group. Each key
 * equals its stored path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ixvera.villagegoods.video.VideoCutActivity;
import com.ixvera.villagegoods.video.VideoPublishActivity;
import com.ixvera.villagegoods.video.VideoRecordActivity;

import java.util.Map;

/**
 * The video publishing screens, under the paths their callers use.
 */
public class ARouter$$Group$$video implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // These short keys carry no class name, so renaming an activity means changing only its import
    // and this class argument; callers keep the same path.
    atlas.put("/video/cut", RouteMeta.build(RouteType.ACTIVITY, VideoCutActivity.class, "/video/cut", "video", null, -1, Integer.MIN_VALUE));
    atlas.put("/video/publish", RouteMeta.build(RouteType.ACTIVITY, VideoPublishActivity.class, "/video/publish", "video", null, -1, Integer.MIN_VALUE));
    atlas.put("/video/record", RouteMeta.build(RouteType.ACTIVITY, VideoRecordActivity.class, "/video/record", "video", null, -1, Integer.MIN_VALUE));
  }
}
