/*
 * Registers the two search activities in ARouter's "search" group when that group is first loaded.
 * A later put with the same key would replace the earlier entry.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ixvera.villagegoods.search.SearchActivity;
import com.ixvera.villagegoods.search.SearchResultActivity;

import java.util.Map;

/**
 * The search screens, under the paths their callers use.
 */
public class ARouter$$Group$$search implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Keys keep the class's casing while the stored path is lower case, so callers must pass the
    // key exactly as written here.
    atlas.put("/search/SearchActivity", RouteMeta.build(RouteType.ACTIVITY, SearchActivity.class, "/search/searchactivity", "search", null, -1, Integer.MIN_VALUE));
    atlas.put("/search/SearchResultActivity", RouteMeta.build(RouteType.ACTIVITY, SearchResultActivity.class, "/search/searchresultactivity", "search", null, -1, Integer.MIN_VALUE));
  }
}
