/*
 * Registers the two map activities, for city selection and location selection, in the router map
 * under group "map". Each key also serves as its stored path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ixvera.villagegoods.map.SelectCityActivity;
import com.ixvera.villagegoods.map.SelectLocationActivity;

import java.util.Map;

public class ARouter$$Group$$map implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The short key "/map/city" stands for SelectCityActivity, so the class name alone does not
    // give the route.
    atlas.put("/map/city", RouteMeta.build(RouteType.ACTIVITY, SelectCityActivity.class, "/map/city", "map", null, -1, Integer.MIN_VALUE));
    atlas.put("/map/select", RouteMeta.build(RouteType.ACTIVITY, SelectLocationActivity.class, "/map/select", "map", null, -1, Integer.MIN_VALUE));
  }
}
