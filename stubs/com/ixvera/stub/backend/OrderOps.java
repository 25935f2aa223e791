// Part of the stand-in for the app's REST server (see Backend): OrderOps.
package com.ixvera.stub.backend;

import static com.ixvera.stub.backend.Ops.same;

import com.google.gson.Gson;
import com.ixvera.stub.backend.Backend.Call;
import com.ixvera.stub.backend.Backend.Op;
import com.ixvera.stub.backend.Backend.Refused;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Predicate;

/**
 * Part of the server stand-in (see {@link Backend}): the account's orders after checkout ("orders"),
 * their after-sale requests ("refunds") and evaluations ("goods_comments"). An order's status is
 * -1 closed, 0 unpaid, 1 to ship, 2 to receive, 3 to evaluate, 4 evaluated; a refund's is -2
 * revoked, -1 refused, 0 waiting for the shop, 1 goods to send back, 2 sent back, 4 refunded.
 */
@SuppressWarnings("unchecked")
public class OrderOps {

    private static final Map<String, Predicate<Map<String, Object>>> TYPES = Map.of(
            "all", o -> true, "unpay", o -> status(o) == 0, "unship", o -> status(o) == 1,
            "unreceive", o -> status(o) == 2, "finish", o -> status(o) == 3,
            "is_going", o -> full(o) == 0 && status(o) > 0, "full", o -> full(o) == 1);

    /**
     * A page of the account's orders of param type (by status, or is_going / full for group buys),
     * of param order_type and of param genre (an order without one is "ordinary").
     */
    public static Op list() {
        return call -> {
            Predicate<Map<String, Object>> type = TYPES.get(call.param("type"));
            if (type == null) {
                throw new Refused(0, "参数错误 type");
            }
            String orderType = call.param("order_type");
            String genre = call.param("genre");
            return Ops.page(call, mine(call, "orders", o -> type.test(o)
                    && (orderType == null || same(orderType, o.get("order_type")))
                    && (genre == null || genre.equals(o.getOrDefault("genre", "ordinary")))));
        };
    }

    /**
     * Runs op after each group-buy order of the account (group_info.group_id) took its team's state
     * from "group_teams": full once its members reach people, the people missing, its members
     * and the seconds left of the team's timeout (a team's day starts when it is first seen).
     */
    public static Op withTeams(Op op) {
        return call -> {
            long now = System.currentTimeMillis() / 1000;
            for (Map<String, Object> order : mine(call, "orders", o -> o.get("group_info") != null)) {
                Map<String, Object> group = (Map<String, Object>) order.get("group_info");
                Map<String, Object> team = group.get("group_id") == null ? null
                        : call.backend.store.first("group_teams", t -> same(group.get("group_id"), t.get("id")));
                if (team == null) {
                    continue;
                }
                List<Object> members = (List<Object>) team.get("members");
                List<Object> users = new ArrayList<>();
                for (Object member : members) {
                    Map<String, Object> user = new LinkedHashMap<>();
                    user.put("head_img", call.backend.store.first("users", u -> same(member, u.get("id"))).get("head_img"));
                    users.add(user);
                }
                synchronized (call.backend.store) {
                    team.putIfAbsent("timeout", now + 86400);
                    long missing = Math.max(0, Ops.number(team.get("people")) - members.size());
                    group.put("is_full", missing == 0 ? 1 : 0);
                    order.put("few_people", missing);
                    order.put("active_order_user", users);
                    order.put("remaining_time", Math.max(0, Ops.number(team.get("timeout")) - now));
                }
            }
            return op.run(call);
        };
    }

    /** Moves the account's order of param order_id from status from to status to, titled title. */
    public static Op move(int from, int to, String title) {
        return call -> {
            Map<String, Object> order = order(call, call.required("order_id"), from);
            synchronized (call.backend.store) {
                order.put("status", to);
                order.put("status_title", title);
                if (to == -1) {
                    Map<String, Object> reason = call.backend.store.first("order_reasons", r -> same(r.get("aid"), call.param("return_id")));
                    order.put("cancel_reason", reason == null ? "" : reason.get("reason"));
                }
            }
            return null;
        };
    }

    /** The shop is reminded to ship the account's order of param order_id (status 1). */
    public static Op remind() {
        return call -> {
            Map<String, Object> order = order(call, call.required("order_id"), 1);
            synchronized (call.backend.store) {
                order.put("remind_time", now());
            }
            return null;
        };
    }

    /** Removes the account's order of param order_id (the list's form) or aid (the detail's). */
    public static Op delete() {
        return call -> {
            String id = call.param("order_id") != null ? call.param("order_id") : call.required("aid");
            call.backend.store.remove("orders", order(call, id, null));
            return null;
        };
    }

    /** The account's address of param address_id becomes the receiver of the order param order_sn names (by aid). */
    public static Op changeAddress() {
        return call -> {
            Map<String, Object> order = order(call, call.required("order_sn"), null);
            if (status(order) != 0 && status(order) != 1) {
                throw new Refused(0, "订单已发货，不能修改地址");
            }
            Object owner = call.account().get("id");
            Map<String, Object> address = call.backend.store.first("addresses",
                    r -> same(owner, r.get("owner_id")) && same(call.required("address_id"), r.get("address_id")));
            if (address == null) {
                throw new Refused(0, "地址不存在");
            }
            synchronized (call.backend.store) {
                ((Map<String, Object>) order.get("order_info")).putAll(receiver(address));
            }
            return null;
        };
    }

    /** An order's receiver (its order_info) from a shipping address; sex 2 is 女士. */
    static Map<String, Object> receiver(Map<String, Object> address) {
        Map<String, Object> receiver = new LinkedHashMap<>();
        receiver.put("receiver_name", address.get("name"));
        receiver.put("receiver_mobile", address.get("mobile"));
        receiver.put("province", address.get("province"));
        receiver.put("city", address.get("city"));
        receiver.put("district", address.get("district"));
        receiver.put("receiver_address", address.get("address"));
        receiver.put("label_name", address.get("label_name"));
        receiver.put("sexStr", "2".equals(String.valueOf(address.get("sex"))) ? "女士" : "先生");
        return receiver;
    }

    /**
     * The tracking of param express_no, else of the goods sent back for param refund_id, else of
     * the order of param order_id: the courier ("express_traces" by number) and its traces.
     */
    public static Op logistics() {
        return call -> {
            String no = call.param("express_no");
            String company = null;
            if (no == null) {
                Map<String, Object> shipped = call.param("refund_id") != null ? refund(call, call.param("refund_id"))
                        : order(call, call.required("order_id"), null);
                no = (String) shipped.get("express_no");
                company = (String) shipped.get("express_company");
            }
            if (no == null || no.isEmpty()) {
                throw new Refused(0, "暂无物流信息");
            }
            String number = no;
            Map<String, Object> track = call.backend.store.first("express_traces", r -> number.equals(r.get("express_no")));
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("logo", track == null ? "" : track.get("logo"));
            answer.put("name", track == null ? company : track.get("name"));
            answer.put("logisticCode", no);
            answer.put("traces", track == null ? new ArrayList<>() : new ArrayList<>((List<Object>) track.get("traces")));
            return answer;
        };
    }

    /**
     * An after-sale request of the account's order param order_id for its goods param goods_id;
     * with param aid, the account's request of that aid is changed instead and waits for the shop
     * again. The order and its goods line are marked as in after-sale; the request's copy of the
     * line leaves out the order's express_no.
     */
    public static Op applyRefund() {
        return call -> {
            Map<String, Object> order = order(call, call.required("order_id"), null);
            String goodsId = call.required("goods_id");
            Map<String, Object> line = ((List<Map<String, Object>>) order.get("order_goods_list")).stream()
                    .filter(g -> same(goodsId, g.get("goods_id"))).findFirst().orElseThrow(() -> new Refused(0, "商品不存在"));
            String type = call.required("refund_type");
            synchronized (call.backend.store) {
                Map<String, Object> refund = call.param("aid") != null ? refund(call, call.param("aid")) : new LinkedHashMap<>();
                for (String name : new String[]{"refund_type", "refund_reason", "refund_content", "refund_money", "sku_id"}) {
                    refund.put(name, call.param(name));
                }
                refund.put("refund_type_title", "1".equals(type) ? "退款(无需退货)" : "退货退款");
                refund.put("refund_id", call.param("refundreason_id"));
                refund.put("refund_picture", call.param("refund_picture") == null ? new ArrayList<>()
                        : new ArrayList<>(Arrays.asList(call.param("refund_picture").split(","))));
                refund.put("status", 0);
                refund.put("status_title", "待审核");
                if (!refund.containsKey("aid")) {
                    refund.put("owner_id", call.account().get("id"));
                    refund.put("order_id", order.get("aid"));
                    refund.put("order_sn", order.get("order_sn"));
                    refund.put("shop_info", order.get("shop_info"));
                    refund.put("goods_id", line.get("goods_id"));
                    refund.put("goods_name", line.get("goods_name"));
                    refund.put("goods_thumb", line.get("goods_thumb"));
                    refund.put("sku_name", line.get("sku_name"));
                    refund.put("goods_money", line.get("goods_money"));
                    refund.put("payable_money", line.get("goods_money"));
                    refund.put("real_money", line.get("goods_money"));
                    refund.put("goods_num", line.get("num"));
                    Map<String, Object> goods = new LinkedHashMap<>(line);
                    goods.remove("express_no");
                    refund.put("goods", List.of(goods));
                    refund.put("create_time", now());
                    call.backend.store.add("refunds", refund);
                    refund.put("aid", String.valueOf(refund.get("id")));
                    refund.put("server_no", "SH" + refund.get("id"));
                }
                markRefund(order, line, call.param("refund_reason"));
            }
            return null;
        };
    }

    /** The account's after-sale request of param refund_id (its aid or number, else the latest of that order). */
    public static Op refundDetail() {
        return call -> new LinkedHashMap<>(refund(call, call.required("refund_id")));
    }

    /** The account's request of param refund_id is revoked, and its order leaves after-sale. */
    public static Op revokeRefund() {
        return call -> {
            Map<String, Object> refund = refund(call, call.required("refund_id"));
            if (status(refund) != 0 && status(refund) != 1) {
                throw new Refused(0, "售后状态已改变");
            }
            synchronized (call.backend.store) {
                refund.put("status", -2);
                refund.put("status_title", "已撤销");
                refund.put("undo_time", now());
                Map<String, Object> order = call.backend.store.first("orders", o -> same(o.get("aid"), refund.get("order_id")));
                if (order != null) {
                    ((List<Map<String, Object>>) order.get("order_goods_list")).stream()
                            .filter(g -> same(g.get("goods_id"), refund.get("goods_id"))).forEach(g -> markRefund(order, g, null));
                }
            }
            return null;
        };
    }

    public static Op deleteRefund() {
        return call -> {
            call.backend.store.remove("refunds", refund(call, call.required("aid")));
            return null;
        };
    }

    /** The goods of the account's request param refund_id (status 1) are sent back with a courier's number. */
    public static Op sendBack() {
        return call -> {
            Map<String, Object> refund = refund(call, call.required("refund_id"));
            if (status(refund) != 1) {
                throw new Refused(0, "售后状态已改变");
            }
            Map<String, Object> company = call.backend.store.first("express_companies",
                    r -> same(r.get("aid"), call.required("express_company_id")));
            if (company == null) {
                throw new Refused(0, "请选择物流公司");
            }
            synchronized (call.backend.store) {
                refund.put("express_company", company.get("name"));
                refund.put("express_no", call.required("express_no"));
                refund.put("express_mobile", call.required("mobile"));
                refund.put("express_remark", call.param("remark"));
                refund.put("express_img", call.param("img"));
                refund.put("status", 2);
                refund.put("status_title", "待退款");
            }
            return null;
        };
    }

    /**
     * The account evaluates its order param order_id (status 3): each entry of param goods_comment
     * (JSON: goods_id, sku_name, star, content, thumb as a comma list, is_anonymous) becomes a
     * review in "goods_comments", and the order is evaluated.
     */
    public static Op evaluate() {
        return call -> {
            Map<String, Object> order = order(call, call.required("order_id"), 3);
            List<Map<String, Object>> comments = new Gson().fromJson(call.required("goods_comment"), List.class);
            Map<String, Object> user = call.account();
            for (Map<String, Object> comment : comments) {
                Map<String, Object> review = new LinkedHashMap<>();
                review.put("goods_id", String.valueOf(comment.get("goods_id")));
                review.put("order_id", order.get("aid"));
                review.put("owner_id", user.get("id"));
                review.put("user_nickname", user.get("user_nickname"));
                review.put("head_img", user.get("head_img"));
                review.put("is_anonymous", ((Number) comment.getOrDefault("is_anonymous", 0)).intValue());
                review.put("create_time", now());
                review.put("content", comment.get("content"));
                review.put("key_name", Objects.toString(comment.get("sku_name"), ""));
                review.put("star", ((Number) comment.get("star")).intValue());
                review.put("video", "");
                String thumb = Objects.toString(comment.get("thumb"), "");
                review.put("thumb", thumb.isEmpty() ? new ArrayList<>() : new ArrayList<>(Arrays.asList(thumb.split(","))));
                review.put("replys", new ArrayList<>());
                call.backend.store.add("goods_comments", review);
            }
            synchronized (call.backend.store) {
                order.put("status", 4);
                order.put("status_title", "已评价");
            }
            return null;
        };
    }

    private static void markRefund(Map<String, Object> order, Map<String, Object> line, String reason) {
        order.put("refund_reason", reason == null ? "" : reason);
        order.put("is_refund", reason == null ? 0 : 1);
        line.put("is_aftersale", reason == null ? 0 : 1);
    }

    /** The account's order whose aid is id, in status expected unless that is null. */
    private static Map<String, Object> order(Call call, String id, Integer expected) {
        List<Map<String, Object>> found = mine(call, "orders", o -> id.equals(String.valueOf(o.get("aid"))));
        if (found.isEmpty()) {
            throw new Refused(0, "订单不存在");
        }
        if (expected != null && status(found.get(0)) != expected) {
            throw new Refused(0, "订单状态已改变");
        }
        return found.get(0);
    }

    private static Map<String, Object> refund(Call call, String id) {
        List<Map<String, Object>> own = mine(call, "refunds", r -> true);
        return own.stream().filter(r -> id.equals(r.get("aid")) || id.equals(r.get("server_no"))).findFirst()
                .orElseGet(() -> own.stream().filter(r -> id.equals(String.valueOf(r.get("order_id"))))
                        .reduce((first, later) -> later).orElseThrow(() -> new Refused(0, "售后记录不存在")));
    }

    private static List<Map<String, Object>> mine(Call call, String collection, Predicate<Map<String, Object>> filter) {
        Object owner = call.account().get("id");
        return call.backend.store.find(collection, r -> same(owner, r.get("owner_id")) && filter.test(r));
    }

    private static int status(Map<String, Object> record) {
        return ((Number) record.get("status")).intValue();
    }

    private static int full(Map<String, Object> order) {
        Map<String, Object> group = (Map<String, Object>) order.get("group_info");
        return group == null ? -1 : ((Number) group.get("is_full")).intValue();
    }


    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
