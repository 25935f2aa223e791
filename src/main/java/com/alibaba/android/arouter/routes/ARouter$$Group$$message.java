/*
 * ARouter calls loadInto with its route table when a path of the "message" group is first needed.
 * Each put maps the string a caller passes to the activity it starts. All six entries are
 * activities with no declared parameters.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ixvera.villagegoods.message.C2CPersonalActivity;
import com.ixvera.villagegoods.message.MessageActivity;
import com.ixvera.villagegoods.message.NoticeDetailActivity;
import com.ixvera.villagegoods.message.NoticeListActivity;
import com.ixvera.villagegoods.message.PersonalDataActivity;
import com.ixvera.villagegoods.message.VideoMessageActivity;

import java.util.Map;

/**
 * The message screens, under the paths their callers use.
 */
public class ARouter$$Group$$message implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map key is what navigation looks up. The third argument is the path stored in the
    // RouteMeta, followed by the group and the parameter-type map (none). The last two arguments
    // are -1 for priority and Integer.MIN_VALUE for extra.
    atlas.put("/message/MessageCenterActivity", RouteMeta.build(RouteType.ACTIVITY, MessageActivity.class, "/message/MessageCenterActivity", "message", null, -1, Integer.MIN_VALUE));
    atlas.put("/message/NoticeListActivity", RouteMeta.build(RouteType.ACTIVITY, NoticeListActivity.class, "/message/NoticeListActivity", "message", null, -1, Integer.MIN_VALUE));
    atlas.put("/message/NoticeDetailActivity", RouteMeta.build(RouteType.ACTIVITY, NoticeDetailActivity.class, "/message/NoticeDetailActivity", "message", null, -1, Integer.MIN_VALUE));
    // In this entry and the next, the stored path is lower case while the key keeps the class's
    // casing; map lookup goes by the key.
    atlas.put("/message/PersonalDataActivity", RouteMeta.build(RouteType.ACTIVITY, PersonalDataActivity.class, "/message/personaldataactivity", "message", null, -1, Integer.MIN_VALUE));
    atlas.put("/message/C2CPersonalActivity", RouteMeta.build(RouteType.ACTIVITY, C2CPersonalActivity.class, "/message/c2cpersonalactivity", "message", null, -1, Integer.MIN_VALUE));
    atlas.put("/message/VideoMessageActivity", RouteMeta.build(RouteType.ACTIVITY, VideoMessageActivity.class, "/message/VideoMessageActivity", "message", null, -1, Integer.MIN_VALUE));
  }
}
