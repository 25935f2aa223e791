/*
 * Fills ARouter's route table for the "settings" group with ten activities. They cover the
 * settings menu, account safety, about, feedback and its record, three password screens, the pay
 * password and the teenager agreement. Each entry's key and stored path are the same string.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ixvera.villagegoods.settings.AboutUsActivity;
import com.ixvera.villagegoods.settings.AccountSafeActivity;
import com.ixvera.villagegoods.settings.ChangePasswordActivity;
import com.ixvera.villagegoods.settings.FeedBackActivity;
import com.ixvera.villagegoods.settings.FeedbackRecordActicity;
import com.ixvera.villagegoods.settings.ModifyOldActivity;
import com.ixvera.villagegoods.settings.ModifyPwdActivity;
import com.ixvera.villagegoods.settings.ModifyPwdPayActivity;
import com.ixvera.villagegoods.settings.SettingsActivity;
import com.ixvera.villagegoods.settings.teenager.TeenagerAgreementActivity;

import java.util.Map;

/**
 * The settings screens, under the paths their callers use.
 */
public class ARouter$$Group$$settings implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Keys mix naming styles: plain words, snake_case, and camelCase in modifyPwd. A caller's
    // string must match character for character, since the map compares keys exactly.
    atlas.put("/settings/settings", RouteMeta.build(RouteType.ACTIVITY, SettingsActivity.class, "/settings/settings", "settings", null, -1, Integer.MIN_VALUE));
    atlas.put("/settings/safe", RouteMeta.build(RouteType.ACTIVITY, AccountSafeActivity.class, "/settings/safe", "settings", null, -1, Integer.MIN_VALUE));
    atlas.put("/settings/about", RouteMeta.build(RouteType.ACTIVITY, AboutUsActivity.class, "/settings/about", "settings", null, -1, Integer.MIN_VALUE));
    atlas.put("/settings/feed_back", RouteMeta.build(RouteType.ACTIVITY, FeedBackActivity.class, "/settings/feed_back", "settings", null, -1, Integer.MIN_VALUE));
    atlas.put("/settings/feedback_record", RouteMeta.build(RouteType.ACTIVITY, FeedbackRecordActicity.class, "/settings/feedback_record", "settings", null, -1, Integer.MIN_VALUE));
    // change_password, modify_old and modifyPwd each start a different activity, so a wrong key
    // opens a different screen without any error.
    atlas.put("/settings/change_password", RouteMeta.build(RouteType.ACTIVITY, ChangePasswordActivity.class, "/settings/change_password", "settings", null, -1, Integer.MIN_VALUE));
    atlas.put("/settings/modify_old", RouteMeta.build(RouteType.ACTIVITY, ModifyOldActivity.class, "/settings/modify_old", "settings", null, -1, Integer.MIN_VALUE));
    atlas.put("/settings/modifyPwd", RouteMeta.build(RouteType.ACTIVITY, ModifyPwdActivity.class, "/settings/modifyPwd", "settings", null, -1, Integer.MIN_VALUE));
    atlas.put("/settings/activity_modify_pwd_pay", RouteMeta.build(RouteType.ACTIVITY, ModifyPwdPayActivity.class, "/settings/activity_modify_pwd_pay", "settings", null, -1, Integer.MIN_VALUE));
    // This is the only class here from the teenager subpackage; its route still belongs to the
    // settings group.
    atlas.put("/settings/teenager", RouteMeta.build(RouteType.ACTIVITY, TeenagerAgreementActivity.class, "/settings/teenager", "settings", null, -1, Integer.MIN_VALUE));
  }
}
