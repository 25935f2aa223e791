package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ixvera.villagegoods.order.CommodityEvaluationActivity;
import com.ixvera.villagegoods.order.MyCollageActivity;
import com.ixvera.villagegoods.order.OrderActivity;
import com.ixvera.villagegoods.order.OrderDetailedActivity;

import java.util.Map;

/**
 * Adds the order screens the app navigates to by path: the order list (its mall "mine" tab), an
 * order's detail (order messages, group-buy orders), the group-buy orders and the evaluation of an
 * order's goods.
 */
public class ARouter$$Group$$order implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/order/OrderActivity", RouteMeta.build(RouteType.ACTIVITY, OrderActivity.class, "/order/orderactivity", "order", null, -1, Integer.MIN_VALUE));
    atlas.put("/order/OrderDetActivity", RouteMeta.build(RouteType.ACTIVITY, OrderDetailedActivity.class, "/order/orderdetactivity", "order", null, -1, Integer.MIN_VALUE));
    atlas.put("/order/CommodityEvaluationActivity", RouteMeta.build(RouteType.ACTIVITY, CommodityEvaluationActivity.class, "/order/commodityevaluationactivity", "order", null, -1, Integer.MIN_VALUE));
    atlas.put("/order/MyCollageActivity", RouteMeta.build(RouteType.ACTIVITY, MyCollageActivity.class, "/order/mycollageactivity", "order", null, -1, Integer.MIN_VALUE));
  }
}
