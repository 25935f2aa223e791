/*
 * Registers the mall screens with the router by putting one RouteMeta per screen into the caller's
 * map. Every entry is an activity in group "malllib", built with no parameter types, priority -1
 * and Integer.MIN_VALUE as the extra value. Keys use the class name as their last segment except
 * for one short name, and each stored path is the key lowercased.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ixvera.villagegoods.mall_lib.ClassDetailsActivity;
import com.ixvera.villagegoods.mall_lib.CollageCommodityListActivity;
import com.ixvera.villagegoods.mall_lib.CollectCouponsActivity;
import com.ixvera.villagegoods.mall_lib.CommodityDetActivity;
import com.ixvera.villagegoods.mall_lib.CommodityTypeActivity;
import com.ixvera.villagegoods.mall_lib.EvaluationDetActivity;
import com.ixvera.villagegoods.mall_lib.MallMainActivity;
import com.ixvera.villagegoods.mall_lib.MyCollectionActivity;
import com.ixvera.villagegoods.mall_lib.MyCouponActivity;
import com.ixvera.villagegoods.mall_lib.OrderMsgListActivity;
import com.ixvera.villagegoods.mall_lib.ServiceChatActivity;
import com.ixvera.villagegoods.mall_lib.ShopJoinActivity;
import com.ixvera.villagegoods.mall_lib.ShoppingCartActivity;
import com.ixvera.villagegoods.mall_lib.seckill.SeckillHomeActivity;
import com.ixvera.villagegoods.mall_lib.select.LiveAddGoodsActivity;
import com.ixvera.villagegoods.mall_lib.shop.ShopDetAcitivity;
import com.ixvera.villagegoods.mall_lib.shop.ShopMainActivity;

import java.util.Map;

/**
 * Adds the mall screens. Classes from the seckill, select and shop subpackages are registered in
 * this same "malllib" group, so one call to loadInto puts all seventeen entries.
 */
public class ARouter$$Group$$malllib implements IRouteGroup {
  /**
   * Writes into the map passed in and returns nothing. The map must be non-null, since otherwise
   * the first put throws a NullPointerException. Calling it again overwrites the same keys, so the
   * map size does not grow.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Worked case: the key "/malllib/ClassDetailsActivity" is stored with the path
    // "/malllib/classdetailsactivity", and a lookup in this map must use the mixed-case key.
    atlas.put("/malllib/ClassDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, ClassDetailsActivity.class, "/malllib/classdetailsactivity", "malllib", null, -1, Integer.MIN_VALUE));
    atlas.put("/malllib/CollageCommodityListActivity", RouteMeta.build(RouteType.ACTIVITY, CollageCommodityListActivity.class, "/malllib/collagecommoditylistactivity", "malllib", null, -1, Integer.MIN_VALUE));
    atlas.put("/malllib/CollectCouponsActivity", RouteMeta.build(RouteType.ACTIVITY, CollectCouponsActivity.class, "/malllib/collectcouponsactivity", "malllib", null, -1, Integer.MIN_VALUE));
    atlas.put("/malllib/CommodityDetActivity", RouteMeta.build(RouteType.ACTIVITY, CommodityDetActivity.class, "/malllib/commoditydetactivity", "malllib", null, -1, Integer.MIN_VALUE));
    atlas.put("/malllib/CommodityTypeActivity", RouteMeta.build(RouteType.ACTIVITY, CommodityTypeActivity.class, "/malllib/commoditytypeactivity", "malllib", null, -1, Integer.MIN_VALUE));
    atlas.put("/malllib/EvaluationDetActivity", RouteMeta.build(RouteType.ACTIVITY, EvaluationDetActivity.class, "/malllib/evaluationdetactivity", "malllib", null, -1, Integer.MIN_VALUE));
    atlas.put("/malllib/MallMainActivity", RouteMeta.build(RouteType.ACTIVITY, MallMainActivity.class, "/malllib/mallmainactivity", "malllib", null, -1, Integer.MIN_VALUE));
    atlas.put("/malllib/MyCollectionActivity", RouteMeta.build(RouteType.ACTIVITY, MyCollectionActivity.class, "/malllib/mycollectionactivity", "malllib", null, -1, Integer.MIN_VALUE));
    atlas.put("/malllib/MyCouponActivity", RouteMeta.build(RouteType.ACTIVITY, MyCouponActivity.class, "/malllib/mycouponactivity", "malllib", null, -1, Integer.MIN_VALUE));
    atlas.put("/malllib/OrderMsgListActivity", RouteMeta.build(RouteType.ACTIVITY, OrderMsgListActivity.class, "/malllib/ordermsglistactivity", "malllib", null, -1, Integer.MIN_VALUE));
    // Entries are put in key order, not by package, so this seckill class sits between two
    // mall_lib classes. The order of puts has no effect on lookups in a keyed map.
    atlas.put("/malllib/SeckillHomeActivity", RouteMeta.build(RouteType.ACTIVITY, SeckillHomeActivity.class, "/malllib/seckillhomeactivity", "malllib", null, -1, Integer.MIN_VALUE));
    atlas.put("/malllib/ServiceChatActivity", RouteMeta.build(RouteType.ACTIVITY, ServiceChatActivity.class, "/malllib/servicechatactivity", "malllib", null, -1, Integer.MIN_VALUE));
    atlas.put("/malllib/ShopDetAcitivity", RouteMeta.build(RouteType.ACTIVITY, ShopDetAcitivity.class, "/malllib/shopdetacitivity", "malllib", null, -1, Integer.MIN_VALUE));
    atlas.put("/malllib/ShopJoinActivity", RouteMeta.build(RouteType.ACTIVITY, ShopJoinActivity.class, "/malllib/shopjoinactivity", "malllib", null, -1, Integer.MIN_VALUE));
    atlas.put("/malllib/ShopMainActivity", RouteMeta.build(RouteType.ACTIVITY, ShopMainActivity.class, "/malllib/shopmainactivity", "malllib", null, -1, Integer.MIN_VALUE));
    // A put with an existing key replaces that entry, so keys must stay distinct across all
    // seventeen lines.
    atlas.put("/malllib/ShoppingCartActivity", RouteMeta.build(RouteType.ACTIVITY, ShoppingCartActivity.class, "/malllib/shoppingcartactivity", "malllib", null, -1, Integer.MIN_VALUE));
    // This is the one short-named key: "/malllib/goods_select" opens LiveAddGoodsActivity, and its
    // stored path equals the key because it is already lowercase.
    atlas.put("/malllib/goods_select", RouteMeta.build(RouteType.ACTIVITY, LiveAddGoodsActivity.class, "/malllib/goods_select", "malllib", null, -1, Integer.MIN_VALUE));
  }
}
