/*
 * Registers the conversation screens: two activities and one fragment go into the caller's map
 * under group "conversation". Each is built with no parameter types, priority -1 and
 * Integer.MIN_VALUE as the extra value.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.tencent.qcloud.tuikit.tuiconversation.ui.page.SelectGroupActivity;
import com.tencent.qcloud.tuikit.tuiconversation.ui.page.TUIConversationFragment;
import com.tencent.qcloud.tuikit.tuiconversation.ui.page.TUIForwardSelectActivity;

import java.util.Map;

public class ARouter$$Group$$Conversation implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/Conversation/SelectGroupActivity", RouteMeta.build(RouteType.ACTIVITY, SelectGroupActivity.class, "/conversation/selectgroupactivity", "conversation", null, -1, Integer.MIN_VALUE));
    // The FRAGMENT type marks this entry as a fragment rather than an activity, so the router
    // treats it as something to create and embed, not a screen to start.
    atlas.put("/Conversation/TUIConversationFragment", RouteMeta.build(RouteType.FRAGMENT, TUIConversationFragment.class, "/conversation/tuiconversationfragment", "conversation", null, -1, Integer.MIN_VALUE));
    atlas.put("/Conversation/TUIForwardSelectActivity", RouteMeta.build(RouteType.ACTIVITY, TUIForwardSelectActivity.class, "/conversation/tuiforwardselectactivity", "conversation", null, -1, Integer.MIN_VALUE));
  }
}
