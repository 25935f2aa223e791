/*
 * Registers six contact screens with the router. loadInto writes one activity entry per screen
 * into the caller's map, all in group "contact", each keyed by a capitalised path whose lowercase
 * copy is kept inside its RouteMeta.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.tencent.qcloud.tuikit.tuicontact.ui.pages.AddMoreActivity;
import com.tencent.qcloud.tuikit.tuicontact.ui.pages.ContactBlackListActivity;
import com.tencent.qcloud.tuikit.tuicontact.ui.pages.ForwardSelectGroupActivity;
import com.tencent.qcloud.tuikit.tuicontact.ui.pages.InvitationDetActivity;
import com.tencent.qcloud.tuikit.tuicontact.ui.pages.OtherProfileAddActivity;
import com.tencent.qcloud.tuikit.tuicontact.ui.pages.TUIContactActivity;

import java.util.Map;

public class ARouter$$Group$$Contact implements IRouteGroup {
  /**
   * Fills the given map in place and returns nothing. A null map fails at the first put with a
   * NullPointerException, and calling it twice just replaces the six entries with new ones.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/Contact/AddMoreActivity", RouteMeta.build(RouteType.ACTIVITY, AddMoreActivity.class, "/contact/addmoreactivity", "contact", null, -1, Integer.MIN_VALUE));
    // The key names "BlackListActivity" while the target class is ContactBlackListActivity, so
    // callers must use this key, not the class name, to reach it.
    atlas.put("/Contact/BlackListActivity", RouteMeta.build(RouteType.ACTIVITY, ContactBlackListActivity.class, "/contact/blacklistactivity", "contact", null, -1, Integer.MIN_VALUE));
    atlas.put("/Contact/ForwardSelectGroupActivity", RouteMeta.build(RouteType.ACTIVITY, ForwardSelectGroupActivity.class, "/contact/forwardselectgroupactivity", "contact", null, -1, Integer.MIN_VALUE));
    atlas.put("/Contact/InvitationDetActivity", RouteMeta.build(RouteType.ACTIVITY, InvitationDetActivity.class, "/contact/invitationdetactivity", "contact", null, -1, Integer.MIN_VALUE));
    atlas.put("/Contact/OtherProfileAddActivity", RouteMeta.build(RouteType.ACTIVITY, OtherProfileAddActivity.class, "/contact/otherprofileaddactivity", "contact", null, -1, Integer.MIN_VALUE));
    atlas.put("/Contact/TUIContactActivity", RouteMeta.build(RouteType.ACTIVITY, TUIContactActivity.class, "/contact/tuicontactactivity", "contact", null, -1, Integer.MIN_VALUE));
  }
}
