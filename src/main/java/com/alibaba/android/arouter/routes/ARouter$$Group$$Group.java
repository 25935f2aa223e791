/*
 * Registers three group-management activities in the router map under group "group". Each key is
 * capitalised ("/Group/...") while the path stored inside its RouteMeta is the lowercase form.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.tencent.qcloud.tuikit.tuigroup.ui.page.GroupMemberInfoActivity;
import com.tencent.qcloud.tuikit.tuigroup.ui.page.GroupQRCodeScanningResultsActivity;
import com.tencent.qcloud.tuikit.tuigroup.ui.page.ManageGroupActivity;

import java.util.Map;

/**
 * loadInto only adds or replaces these three keys; entries already in the map under other keys are
 * left as they were.
 */
public class ARouter$$Group$$Group implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/Group/GroupMemberInfoActivity", RouteMeta.build(RouteType.ACTIVITY, GroupMemberInfoActivity.class, "/group/groupmemberinfoactivity", "group", null, -1, Integer.MIN_VALUE));
    // For example, the key "/Group/GroupQRCodeScanningResultsActivity" carries the path
    // "/group/groupqrcodescanningresultsactivity", and a map lookup matches only the key.
    atlas.put("/Group/GroupQRCodeScanningResultsActivity", RouteMeta.build(RouteType.ACTIVITY, GroupQRCodeScanningResultsActivity.class, "/group/groupqrcodescanningresultsactivity", "group", null, -1, Integer.MIN_VALUE));
    atlas.put("/Group/ManageGroupActivity", RouteMeta.build(RouteType.ACTIVITY, ManageGroupActivity.class, "/group/managegroupactivity", "group", null, -1, Integer.MIN_VALUE));
  }
}
