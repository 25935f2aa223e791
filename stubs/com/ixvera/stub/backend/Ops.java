// Part of the stand-in for the app's REST server (see Backend): Ops.
package com.ixvera.stub.backend;

import com.ixvera.stub.backend.Backend.Call;
import com.ixvera.stub.backend.Backend.Op;
import com.ixvera.stub.backend.Backend.Raw;
import com.ixvera.stub.backend.Backend.Refused;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.function.Predicate;

import javax.imageio.ImageIO;

/**
 * Part of the server stand-in (see {@link Backend}): the generic operations that the endpoint table
 * names, each on a collection of the {@link Store}. Records a logged-in account adds carry its id
 * under "owner_id"; "password" and "user_token" never leave the server except the caller's own
 * token on log in and register.
 */
@SuppressWarnings("unchecked")
public class Ops {

    static final String UPLOADS = "/uploads/";
    private static final SecureRandom RANDOM = new SecureRandom();

    /** Every record whose fields equal the given params (a comma list matches any of its values). */
    public static Op all(String collection, String... filters) {
        return call -> views(call.backend.store.find(collection, matching(call, filters)));
    }

    /** One page of the matching records: params page (from 1) and limit (10), as ListBean reads it. */
    public static Op page(String collection, String... filters) {
        return call -> page(call, call.backend.store.find(collection, matching(call, filters)));
    }

    /** The account's own records that match. */
    public static Op mine(String collection, String... filters) {
        return call -> {
            Object owner = call.account().get("id");
            return views(call.backend.store.find(collection, matching(call, filters).and(r -> same(owner, r.get("owner_id")))));
        };
    }

    /** The record whose field equals the param. */
    public static Op detail(String collection, String param, String field) {
        return call -> view(found(call, collection, param, field));
    }

    /** A new record of the params (and the account as owner, when logged in). */
    public static Op add(String collection) {
        return call -> {
            Map<String, Object> record = new LinkedHashMap<>(call.params);
            if (call.user != null) {
                record.put("owner_id", call.user.get("id"));
            }
            record.put("create_time", System.currentTimeMillis() / 1000);
            return view(call.backend.store.add(collection, record));
        };
    }

    /** As add, with fields of the record of from whose field equals the param copied in: each "field>name". */
    public static Op addWith(String collection, String from, String param, String field, String... copied) {
        return call -> view(addCopying(call, collection, found(call, from, param, field), copied));
    }

    /** A new record of the account from the params, with fields of source copied in: each "field>name" (or "field"). */
    private static Map<String, Object> addCopying(Call call, String collection, Map<String, Object> source, String... copied) {
        Map<String, Object> record = new LinkedHashMap<>(call.params);
        for (String name : copied) {
            String[] fromTo = name.split(">");
            record.put(fromTo[fromTo.length - 1], source.get(fromTo[0]));
        }
        record.put("owner_id", call.account().get("id"));
        record.put("create_time", System.currentTimeMillis() / 1000);
        return call.backend.store.add(collection, record);
    }

    /** The params written over the record whose field equals the param. */
    public static Op update(String collection, String param, String field) {
        return call -> {
            Map<String, Object> record = found(call, collection, param, field);
            synchronized (call.backend.store) {
                call.params.forEach((k, v) -> {
                    if (!k.equals(param)) {
                        record.put(k, v);
                    }
                });
            }
            return view(record);
        };
    }

    public static Op delete(String collection, String param, String field) {
        return call -> {
            call.backend.store.remove(collection, found(call, collection, param, field));
            return null;
        };
    }

    /** The account's record with these key params is removed if it exists, else added: {"status":1|0}. */
    public static Op toggle(String collection, String... keys) {
        return call -> {
            Map<String, Object> record = own(call, collection, keys);
            boolean on = record == null;
            if (on) {
                record = new LinkedHashMap<>(call.params);
                record.put("owner_id", call.account().get("id"));
                call.backend.store.add(collection, record);
            } else {
                call.backend.store.remove(collection, record);
            }
            Map<String, Object> status = new LinkedHashMap<>();
            status.put("status", on ? 1 : 0);
            return status;
        };
    }

    /** The account's record with these key params, written from the params (added if none). */
    public static Op set(String collection, String... keys) {
        return call -> {
            Map<String, Object> record = own(call, collection, keys);
            if (record == null) {
                record = call.backend.store.add(collection, new LinkedHashMap<>());
                record.put("owner_id", call.account().get("id"));
            }
            synchronized (call.backend.store) {
                record.putAll(call.params);
            }
            return view(record);
        };
    }

    /** The "value" of the record whose "code" is the param code. */
    public static Op config(String collection) {
        return call -> found(call, collection, "code", "code").get("value");
    }

    /** All records as one object: code → value. */
    public static Op configMap(String collection) {
        return call -> {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map<String, Object> r : call.backend.store.find(collection, r -> true)) {
                map.put(String.valueOf(r.get("code")), r.get("value"));
            }
            return map;
        };
    }

    /** The page record of the request's path, as an HTML page. */
    public static Op html(String collection) {
        return call -> {
            Map<String, Object> page = call.backend.store.first(collection, r -> call.path.equals(r.get("path")));
            if (page == null) {
                throw new Refused(0, "记录不存在");
            }
            String text = "<html><head><meta charset=\"utf-8\"><title>" + page.get("name") + "</title></head><body>"
                    + page.get("content") + "</body></html>";
            return new Raw(text.getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8");
        };
    }

    /** One page of the account's own records that match. */
    public static Op minePage(String collection, String... filters) {
        return call -> {
            Object owner = call.account().get("id");
            return page(call, call.backend.store.find(collection, matching(call, filters).and(r -> same(owner, r.get("owner_id")))));
        };
    }

    /** Like add, and the new record's id is also given under idField (e.g. "address_id"). */
    public static Op add(String collection, String idField) {
        return call -> {
            call.account();
            Map<String, Object> record = (Map<String, Object>) add(collection).run(call);
            Map<String, Object> stored = call.backend.store.first(collection, r -> same(r.get("id"), record.get("id")));
            stored.put(idField, stored.get("id"));
            return view(stored);
        };
    }

    /** Of the account's records, the one whose field equals the param gets flag "1", the others "0". */
    public static Op choose(String collection, String param, String field, String flag) {
        return call -> {
            Object owner = call.account().get("id");
            String value = call.required(param);
            Map<String, Object> chosen = null;
            synchronized (call.backend.store) {
                for (Map<String, Object> r : call.backend.store.find(collection, r -> same(owner, r.get("owner_id")))) {
                    boolean on = value.equals(String.valueOf(r.get(field)));
                    r.put(flag, on ? "1" : "0");
                    chosen = on ? r : chosen;
                }
            }
            if (chosen == null) {
                throw new Refused(0, "记录不存在");
            }
            return null;
        };
    }

    /**
     * A new record of the account from the params, with the named fields copied from the record of
     * another collection whose field equals the param ("name>goods_name" copies under another name).
     * When the account already has a record with the same key params, num is added to it instead.
     */
    public static Op addFrom(String collection, String from, String param, String field, String[] keys, String... copied) {
        return call -> {
            Map<String, Object> source = found(call, from, param, field);
            Map<String, Object> same = own(call, collection, keys);
            if (same != null) {
                synchronized (call.backend.store) {
                    same.put("num", number(same.get("num")) + number(call.param("num")));
                }
                return view(same);
            }
            Map<String, Object> record = addCopying(call, collection, source, copied);
            record.put("aid", record.get("id"));
            return view(record);
        };
    }

    /** The account's records grouped by the value of field by: [{by: value, itemsName: [records]}]. */
    public static Op groupMine(String collection, String by, String itemsName) {
        return call -> {
            Object owner = call.account().get("id");
            Map<String, Map<String, Object>> groups = new LinkedHashMap<>();
            for (Map<String, Object> r : call.backend.store.find(collection, r -> same(owner, r.get("owner_id")))) {
                Map<String, Object> group = groups.computeIfAbsent(String.valueOf(r.get(by)), k -> {
                    Map<String, Object> g = new LinkedHashMap<>();
                    g.put(by, r.get(by));
                    g.put(itemsName, new ArrayList<Object>());
                    return g;
                });
                ((List<Object>) group.get(itemsName)).add(view(r));
            }
            return new ArrayList<>(groups.values());
        };
    }

    static long number(Object value) {
        try {
            return value == null ? 0 : (long) Double.parseDouble(String.valueOf(value));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Removes the account's records whose field is one of the param's comma list. */
    public static Op deleteMine(String collection, String param, String field) {
        return call -> {
            Object owner = call.account().get("id");
            List<String> values = List.of(call.required(param).split(","));
            for (Map<String, Object> r : call.backend.store.find(collection,
                    r -> same(owner, r.get("owner_id")) && values.contains(String.valueOf(r.get(field))))) {
                call.backend.store.remove(collection, r);
            }
            return null;
        };
    }

    /** Counts of the account's records by a field's value: countMine("orders", "status", "0", "no_pay", ...). */
    public static Op countMine(String collection, String field, String... valueNames) {
        return call -> {
            Object owner = call.account().get("id");
            Map<String, Object> counts = new LinkedHashMap<>();
            for (int i = 0; i < valueNames.length; i += 2) {
                String value = valueNames[i];
                counts.put(valueNames[i + 1], call.backend.store.find(collection,
                        r -> same(owner, r.get("owner_id")) && same(value, r.get(field))).size());
            }
            return counts;
        };
    }

    /**
     * What an order would hold, before it is made: the lines (own cart lines of param cart_ids, or
     * goods_id with number), each with its goods, grouped by shop with their sums, and the address
     * (address_id, else the account's default or first). Freight and coupons come to 0.
     */
    public static Op orderPreview(String goods, String cart, String addresses) {
        return call -> {
            List<Map<String, Object>> lines = new ArrayList<>();
            Object owner = call.account().get("id");
            if (call.param("cart_ids") != null) {
                List<String> ids = List.of(call.param("cart_ids").split(","));
                for (Map<String, Object> r : call.backend.store.find(cart, r -> same(owner, r.get("owner_id")) && ids.contains(String.valueOf(r.get("id"))))) {
                    lines.add(line(call, goods, String.valueOf(r.get("goods_id")), r.get("sku_id"), number(r.get("num"))));
                }
            } else {
                lines.add(line(call, goods, call.required("goods_id"), call.param("sku_id"), number(call.required("number"))));
            }
            Map<String, Map<String, Object>> shops = new LinkedHashMap<>();
            java.math.BigDecimal total = java.math.BigDecimal.ZERO;
            for (Map<String, Object> line : lines) {
                Map<String, Object> shopInfo = (Map<String, Object>) line.remove("shop_info");
                Map<String, Object> shop = shops.computeIfAbsent(String.valueOf(shopInfo.get("usermerchant_aid")), k -> {
                    Map<String, Object> s0 = new LinkedHashMap<>();
                    s0.put("shop_info", shopInfo);
                    s0.put("goods", new ArrayList<Object>());
                    s0.put("goods_num", 0L);
                    s0.put("goods_money", "0.00");
                    s0.put("express_price", "0.00");
                    s0.put("coupon_money", "0.00");
                    return s0;
                });
                java.math.BigDecimal money = new java.math.BigDecimal(String.valueOf(line.get("shop_price"))).multiply(java.math.BigDecimal.valueOf(number(line.get("num"))));
                ((List<Object>) shop.get("goods")).add(line);
                shop.put("goods_num", number(shop.get("goods_num")) + number(line.get("num")));
                shop.put("goods_money", new java.math.BigDecimal(String.valueOf(shop.get("goods_money"))).add(money).setScale(2).toPlainString());
                shop.put("shop_money", shop.get("goods_money"));
                total = total.add(money);
            }
            Map<String, Object> answer = new LinkedHashMap<>();
            String addressId = call.param("address_id");
            List<Map<String, Object>> own = call.backend.store.find(addresses, r -> same(owner, r.get("owner_id")));
            Map<String, Object> address = own.stream().filter(r -> addressId != null ? same(addressId, r.get("address_id")) : same("1", r.get("is_default")))
                    .findFirst().orElse(addressId == null && !own.isEmpty() ? own.get(0) : null);
            answer.put("address", address == null ? null : view(address));
            answer.put("list", new ArrayList<>(shops.values()));
            answer.put("order_money", total.setScale(2).toPlainString());
            answer.put("payable_money", total.setScale(2).toPlainString());
            answer.put("express_price", "0.00");
            answer.put("coupon_money", "0.00");
            return answer;
        };
    }

    /**
     * Makes the account's order from param order_info (JSON: address, goods [{goods_id, num, sku_id}]):
     * one unpaid order a shop, at the goods' prices, to the address, each with the checkout's number
     * (order_sn_total). Answers the checkout's number as the one to pay (WalletOps pays each of its
     * orders), the sum to pay and the seconds left to pay.
     */
    public static Op createOrder(String goods, String orders) {
        return call -> {
            Map<String, Object> info = new com.google.gson.Gson().fromJson(call.required("order_info"), Map.class);
            Map<String, Object> address = (Map<String, Object>) info.get("address");
            List<Map<String, Object>> items = (List<Map<String, Object>>) info.get("goods");
            if (address == null || items == null || items.isEmpty()) {
                throw new Refused(0, "请选择收货地址和商品");
            }
            Map<String, Map<String, Object>> byShop = new LinkedHashMap<>();
            java.math.BigDecimal total = java.math.BigDecimal.ZERO;
            String batch = String.valueOf(System.currentTimeMillis());
            for (Map<String, Object> item : items) {
                Map<String, Object> line = line(call, goods, String.valueOf(item.get("goods_id")).replaceAll("\\.0$", ""), item.get("sku_id"), number(item.get("num")));
                Map<String, Object> shopInfo = (Map<String, Object>) line.remove("shop_info");
                line.put("live_stream", item.get("live_stream"));
                Map<String, Object> order = byShop.computeIfAbsent(String.valueOf(shopInfo.get("usermerchant_aid")), k -> {
                    Map<String, Object> o = new LinkedHashMap<>();
                    o.put("owner_id", call.account().get("id"));
                    o.put("order_sn", "SN" + batch + byShop.size());
                    o.put("order_sn_total", "T" + batch);
                    o.put("status", 0);
                    o.put("status_title", "待付款");
                    o.put("order_type", 3);
                    o.put("shop_info", shopInfo);
                    o.put("goods", new ArrayList<Object>());
                    o.put("payable_money", "0.00");
                    o.put("real_money", "0.00");
                    o.put("express_price", "0.00");
                    o.put("coupon_money", "0.00");
                    o.put("coupon_info", new ArrayList<Object>());
                    o.put("active_order_user", new ArrayList<Object>());
                    o.put("order_info", OrderOps.receiver(address));
                    o.put("create_time", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
                    return o;
                });
                java.math.BigDecimal money = new java.math.BigDecimal(String.valueOf(line.get("shop_price"))).multiply(java.math.BigDecimal.valueOf(number(line.get("num"))));
                line.put("goods_money", money.setScale(2).toPlainString());
                ((List<Object>) order.get("goods")).add(line);
                order.put("payable_money", new java.math.BigDecimal(String.valueOf(order.get("payable_money"))).add(money).setScale(2).toPlainString());
                order.put("goods_money", order.get("payable_money"));
                total = total.add(money);
            }
            for (Map<String, Object> order : byShop.values()) {
                order.put("order_goods_list", order.get("goods"));
                call.backend.store.add(orders, order);
                order.put("aid", String.valueOf(order.get("id")));
                order.put("order_id", order.get("aid"));
            }
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("order_sn", "T" + batch);
            answer.put("order_sn_total", "T" + batch);
            answer.put("payable_money", total.setScale(2).toPlainString());
            answer.put("pay_status", 0);
            answer.put("timeout", 1800);
            return answer;
        };
    }

    /** An order line of goods: its name, picture, price, shop and stock, with sku and number. */
    private static Map<String, Object> line(Call call, String goods, String goodsId, Object skuId, long num) {
        Map<String, Object> g = call.backend.store.first(goods, r -> goodsId.equals(String.valueOf(r.get("id"))));
        if (g == null) {
            throw new Refused(0, "商品不存在");
        }
        Map<String, Object> line = new LinkedHashMap<>();
        line.put("goods_id", g.get("id"));
        line.put("sku_id", skuId);
        line.put("name", g.get("name"));
        line.put("goods_name", g.get("name"));
        line.put("thumb", g.get("thumb"));
        line.put("goods_thumb", g.get("thumb"));
        line.put("shop_price", g.get("shop_price"));
        line.put("market_price", g.get("market_price"));
        line.put("stock", g.get("stock"));
        line.put("partner_id", g.get("partner_id"));
        line.put("is_sale", 1);
        line.put("status", 1);
        line.put("num", num);
        line.put("number", num);
        line.put("shop_info", g.get("shop_info"));
        return line;
    }

    /** Picks the operation by the value of a param: byParam("type", "1", opA, "2", opB). */
    public static Op byParam(String param, Object... valueOps) {
        return call -> {
            String value = call.param(param);
            for (int i = 0; i < valueOps.length; i += 2) {
                if (valueOps[i].equals(value)) {
                    return ((Op) valueOps[i + 1]).run(call);
                }
            }
            throw new Refused(0, "参数错误 " + param);
        };
    }

    /** The account's own record with these key params, or null. */
    public static Op mineOne(String collection, String... keys) {
        return call -> {
            Map<String, Object> record = own(call, collection, keys);
            return record == null ? null : view(record);
        };
    }

    /** The first record of the collection (a page of settings such as "about us"). */
    public static Op first(String collection) {
        return call -> {
            Map<String, Object> record = call.backend.store.first(collection, r -> true);
            return record == null ? null : view(record);
        };
    }

    /** The answer of op as the one field key of an object: {"key": answer}. */
    public static Op under(String key, Op op) {
        return call -> {
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put(key, op.run(call));
            return answer;
        };
    }

    /** Runs op once mobile and the code sent to it check out; the code is used up. */
    public static Op withCode(Op op) {
        return call -> {
            takeCode(call);
            return op.run(call);
        };
    }

    /**
     * Runs op; when the param is given, only once param code is the last code sent to the account's
     * mobile, as withCode checks it; the code is used up.
     */
    public static Op withAccountCode(String param, Op op) {
        return call -> {
            if (call.param(param) != null) {
                call.backend.store.remove("codes", code(call, String.valueOf(call.account().get("mobile"))));
            }
            return op.run(call);
        };
    }

    /** Writes params onto the account: each "param:field" (or "name" for both) that is given. */
    public static Op updateAccount(String... paramFields) {
        return call -> {
            Map<String, Object> user = call.account();
            synchronized (call.backend.store) {
                for (String paramField : paramFields) {
                    String[] names = paramField.split(":");
                    String value = call.param(names[0]);
                    if (value != null) {
                        user.put(names[names.length - 1], value);
                    }
                }
            }
            return null;
        };
    }

    /** Refuses unless the param equals the account's field: "param:field" (or "name" for both). */
    public static Op checkAccount(String paramField) {
        return call -> {
            String[] names = paramField.split(":");
            Object value = call.account().get(names[names.length - 1]);
            if (value == null || !String.valueOf(value).equals(call.param(names[0]))) {
                throw new Refused(0, "密码错误");
            }
            Map<String, Object> status = new LinkedHashMap<>();
            status.put("status", 1);
            return status;
        };
    }

    /** Log in with mobile and password. */
    public static Op login() {
        return call -> {
            Map<String, Object> user = call.backend.store.first("users", r -> call.required("mobile").equals(r.get("mobile")));
            if (user == null || !call.required("password").equals(user.get("password"))) {
                throw new Refused(0, "账号或密码错误");
            }
            return signedIn(user);
        };
    }

    /** Log in with mobile and the code sent to it. */
    public static Op loginWithCode() {
        return call -> {
            takeCode(call);
            Map<String, Object> user = call.backend.store.first("users", r -> call.param("mobile").equals(r.get("mobile")));
            if (user == null) {
                throw new Refused(0, "该手机号未注册");
            }
            return signedIn(user);
        };
    }

    /** A new account of mobile, password and the code sent to the mobile (other params kept too). */
    public static Op register() {
        return call -> {
            String mobile = call.required("mobile");
            call.required("password");
            if (call.backend.store.first("users", r -> mobile.equals(r.get("mobile"))) != null) {
                throw new Refused(0, "该手机号已注册");
            }
            takeCode(call);
            Map<String, Object> user = new LinkedHashMap<>(call.params);
            user.remove("code");
            user.put("phone", mobile);
            user.putIfAbsent("user_nickname", "用户" + mobile.substring(Math.max(0, mobile.length() - 4)));
            user.putIfAbsent("head_img", "");
            user.putIfAbsent("sex", 0);
            return signedIn(call.backend.store.add("users", user));
        };
    }

    /** A new password for mobile, given the code sent to it. */
    public static Op resetPassword() {
        return call -> {
            String password = call.required("password");
            takeCode(call);
            Map<String, Object> user = call.backend.store.first("users", r -> call.param("mobile").equals(r.get("mobile")));
            if (user == null) {
                throw new Refused(0, "该手机号未注册");
            }
            user.put("password", password);
            return null;
        };
    }

    /** "Sends" a 6-digit code to mobile (Backend.sentCode reads it); is_test=1 also returns it. */
    public static Op sendCode() {
        return call -> {
            String mobile = call.required("mobile");
            Map<String, Object> code = new LinkedHashMap<>();
            code.put("mobile", mobile);
            code.put("type", call.param("type"));
            code.put("code", String.format("%06d", RANDOM.nextInt(1000000)));
            call.backend.store.find("codes", r -> mobile.equals(r.get("mobile"))).forEach(r -> call.backend.store.remove("codes", r));
            call.backend.store.add("codes", code);
            return "1".equals(call.param("is_test")) ? code.get("code") : null;
        };
    }

    /** Checks mobile and code against the last code sent, without using it up. */
    public static Op checkCode() {
        return call -> {
            code(call);
            return null;
        };
    }

    /** A new picture captcha: {"key", "img" (the path its PNG is served at)}; the text is kept under key. */
    public static Op captcha() {
        return call -> {
            String text = String.format("%04d", RANDOM.nextInt(10000));
            Map<String, Object> captcha = new LinkedHashMap<>();
            captcha.put("key", UUID.randomUUID().toString());
            captcha.put("text", text);
            call.backend.store.add("captchas", captcha);
            Map<String, Object> picture = new LinkedHashMap<>();
            picture.put("bytes", png(text));
            call.backend.store.add("uploads", picture);
            picture.put("path", UPLOADS + picture.get("id") + "-captcha.png");
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("key", captcha.get("key"));
            answer.put("img", picture.get("path"));
            return answer;
        };
    }

    /** Checks key and code against a captcha; each captcha answers once. */
    public static Op checkCaptcha() {
        return call -> {
            Map<String, Object> captcha = call.backend.store.first("captchas", r -> r.get("key").equals(call.param("key")));
            if (captcha != null) {
                call.backend.store.remove("captchas", captcha);
            }
            if (captcha == null || !captcha.get("text").equals(call.param("code"))) {
                throw new Refused(0, "图形验证码错误");
            }
            return null;
        };
    }

    /**
     * The user of param user_id, else the logged-in account, with the numbers it follows and that
     * follow it in "follows", whether the viewer follows it (is_follow) and the likes its videos
     * have (likes_num).
     */
    public static Op userInfo() {
        return call -> {
            Map<String, Object> user = view(call.param("user_id") == null ? call.account() : found(call, "users", "user_id", "id"));
            Object id = user.get("id");
            Object viewer = call.user == null ? null : call.user.get("id");
            user.put("follow_num", call.backend.store.find("follows", r -> same(id, r.get("owner_id"))).size());
            user.put("fans_num", call.backend.store.find("follows", r -> same(id, r.get("user_id"))).size());
            user.put("is_follow", call.backend.store.first("follows", r -> same(viewer, r.get("owner_id")) && same(id, r.get("user_id"))) == null ? 0 : 1);
            user.put("likes_num", call.backend.store.find("videos", v -> same(id, v.get("user_id"))).stream()
                    .mapToInt(v -> ((Number) v.getOrDefault("heart_number", 0)).intValue()).sum());
            return user;
        };
    }

    /** Keeps each uploaded file, served at /uploads/<id>.<extension>: a list of {"path", "thumb"} (full URLs). */
    public static Op upload() {
        return call -> {
            List<Object> answer = new ArrayList<>();
            for (Object[] file : call.files) {
                Map<String, Object> record = new LinkedHashMap<>();
                record.put("bytes", file[2]);
                call.backend.store.add("uploads", record);
                // Served under its id and extension: the name may hold what a URL can't.
                String name = (String) file[1];
                String url = call.backend.url() + UPLOADS + record.get("id") + (name.contains(".") ? name.substring(name.lastIndexOf('.')) : "");
                record.put("path", url);
                record.put("thumb", url);
                Map<String, Object> image = new LinkedHashMap<>();
                image.put("path", url);
                image.put("thumb", url);
                answer.add(image);
            }
            if (answer.isEmpty()) {
                throw new Refused(0, "请选择文件");
            }
            return answer;
        };
    }

    /** An uploaded file, or one the seed holds as text (the merchant app's stand-in), by its URL. */
    static Op file() {
        return call -> {
            Map<String, Object> file = call.backend.store.first("uploads", r -> ((String) r.get("path")).endsWith(call.path));
            String type = URLConnection.guessContentTypeFromName(call.path);
            byte[] bytes = file == null ? null : file.containsKey("text") ? ((String) file.get("text")).getBytes(StandardCharsets.UTF_8) : (byte[]) file.get("bytes");
            return new Raw(bytes, type == null ? "application/octet-stream" : type);
        };
    }

    private static Map<String, Object> signedIn(Map<String, Object> user) {
        synchronized (user) {
            user.putIfAbsent("user_token", UUID.randomUUID().toString().replace("-", ""));
        }
        Map<String, Object> view = view(user);
        view.put("user_token", user.get("user_token"));
        return view;
    }

    private static Map<String, Object> code(Call call) {
        return code(call, call.required("mobile"));
    }

    private static Map<String, Object> code(Call call, String mobile) {
        String code = call.required("code");
        Map<String, Object> sent = call.backend.store.first("codes", r -> mobile.equals(r.get("mobile")) && code.equals(r.get("code")));
        if (sent == null) {
            throw new Refused(0, "验证码错误");
        }
        return sent;
    }

    private static void takeCode(Call call) {
        call.backend.store.remove("codes", code(call));
    }

    /**
     * What a share sends for the record that param goods_id names, in the collection that param type
     * picks (given in fours: type, collection, title field, picture field): its title, its "content",
     * its first picture and a link to it on this server.
     */
    public static Op share(String... typeCollectionTitlePicture) {
        return call -> {
            String type = call.required("type");
            for (int i = 0; i + 3 < typeCollectionTitlePicture.length; i += 4) {
                if (typeCollectionTitlePicture[i].equals(type)) {
                    Map<String, Object> record = found(call, typeCollectionTitlePicture[i + 1], "goods_id", "id");
                    Object picture = record.get(typeCollectionTitlePicture[i + 3]);
                    if (picture instanceof List) {
                        picture = ((List<?>) picture).isEmpty() ? "" : ((List<?>) picture).get(0);
                    }
                    Map<String, Object> share = new LinkedHashMap<>();
                    share.put("title", record.get(typeCollectionTitlePicture[i + 2]));
                    share.put("content", Objects.toString(record.get("content"), ""));
                    share.put("thumbs", Objects.toString(picture, ""));
                    share.put("url", call.backend.url() + "/share?type=" + type + "&id=" + record.get("id"));
                    return share;
                }
            }
            throw new Refused(0, "参数错误 type");
        };
    }

    private static Map<String, Object> found(Call call, String collection, String param, String field) {
        String value = call.required(param);
        Map<String, Object> record = call.backend.store.first(collection, r -> value.equals(String.valueOf(r.get(field))));
        if (record == null) {
            throw new Refused(0, "记录不存在");
        }
        return record;
    }

    private static Map<String, Object> own(Call call, String collection, String... keys) {
        Object owner = call.account().get("id");
        return call.backend.store.first(collection, matching(call, keys).and(r -> same(owner, r.get("owner_id"))));
    }

    /** A filter "param~field" keeps the records whose field contains the param's text. */
    static Predicate<Map<String, Object>> matching(Call call, String... filters) {
        return r -> {
            for (String filter : filters) {
                String[] contains = filter.split("~");
                if (contains.length == 2) {
                    String text = call.param(contains[0]);
                    if (text != null && !String.valueOf(r.get(contains[1])).contains(text)) {
                        return false;
                    }
                    continue;
                }
                String value = call.param(filter);
                if (value != null && !List.of(value.split(",")).contains(String.valueOf(r.get(filter)))) {
                    return false;
                }
            }
            return true;
        };
    }

    static boolean same(Object a, Object b) {
        return Objects.equals(String.valueOf(a), String.valueOf(b));
    }

    static Map<String, Object> page(Call call, List<Map<String, Object>> records) {
        int page = Math.max(1, Integer.parseInt(call.param("page") == null ? "1" : call.param("page")));
        int limit = Math.max(1, Integer.parseInt(call.param("limit") == null ? "10" : call.param("limit")));
        int from = Math.min(records.size(), (page - 1) * limit);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("total", records.size());
        answer.put("per_page", limit);
        answer.put("current_page", page);
        answer.put("last_page", Math.max(1, (records.size() + limit - 1) / limit));
        answer.put("data", views(records.subList(from, Math.min(records.size(), from + limit))));
        return answer;
    }

    private static List<Map<String, Object>> views(List<Map<String, Object>> records) {
        List<Map<String, Object>> views = new ArrayList<>();
        for (Map<String, Object> record : records) {
            views.add(view(record));
        }
        return views;
    }

    static Map<String, Object> view(Map<String, Object> record) {
        synchronized (record) {
            Map<String, Object> view = new LinkedHashMap<>(record);
            view.remove("password");
            view.remove("user_token");
            return view;
        }
    }

    /** The digits drawn in a 3x5 pixel font, 8 times larger, dark on light. */
    private static byte[] png(String digits) {
        String[] font = {"111101101101111", "010110010010111", "111001111100111", "111001111001111", "101101111001001",
                "111100111001111", "111100111101111", "111001001001001", "111101111101111", "111101111001111"};
        int scale = 8;
        BufferedImage image = new BufferedImage((digits.length() * 4 + 1) * scale, 7 * scale, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < image.getWidth(); x++) {
            for (int y = 0; y < image.getHeight(); y++) {
                image.setRGB(x, y, 0xF0F0F0);
            }
        }
        for (int i = 0; i < digits.length(); i++) {
            String glyph = font[digits.charAt(i) - '0'];
            for (int p = 0; p < 15; p++) {
                if (glyph.charAt(p) == '1') {
                    int left = (1 + i * 4 + p % 3) * scale;
                    int top = (1 + p / 3) * scale;
                    for (int dx = 0; dx < scale; dx++) {
                        for (int dy = 0; dy < scale; dy++) {
                            image.setRGB(left + dx, top + dy, 0x202020);
                        }
                    }
                }
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }
}
