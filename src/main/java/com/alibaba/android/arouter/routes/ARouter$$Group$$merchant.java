/*
 * Registers the two merchant activities in the router map under group "merchant", with key and
 * stored path identical for each.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ixvera.villagegoods.merchant.AuditInformationActivity;
import com.ixvera.villagegoods.merchant.EnterAgreementActivity;

import java.util.Map;

public class ARouter$$Group$$merchant implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/merchant/agreement", RouteMeta.build(RouteType.ACTIVITY, EnterAgreementActivity.class, "/merchant/agreement", "merchant", null, -1, Integer.MIN_VALUE));
    // "/merchant/detail" opens AuditInformationActivity. As with "/merchant/agreement" for
    // EnterAgreementActivity, the key is a short name rather than the class name.
    atlas.put("/merchant/detail", RouteMeta.build(RouteType.ACTIVITY, AuditInformationActivity.class, "/merchant/detail", "merchant", null, -1, Integer.MIN_VALUE));
  }
}
