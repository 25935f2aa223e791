// Part of the stand-in for the app's REST server (see Backend): MallOps.
package com.ixvera.stub.backend;

import static com.ixvera.stub.backend.Ops.number;
import static com.ixvera.stub.backend.Ops.same;
import static com.ixvera.stub.backend.Ops.view;

import com.google.gson.Gson;
import com.ixvera.stub.backend.Backend.Call;
import com.ixvera.stub.backend.Backend.Op;
import com.ixvera.stub.backend.Backend.Refused;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Part of the server stand-in (see {@link Backend}): the mall's operations. Goods ("goods") are
 * listed, searched and filtered; a product page tells the viewer whether it is a favourite, holds
 * its latest reviews ("goods_comments"), the coupons that apply ("coupons"), the flash-sale
 * ("seckill_goods") or group-buy ("group_goods", open teams in "group_teams") data of its activity
 * and its shop ("shops"), and records the viewer's footprint ("footprints"). Favourites of goods
 * (type 1) and shops (type 4) are the account's records in "collections"; claimed coupons are its
 * records in "user_coupons", priced into the checkout previews and used up by the order.
 */
@SuppressWarnings("unchecked")
public class MallOps {

    private static final String DAY = "yyyy-MM-dd";

    /**
     * A page of goods: of a shop (partner_id), category (cid, its sub-categories' included), shop category (shop_cate_id), brands
     * (brand_id, a comma list), activity (activity_id), a name part (keywords or keyword) and a price
     * range (min_price, max_price; -1 or 0 for no upper end). Ordered by sort (2 sales, 3 price) and
     * order, or sort_field and sort_type; is_new puts the newest first; list_rows is the page size.
     */
    public static Op goods() {
        return call -> {
            String brands = call.param("brand_id");
            String keyword = call.param("keywords") != null ? call.param("keywords") : call.param("keyword");
            double min = Double.parseDouble(call.param("min_price") == null ? "0" : call.param("min_price"));
            double max = Double.parseDouble(call.param("max_price") == null ? "0" : call.param("max_price"));
            List<String> inActivity = call.param("activity_id") == null ? null : activityGoods(call, call.param("activity_id"));
            List<String> categories = call.param("cid") == null ? null : new ArrayList<>(List.of(call.param("cid")));
            if (categories != null) {
                categories.addAll(subCategories(call.backend.store.find("categories", r -> true), call.param("cid"), false));
            }
            Predicate<Map<String, Object>> filter = r -> is(call, r, "partner_id") && is(call, r, "shop_cate_id")
                    && (categories == null || categories.contains(String.valueOf(r.get("cid"))))
                    && (brands == null || List.of(brands.split(",")).contains(String.valueOf(r.get("brand_id"))))
                    && (keyword == null || String.valueOf(r.get("name")).contains(keyword))
                    && (inActivity == null || inActivity.contains(String.valueOf(r.get("id"))))
                    && price(r) >= min && (max <= 0 || price(r) <= max);
            List<Map<String, Object>> records = new ArrayList<>(call.backend.store.find("goods", filter));
            String field = "2".equals(call.param("sort")) ? "sales_sum" : "3".equals(call.param("sort")) ? "shop_price" : call.param("sort_field");
            String order = call.param("sort_field") != null ? call.param("sort_type") : call.param("order");
            if (call.param("is_new") != null) {
                records.sort(Comparator.comparingLong(r -> -number(r.get("id"))));
            } else if ("sales_sum".equals(field) || "shop_price".equals(field)) {
                records.sort(Comparator.comparingDouble(r -> Double.parseDouble(String.valueOf(r.get(field)))));
                if ("desc".equals(order)) {
                    java.util.Collections.reverse(records);
                }
            }
            if (call.param("list_rows") != null) {
                call.params.put("limit", call.param("list_rows"));
            }
            return Ops.page(call, records);
        };
    }

    /**
     * A product (goods_aid) as its page shows it: the viewer's favourite mark, the two latest reviews
     * and their count, the coupons of the platform and its shop, its shop with the shop's user and
     * favourite count, and with activity_id the sale price, the seconds left and the open teams.
     * A logged-in viewer's footprint on it is recorded for the day.
     */
    public static Op goodsDetail() {
        return call -> {
            Map<String, Object> goods = view(found(call, "goods", call.required("goods_aid")));
            String id = String.valueOf(goods.get("id"));
            Map<String, Object> me = call.user;
            goods.put("is_collect", me != null && collected(call, me, id, "1") ? 1 : 0);
            List<Map<String, Object>> comments = call.backend.store.find("goods_comments", r -> same(id, r.get("goods_id")));
            long good = comments.stream().filter(r -> number(r.get("star")) >= 4).count();
            goods.put("comment_total", comments.size());
            goods.put("praise_rate", comments.isEmpty() ? "100" : String.valueOf(good * 100 / comments.size()));
            List<Object> latest = new ArrayList<>();
            for (int i = comments.size() - 1; i >= 0 && latest.size() < 2; i--) {
                latest.add(view(comments.get(i)));
            }
            goods.put("comment", latest);
            String today = new SimpleDateFormat(DAY).format(new Date());
            goods.put("coupon_list", coupons(call, c -> (same(0, c.get("partner_id")) || same(goods.get("partner_id"), c.get("partner_id")))
                    && today.compareTo(String.valueOf(c.get("end_time"))) <= 0));
            Map<String, Object> shop = shop(call, String.valueOf(goods.get("partner_id")));
            if (shop != null) {
                Map<String, Object> info = new LinkedHashMap<>((Map<String, Object>) goods.get("shop_info"));
                info.putAll(shop);
                goods.put("shop_info", info);
            }
            String activity = call.param("activity_id");
            Map<String, Object> sale = activity == null ? null : activityLine(call, activity, id);
            if (sale != null) {
                goods.put("activity_price", sale.get("activity_price"));
                Map<String, Object> left = new LinkedHashMap<>();
                left.put("surplus_time", sale.containsKey("people") ? secondsTo(24) : secondsTo(Calendar.getInstance().get(Calendar.HOUR_OF_DAY) / 2 * 2 + 2));
                goods.put("activity_info", left);
                if (sale.containsKey("people")) {
                    goods.put("activity_group", teams(call, activity, id));
                }
            }
            if (me != null) {
                for (Map<String, Object> old : call.backend.store.find("footprints",
                        r -> same(me.get("id"), r.get("owner_id")) && same(id, r.get("goods_id")) && today.equals(r.get("time")))) {
                    call.backend.store.remove("footprints", old);
                }
                Map<String, Object> footprint = new LinkedHashMap<>();
                footprint.put("owner_id", me.get("id"));
                footprint.put("goods_id", id);
                footprint.put("time", today);
                call.backend.store.add("footprints", footprint);
            }
            return goods;
        };
    }

    /** The account's favourite (collect_id, type 1 goods or 4 shop) is set or taken off: {"is_collection": 1|0}. */
    public static Op collect() {
        Op toggle = Ops.toggle("collections", "collect_id", "type");
        return call -> {
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("is_collection", ((Map<String, Object>) toggle.run(call)).get("status"));
            return answer;
        };
    }

    /** A page of the account's favourite goods (type 1) or shops (type 4), each with its picture, title and counts. */
    public static Op collections(String type) {
        return call -> {
            Object owner = call.account().get("id");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> c : call.backend.store.find("collections", r -> same(owner, r.get("owner_id")) && same(type, r.get("type")))) {
                String target = String.valueOf(c.get("collect_id"));
                Map<String, Object> row;
                if ("1".equals(type)) {
                    Map<String, Object> g = found(call, "goods", target);
                    row = goodsRow(c.get("id"), g);
                    row.put("market_price", g.get("market_price"));
                    row.put("sales_sum", g.get("sales_sum"));
                    row.put("collect_num", fans(call, target, "1"));
                } else {
                    Map<String, Object> s = shop(call, target);
                    row = new LinkedHashMap<>();
                    row.put("aid", c.get("id"));
                    row.put("collect_id", target);
                    row.put("collect_img", s.get("store_logo"));
                    row.put("collect_title", s.get("store_name"));
                    row.put("collect_num", s.get("store_collection_num"));
                    row.put("sales_sum", call.backend.store.find("goods", r -> same(target, r.get("partner_id"))).stream()
                            .mapToLong(r -> number(r.get("sales_sum"))).sum());
                }
                rows.add(row);
            }
            return Ops.page(call, rows);
        };
    }

    /** The account's cart (the op given, a group a shop_info); with store_type 1 only the shop store_id's group. */
    public static Op cart(Op base) {
        return call -> {
            List<Map<String, Object>> groups = (List<Map<String, Object>>) base.run(call);
            if ("1".equals(call.param("store_type"))) {
                groups.removeIf(g -> !same(call.param("store_id"), ((Map<String, Object>) g.get("shop_info")).get("usermerchant_aid")));
            }
            return groups;
        };
    }

    /** The account's cart lines of cart_ids become favourite goods and leave the cart. */
    public static Op cartToCollections() {
        Op remove = Ops.deleteMine("cart", "cart_ids", "id");
        return call -> {
            Object owner = call.account().get("id");
            List<String> ids = List.of(call.required("cart_ids").split(","));
            for (Map<String, Object> line : call.backend.store.find("cart", r -> same(owner, r.get("owner_id")) && ids.contains(String.valueOf(r.get("id"))))) {
                Object goodsId = line.get("goods_id");
                if (!collected(call, call.user, String.valueOf(goodsId), "1")) {
                    Map<String, Object> c = new LinkedHashMap<>();
                    c.put("owner_id", owner);
                    c.put("collect_id", String.valueOf(goodsId));
                    c.put("type", "1");
                    call.backend.store.add("collections", c);
                }
            }
            return remove.run(call);
        };
    }

    /** The account's footprints by day, newest first: [{time, date: [{aid, collect_id, collect_img, collect_title, shop_price}]}]. */
    public static Op footprints() {
        return call -> {
            Object owner = call.account().get("id");
            Map<String, List<Object>> days = new java.util.TreeMap<>(Comparator.reverseOrder());
            for (Map<String, Object> f : call.backend.store.find("footprints", r -> same(owner, r.get("owner_id")))) {
                Map<String, Object> g = call.backend.store.first("goods", r -> same(f.get("goods_id"), r.get("id")));
                if (g == null) {
                    continue;
                }
                days.computeIfAbsent(String.valueOf(f.get("time")), k -> new ArrayList<>()).add(0, goodsRow(f.get("id"), g));
            }
            List<Map<String, Object>> groups = new ArrayList<>();
            days.forEach((day, rows) -> {
                Map<String, Object> group = new LinkedHashMap<>();
                group.put("time", day);
                group.put("date", rows);
                groups.add(group);
            });
            return Ops.page(call, groups).get("data");
        };
    }

    /**
     * A page of a product's reviews (goods_id) as stored, newest first, by star_type: all, good (4-5
     * stars), middle (3), bad (1-2) or img (with pictures); with the tabs and their counts.
     */
    public static Op reviews() {
        String[][] tabs = {{"all", "全部"}, {"good", "好评"}, {"middle", "中评"}, {"bad", "差评"}, {"img", "有图"}};
        return call -> {
            String goodsId = call.required("goods_id");
            List<Map<String, Object>> all = call.backend.store.find("goods_comments", r -> same(goodsId, r.get("goods_id")));
            java.util.Collections.reverse(all);
            List<Object> tabList = new ArrayList<>();
            for (String[] tab : tabs) {
                Map<String, Object> t = new LinkedHashMap<>();
                t.put("type_name", tab[0]);
                t.put("type_title", tab[1]);
                t.put("type_count", String.valueOf(all.stream().filter(r -> starType(r, tab[0])).count()));
                tabList.add(t);
            }
            String type = call.param("star_type") == null ? "all" : call.param("star_type");
            List<Map<String, Object>> shown = new ArrayList<>();
            all.stream().filter(r -> starType(r, type)).forEach(shown::add);
            Map<String, Object> page = Ops.page(call, shown);
            page.put("tabList", tabList);
            return page;
        };
    }

    /** A review (gc_id), an anonymous one's author named 匿名用户 as the list names it, and a page of its replies, newest last. */
    public static Op review() {
        return call -> {
            Map<String, Object> comment = view(found(call, "goods_comments", call.required("gc_id")));
            if (same(1, comment.get("is_anonymous"))) {
                comment.put("user_nickname", "匿名用户");
            }
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("goods_comment_detail", comment);
            answer.put("goods_comment_reply_list", Ops.page(call, (List<Map<String, Object>>) comment.getOrDefault("replys", new ArrayList<>())));
            return answer;
        };
    }

    /** The account's reply (content) to a review (gc_id), kept in the review's replys. */
    public static Op reply() {
        return call -> {
            Map<String, Object> user = call.account();
            Map<String, Object> comment = found(call, "goods_comments", call.required("gc_id"));
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("user_id", user.get("id"));
            reply.put("user_nickname", user.get("user_nickname"));
            reply.put("head_img", user.get("head_img"));
            reply.put("content", call.required("content"));
            reply.put("create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            synchronized (call.backend.store) {
                List<Object> replys = (List<Object>) comment.computeIfAbsent("replys", k -> new ArrayList<>());
                replys.add(reply);
            }
            return null;
        };
    }

    /** The coupon centre: the coupons of the given method, each telling whether the account holds it. */
    public static Op couponCentre() {
        return call -> coupons(call, c -> call.param("method") == null || same(call.param("method"), c.get("method")));
    }

    /** The account takes a coupon (cid) while any are left; one of each. */
    public static Op claim() {
        return call -> {
            Object owner = call.account().get("id");
            Map<String, Object> coupon = found(call, "coupons", call.required("cid"));
            synchronized (call.backend.store) {
                if (call.backend.store.first("user_coupons", r -> same(owner, r.get("owner_id")) && same(coupon.get("id"), r.get("coupon_id"))) != null) {
                    throw new Refused(0, "已领取过该优惠券");
                }
                if (number(coupon.get("last_stock")) <= 0) {
                    throw new Refused(0, "优惠券已领完");
                }
                coupon.put("last_stock", number(coupon.get("last_stock")) - 1);
                Map<String, Object> mine = new LinkedHashMap<>();
                mine.put("owner_id", owner);
                mine.put("coupon_id", coupon.get("id"));
                mine.put("used", 0);
                call.backend.store.add("user_coupons", mine);
            }
            return null;
        };
    }

    /** A page of the account's coupons by type: 1 all, 2 unused, 4 expired; status 1 unused, 2 expired, 3 used. */
    public static Op myCoupons() {
        return call -> {
            String type = call.required("type");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> c : held(call)) {
                Object status = c.get("status");
                if ("1".equals(type) || "2".equals(type) && same(1, status) || "4".equals(type) && same(2, status)) {
                    rows.add(c);
                }
            }
            return Ops.page(call, rows);
        };
    }

    /** The account's unused coupons for an order of money: of the shop partner_id, or of the platform. */
    public static Op usableCoupons() {
        return call -> usable(call, call.param("partner_id") == null ? "0" : call.param("partner_id"), call.required("money"));
    }

    /**
     * A checkout preview (the op given) with the activity's prices (activity_id: a flash sale or group
     * buy, order_type 6 or 5, else 3), the account's usable coupons counted for the platform and each
     * shop, and the coupons chosen (coupon_id, select_coupon {shop: {coupon_id}}) taken off, a shop's
     * row marked as holding its shop's coupon (isplatformVoucher 2) for the next preview.
     */
    public static Op preview(Op base) {
        return call -> {
            Map<String, Object> answer = (Map<String, Object>) base.run(call);
            String activity = call.param("activity_id");
            BigDecimal total = BigDecimal.ZERO;
            Map<String, Object> chosen = call.param("select_coupon") == null ? Map.of() : new Gson().fromJson(call.param("select_coupon"), Map.class);
            for (Map<String, Object> shop : (List<Map<String, Object>>) answer.get("list")) {
                BigDecimal money = BigDecimal.ZERO;
                for (Map<String, Object> line : (List<Map<String, Object>>) shop.get("goods")) {
                    Map<String, Object> sale = activity == null ? null : activityLine(call, activity, String.valueOf(line.get("goods_id")));
                    if (sale != null) {
                        line.put("shop_price", sale.get("activity_price"));
                        line.put("activity_price", sale.get("activity_price"));
                        line.put("activity_id", activity);
                        answer.put("order_type", sale.containsKey("people") ? 5 : 6);
                    }
                    money = money.add(new BigDecimal(String.valueOf(line.get("shop_price"))).multiply(BigDecimal.valueOf(number(line.get("num")))));
                }
                String shopId = String.valueOf(((Map<String, Object>) shop.get("shop_info")).get("usermerchant_aid"));
                shop.put("goods_money", money.setScale(2).toPlainString());
                shop.put("coupon_usable_num", usable(call, shopId, money.toPlainString()).size());
                Map<String, Object> pick = (Map<String, Object>) chosen.get(shopId);
                BigDecimal off = off(call, pick == null ? null : (String) pick.get("coupon_id"), shopId);
                shop.put("coupon_money", off.setScale(2).toPlainString());
                shop.put("coupon_id", off.signum() > 0 ? pick.get("coupon_id") : null);
                shop.put("isplatformVoucher", off.signum() > 0 ? 2 : 0);
                shop.put("shop_money", money.subtract(off).setScale(2).toPlainString());
                total = total.add(money.subtract(off));
            }
            answer.putIfAbsent("order_type", 3);
            answer.put("order_money", total.setScale(2).toPlainString());
            answer.put("coupon_usable_num", usable(call, "0", total.toPlainString()).size());
            BigDecimal off = off(call, call.param("coupon_id"), "0");
            if (off.signum() > 0) {
                Map<String, Object> coupon = new LinkedHashMap<>();
                coupon.put("id", call.param("coupon_id"));
                coupon.put("money", off.toPlainString());
                answer.put("coupon", coupon);
            }
            answer.put("coupon_money", off.setScale(2).toPlainString());
            answer.put("payable_money", total.subtract(off).max(BigDecimal.ZERO).setScale(2).toPlainString());
            return answer;
        };
    }

    /**
     * Making the order (the op given), then: its goods at the activity's price (order_info's
     * activity_id) with order_type, the chosen coupons (shop_coupon_list, and coupon_id of the
     * platform off the first order) taken off and used up, and for a group buy (genre spell_group)
     * the account in the team group_id, refused before any order is made when it may not join, or in
     * a new team of its own.
     */
    public static Op createOrder(Op base) {
        return call -> {
            Map<String, Object> info = new Gson().fromJson(call.required("order_info"), Map.class);
            String activity = info.get("activity_id") == null ? null : String.valueOf(info.get("activity_id"));
            if (activity != null && call.param("group_id") != null) {
                joinable(call, call.param("group_id"));
            }
            Map<String, Object> answer = (Map<String, Object>) base.run(call);
            Map<String, Object> shopCoupons = call.param("shop_coupon_list") == null ? Map.of() : new Gson().fromJson(call.param("shop_coupon_list"), Map.class);
            String batch = "SN" + String.valueOf(answer.get("order_sn_total")).substring(1);
            BigDecimal platform = use(call, call.param("coupon_id"), "0");
            BigDecimal total = BigDecimal.ZERO;
            for (Map<String, Object> order : call.backend.store.find("orders", r -> String.valueOf(r.get("order_sn")).startsWith(batch))) {
                BigDecimal money = BigDecimal.ZERO;
                for (Map<String, Object> line : (List<Map<String, Object>>) order.get("goods")) {
                    Map<String, Object> sale = activity == null ? null : activityLine(call, activity, String.valueOf(line.get("goods_id")));
                    if (sale != null) {
                        line.put("shop_price", sale.get("activity_price"));
                        line.put("goods_money", new BigDecimal(String.valueOf(sale.get("activity_price"))).multiply(BigDecimal.valueOf(number(line.get("num")))).setScale(2).toPlainString());
                        order.put("order_type", sale.containsKey("people") ? 5 : 6);
                        if (sale.containsKey("people")) {
                            order.put("genre", "spell_group");
                            order.put("group_info", join(call, sale, call.param("group_id")));
                        }
                    }
                    money = money.add(new BigDecimal(String.valueOf(line.get("goods_money"))));
                }
                String shopId = String.valueOf(((Map<String, Object>) order.get("shop_info")).get("usermerchant_aid"));
                Map<String, Object> pick = (Map<String, Object>) shopCoupons.get(shopId);
                BigDecimal off = use(call, pick == null ? null : (String) pick.get("coupon_id"), shopId).add(platform);
                platform = BigDecimal.ZERO;
                order.put("goods_money", money.setScale(2).toPlainString());
                order.put("coupon_money", off.setScale(2).toPlainString());
                order.put("payable_money", money.subtract(off).max(BigDecimal.ZERO).setScale(2).toPlainString());
                total = total.add(money.subtract(off).max(BigDecimal.ZERO));
            }
            answer.put("payable_money", total.setScale(2).toPlainString());
            return answer;
        };
    }

    /** A page of the flash-sale goods whose daily hours (start_time to end_time) meet the session asked for. */
    public static Op seckill() {
        return call -> {
            long from = number(call.required("start_time"));
            long to = number(call.required("end_time"));
            if (call.param("list_rows") != null) {
                call.params.put("limit", call.param("list_rows"));
            }
            return Ops.page(call, call.backend.store.find("seckill_goods",
                    r -> number(r.get("start_time")) < to && number(r.get("end_time")) > from));
        };
    }

    /** A page of the shops whose name holds store_name, each with its number of goods and of favourites. */
    public static Op shops() {
        return call -> {
            String name = call.param("store_name");
            List<Map<String, Object>> shops = new ArrayList<>();
            for (Map<String, Object> s : call.backend.store.find("shops", r -> name == null || String.valueOf(r.get("store_name")).contains(name))) {
                shops.add(shop(call, String.valueOf(s.get("aid"))));
            }
            return Ops.page(call, shops);
        };
    }

    /** A shop (usermerchant_aid) with its goods and favourite counts and whether the viewer holds it as a favourite. */
    public static Op shopDetail() {
        return call -> {
            Map<String, Object> shop = shop(call, call.required("usermerchant_aid"));
            if (shop == null) {
                throw new Refused(0, "店铺不存在");
            }
            return shop;
        };
    }

    /** The words people search for of a type (param type). */
    public static Op searchWords() {
        return call -> {
            List<Object> words = new ArrayList<>();
            call.backend.store.find("search_words", r -> same(call.param("type"), r.get("type"))).forEach(r -> words.add(r.get("word")));
            return words;
        };
    }

    /** The merchant app's download address: the config value of code merchant_app, on this server. */
    public static Op merchantApp() {
        return call -> call.backend.url() + call.backend.store.first("config", r -> "merchant_app".equals(r.get("code"))).get("value");
    }

    private static Map<String, Object> shop(Call call, String aid) {
        Map<String, Object> stored = call.backend.store.first("shops", r -> same(aid, r.get("aid")));
        if (stored == null) {
            return null;
        }
        Map<String, Object> shop = view(stored);
        int fans = fans(call, aid, "4");
        shop.put("store_collection_num", fans);
        shop.put("attention_num", fans);
        shop.put("goods_num", call.backend.store.find("goods", r -> same(aid, r.get("partner_id"))).size());
        shop.put("is_attention", call.user != null && collected(call, call.user, aid, "4") ? 1 : 0);
        return shop;
    }

    /** A favourite's or footprint's row (its id aid) of goods: its id, picture, name and price. */
    private static Map<String, Object> goodsRow(Object aid, Map<String, Object> goods) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("aid", aid);
        row.put("collect_id", String.valueOf(goods.get("id")));
        row.put("collect_img", goods.get("thumb"));
        row.put("collect_title", goods.get("name"));
        row.put("shop_price", goods.get("shop_price"));
        return row;
    }

    private static int fans(Call call, String target, String type) {
        return call.backend.store.find("collections", r -> same(target, r.get("collect_id")) && same(type, r.get("type"))).size();
    }

    private static boolean collected(Call call, Map<String, Object> user, String target, String type) {
        return call.backend.store.first("collections",
                r -> same(user.get("id"), r.get("owner_id")) && same(target, r.get("collect_id")) && same(type, r.get("type"))) != null;
    }

    /** The coupons that match, each with is_receive for the account. */
    private static List<Object> coupons(Call call, Predicate<Map<String, Object>> filter) {
        List<Object> coupons = new ArrayList<>();
        for (Map<String, Object> c : call.backend.store.find("coupons", filter)) {
            Map<String, Object> coupon = view(c);
            coupon.put("usermerchant_id", c.get("partner_id"));
            coupon.put("is_receive", call.user != null && call.backend.store.first("user_coupons",
                    r -> same(call.user.get("id"), r.get("owner_id")) && same(c.get("id"), r.get("coupon_id"))) != null ? 1 : 0);
            coupons.add(coupon);
        }
        return coupons;
    }

    /** The account's coupons, each as its coupon with the held one's id and status (1 unused, 2 expired, 3 used). */
    private static List<Map<String, Object>> held(Call call) {
        Object owner = call.account().get("id");
        String today = new SimpleDateFormat(DAY).format(new Date());
        List<Map<String, Object>> held = new ArrayList<>();
        for (Map<String, Object> mine : call.backend.store.find("user_coupons", r -> same(owner, r.get("owner_id")))) {
            Map<String, Object> coupon = view(call.backend.store.first("coupons", r -> same(mine.get("coupon_id"), r.get("id"))));
            coupon.put("id", mine.get("id"));
            coupon.put("usermerchant_id", coupon.get("partner_id"));
            coupon.put("status", same(1, mine.get("used")) ? 3 : today.compareTo(String.valueOf(coupon.get("end_time"))) > 0 ? 2 : 1);
            held.add(coupon);
        }
        return held;
    }

    private static List<Map<String, Object>> usable(Call call, String partnerId, String money) {
        List<Map<String, Object>> usable = new ArrayList<>();
        for (Map<String, Object> c : held(call)) {
            if (same(1, c.get("status")) && same(partnerId, c.get("partner_id"))
                    && new BigDecimal(String.valueOf(c.get("min_order_money"))).compareTo(new BigDecimal(money)) <= 0) {
                usable.add(c);
            }
        }
        return usable;
    }

    /** What the account's unused coupon (its held id) of the shop (or "0", the platform) takes off; 0 for none. */
    private static BigDecimal off(Call call, String heldId, String partnerId) {
        if (heldId == null || heldId.isEmpty()) {
            return BigDecimal.ZERO;
        }
        for (Map<String, Object> c : held(call)) {
            if (same(heldId, c.get("id")) && same(1, c.get("status")) && same(partnerId, c.get("partner_id"))) {
                return new BigDecimal(String.valueOf(c.get("money")));
            }
        }
        return BigDecimal.ZERO;
    }

    /** Like off, and the coupon is used up. */
    private static BigDecimal use(Call call, String heldId, String partnerId) {
        BigDecimal off = off(call, heldId, partnerId);
        if (off.signum() > 0) {
            call.backend.store.first("user_coupons", r -> same(heldId, r.get("id"))).put("used", 1);
        }
        return off;
    }

    /** The flash-sale or group-buy line of the activity for the goods, or null. */
    private static Map<String, Object> activityLine(Call call, String activity, String goodsId) {
        for (String collection : new String[]{"seckill_goods", "group_goods"}) {
            Map<String, Object> line = call.backend.store.first(collection, r -> same(activity, r.get("activity_id")) && same(goodsId, r.get("goods_id")));
            if (line != null) {
                return line;
            }
        }
        return null;
    }

    /** The ids of the category cid's sub-categories (and its own) in the tree of nodes (aid, children); under: cid was met above. */
    private static List<String> subCategories(List<Map<String, Object>> nodes, String cid, boolean under) {
        List<String> ids = new ArrayList<>();
        for (Map<String, Object> node : nodes) {
            boolean in = under || same(cid, node.get("aid"));
            if (in) {
                ids.add(String.valueOf(node.get("aid")));
            }
            if (node.get("children") instanceof List) {
                ids.addAll(subCategories((List<Map<String, Object>>) node.get("children"), cid, in));
            }
        }
        return ids;
    }

    /** The ids of the goods in an activity: a flash sale, a group buy or a snap-up. */
    private static List<String> activityGoods(Call call, String activity) {
        List<String> ids = new ArrayList<>();
        for (String collection : new String[]{"seckill_goods", "group_goods"}) {
            call.backend.store.find(collection, r -> same(activity, r.get("activity_id"))).forEach(r -> ids.add(String.valueOf(r.get("goods_id"))));
        }
        call.backend.store.find("snap_ups", r -> same(activity, r.get("aid"))).forEach(r -> ((List<Object>) r.get("goods_ids")).forEach(g -> ids.add(String.valueOf(g))));
        return ids;
    }

    /** The group buy's open teams for the goods: {join_num (people in them), join_list}. A team's day starts when it is first seen. */
    private static Map<String, Object> teams(Call call, String activity, String goodsId) {
        List<Object> open = new ArrayList<>();
        long people = 0;
        long now = System.currentTimeMillis() / 1000;
        for (Map<String, Object> team : call.backend.store.find("group_teams", r -> same(activity, r.get("activity_id")) && same(goodsId, r.get("goods_id")))) {
            List<Object> members = (List<Object>) team.get("members");
            team.putIfAbsent("timeout", now + 86400);
            if (members.size() >= number(team.get("people")) || number(team.get("timeout")) <= now) {
                continue;
            }
            people += members.size();
            List<Object> users = new ArrayList<>();
            for (Object member : members) {
                Map<String, Object> u = call.backend.store.first("users", r -> same(member, r.get("id")));
                Map<String, Object> user = new LinkedHashMap<>();
                user.put("head_img", u.get("head_img"));
                user.put("user_nickname", u.get("user_nickname"));
                users.add(user);
            }
            Map<String, Object> join = new LinkedHashMap<>();
            join.put("aid", String.valueOf(team.get("id")));
            join.put("few_people", number(team.get("people")) - members.size());
            join.put("timeout", team.get("timeout"));
            join.put("user_list", users);
            open.add(join);
        }
        Map<String, Object> group = new LinkedHashMap<>();
        group.put("join_num", people);
        group.put("join_list", open);
        return group;
    }

    /** The account joins the open team groupId, or starts one, of a group-buy line: the order's group_info. */
    private static Map<String, Object> join(Call call, Map<String, Object> sale, String groupId) {
        Object me = call.account().get("id");
        Map<String, Object> team;
        synchronized (call.backend.store) {
            if (groupId == null) {
                team = new LinkedHashMap<>();
                team.put("activity_id", sale.get("activity_id"));
                team.put("goods_id", sale.get("goods_id"));
                team.put("people", sale.get("people"));
                team.put("members", new ArrayList<>(List.of(me)));
                team.put("timeout", System.currentTimeMillis() / 1000 + 86400);
                call.backend.store.add("group_teams", team);
            } else {
                team = joinable(call, groupId);
                ((List<Object>) team.get("members")).add(me);
            }
        }
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("group_id", String.valueOf(team.get("id")));
        info.put("goodsactivity_id", sale.get("activity_id"));
        info.put("is_full", ((List<Object>) team.get("members")).size() >= number(team.get("people")) ? 1 : 0);
        return info;
    }

    /** The team groupId, which the account may join: refused when it is full or the account is in it. */
    private static Map<String, Object> joinable(Call call, String groupId) {
        Object me = call.account().get("id");
        Map<String, Object> team = found(call, "group_teams", groupId);
        List<Object> members = (List<Object>) team.get("members");
        if (members.size() >= number(team.get("people")) || members.stream().anyMatch(m -> same(me, m))) {
            throw new Refused(0, "该拼单已满或您已参与");
        }
        return team;
    }

    private static boolean starType(Map<String, Object> review, String type) {
        long star = number(review.get("star"));
        switch (type) {
            case "good":
                return star >= 4;
            case "middle":
                return star == 3;
            case "bad":
                return star <= 2;
            case "img":
                return review.get("thumb") instanceof List && !((List<?>) review.get("thumb")).isEmpty();
            default:
                return true;
        }
    }

    private static boolean is(Call call, Map<String, Object> record, String field) {
        return call.param(field) == null || same(call.param(field), record.get(field));
    }

    private static double price(Map<String, Object> goods) {
        return Double.parseDouble(String.valueOf(goods.get("shop_price")));
    }

    private static long secondsTo(int hour) {
        Calendar end = Calendar.getInstance();
        end.set(Calendar.HOUR_OF_DAY, 0);
        end.set(Calendar.MINUTE, 0);
        end.set(Calendar.SECOND, 0);
        end.add(Calendar.HOUR_OF_DAY, hour);
        return Math.max(0, (end.getTimeInMillis() - System.currentTimeMillis()) / 1000);
    }

    private static Map<String, Object> found(Call call, String collection, String id) {
        Map<String, Object> record = call.backend.store.first(collection, r -> same(id, r.get("id")));
        if (record == null) {
            throw new Refused(0, "记录不存在");
        }
        return record;
    }
}
