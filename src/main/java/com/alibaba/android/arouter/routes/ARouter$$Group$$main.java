/*
 * Registers the app's main screens: two activities and one fragment are put into the router map
 * under group "main".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ixvera.villagegoods.MainActivity;
import com.ixvera.villagegoods.ScanningActivity;
import com.ixvera.villagegoods.fragment.DemoFragment;

import java.util.Map;

public class ARouter$$Group$$main implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Here the key keeps "ScanningActivity" capitalised while the stored path is
    // "/main/scanningactivity". The other two entries use one lowercase string for both.
    atlas.put("/main/ScanningActivity", RouteMeta.build(RouteType.ACTIVITY, ScanningActivity.class, "/main/scanningactivity", "main", null, -1, Integer.MIN_VALUE));
    // This is a FRAGMENT entry, so the router creates DemoFragment rather than starting an
    // activity.
    atlas.put("/main/demo", RouteMeta.build(RouteType.FRAGMENT, DemoFragment.class, "/main/demo", "main", null, -1, Integer.MIN_VALUE));
    atlas.put("/main/main", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/main/main", "main", null, -1, Integer.MIN_VALUE));
  }
}
