/*
 * Registers the login flow's three activities (forgotten password, sign-in and registration) in
 * the router map under group "login". Key and stored path are identical for each.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ixvera.villagegoods.login.ForgetPasswordActivity;
import com.ixvera.villagegoods.login.LoginActivity;
import com.ixvera.villagegoods.login.RegisterActivity;

import java.util.Map;

public class ARouter$$Group$$login implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // "/login/forget" reaches ForgetPasswordActivity. The key's short segment differs from the
    // class name, so callers must use the key.
    atlas.put("/login/forget", RouteMeta.build(RouteType.ACTIVITY, ForgetPasswordActivity.class, "/login/forget", "login", null, -1, Integer.MIN_VALUE));
    atlas.put("/login/login", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/login/login", "login", null, -1, Integer.MIN_VALUE));
    atlas.put("/login/register", RouteMeta.build(RouteType.ACTIVITY, RegisterActivity.class, "/login/register", "login", null, -1, Integer.MIN_VALUE));
  }
}
