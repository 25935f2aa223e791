/*
 * Registers the home section with the router: five activities and two fragments go into the
 * caller's map in group "home". Keys mix class-named segments such as "ReportActivity" with short
 * names such as "user_index". For the short ones, the stored path equals the key.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ixvera.villagegoods.home.HomeFragment;
import com.ixvera.villagegoods.home.ReportActivity;
import com.ixvera.villagegoods.home.SingleVideoActivity;
import com.ixvera.villagegoods.home.TiktokActivity;
import com.ixvera.villagegoods.home.TiktokFragment;
import com.ixvera.villagegoods.home.UserIndexActivity;
import com.ixvera.villagegoods.home.VideoSearchResultActivity;

import java.util.Map;

public class ARouter$$Group$$home implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/home/ReportActivity", RouteMeta.build(RouteType.ACTIVITY, ReportActivity.class, "/home/reportactivity", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/SingleVideoActivity", RouteMeta.build(RouteType.ACTIVITY, SingleVideoActivity.class, "/home/singlevideoactivity", "home", null, -1, Integer.MIN_VALUE));
    // "/home/activity_video" opens TiktokActivity, and the fragment entry below uses
    // TiktokFragment, so these keys do not follow the class names.
    atlas.put("/home/activity_video", RouteMeta.build(RouteType.ACTIVITY, TiktokActivity.class, "/home/activity_video", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/fragment_video", RouteMeta.build(RouteType.FRAGMENT, TiktokFragment.class, "/home/fragment_video", "home", null, -1, Integer.MIN_VALUE));
    // "/home/home" is a FRAGMENT entry for HomeFragment, so the router treats it as a fragment to
    // create, not an activity to start.
    atlas.put("/home/home", RouteMeta.build(RouteType.FRAGMENT, HomeFragment.class, "/home/home", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/user_index", RouteMeta.build(RouteType.ACTIVITY, UserIndexActivity.class, "/home/user_index", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/video_search", RouteMeta.build(RouteType.ACTIVITY, VideoSearchResultActivity.class, "/home/video_search", "home", null, -1, Integer.MIN_VALUE));
  }
}
