/*
 * Registers five cookbook activities with the router. loadInto puts each under a
 * "/cookbook/<ClassName>" key in group "cookbook" and stores a fully lowercase copy of that key as
 * the RouteMeta path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ixvera.villagegoods.cookbook.CookbookDetActivity;
import com.ixvera.villagegoods.cookbook.CookbookListActivity;
import com.ixvera.villagegoods.cookbook.CookbookPlanActivity;
import com.ixvera.villagegoods.cookbook.CookbookPlanDetActivity;
import com.ixvera.villagegoods.cookbook.SelectCookActivity;

import java.util.Map;

public class ARouter$$Group$$cookbook implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Worked case: the key "/cookbook/CookbookDetActivity" lowercases to the stored path
    // "/cookbook/cookbookdetactivity". The two differ, so a map lookup needs the key form.
    atlas.put("/cookbook/CookbookDetActivity", RouteMeta.build(RouteType.ACTIVITY, CookbookDetActivity.class, "/cookbook/cookbookdetactivity", "cookbook", null, -1, Integer.MIN_VALUE));
    atlas.put("/cookbook/CookbookListActivity", RouteMeta.build(RouteType.ACTIVITY, CookbookListActivity.class, "/cookbook/cookbooklistactivity", "cookbook", null, -1, Integer.MIN_VALUE));
    atlas.put("/cookbook/CookbookPlanActivity", RouteMeta.build(RouteType.ACTIVITY, CookbookPlanActivity.class, "/cookbook/cookbookplanactivity", "cookbook", null, -1, Integer.MIN_VALUE));
    atlas.put("/cookbook/CookbookPlanDetActivity", RouteMeta.build(RouteType.ACTIVITY, CookbookPlanDetActivity.class, "/cookbook/cookbookplandetactivity", "cookbook", null, -1, Integer.MIN_VALUE));
    // The map has one slot per key, so after this call it holds these five keys plus whatever the
    // caller had put in before.
    atlas.put("/cookbook/SelectCookActivity", RouteMeta.build(RouteType.ACTIVITY, SelectCookActivity.class, "/cookbook/selectcookactivity", "cookbook", null, -1, Integer.MIN_VALUE));
  }
}
