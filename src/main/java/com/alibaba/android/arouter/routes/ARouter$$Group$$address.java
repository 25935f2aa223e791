/*
 * Registers the two address activities, for adding and for listing addresses, in the router map
 * under group "address". Here each key and its stored path are the same lowercase string, for
 * example "/address/add".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ixvera.villagegoods.address.AddAddressActivity;
import com.ixvera.villagegoods.address.AddressManageActivity;

import java.util.Map;

public class ARouter$$Group$$address implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/address/add", RouteMeta.build(RouteType.ACTIVITY, AddAddressActivity.class, "/address/add", "address", null, -1, Integer.MIN_VALUE));
    // The key's last segment is "list", not the class name, so "/address/list" is the route that
    // opens AddressManageActivity.
    atlas.put("/address/list", RouteMeta.build(RouteType.ACTIVITY, AddressManageActivity.class, "/address/list", "address", null, -1, Integer.MIN_VALUE));
  }
}
