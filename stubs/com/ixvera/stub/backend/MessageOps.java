// Part of the stand-in for the app's REST server (see Backend): MessageOps.
package com.ixvera.stub.backend;

import static com.ixvera.stub.backend.Ops.number;
import static com.ixvera.stub.backend.Ops.same;

import com.ixvera.stub.backend.Backend.Call;
import com.ixvera.stub.backend.Backend.Op;
import com.ixvera.stub.backend.Backend.Refused;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Part of the server stand-in (see {@link Backend}): the message centre. Its categories are the
 * seeded "message_types" (typeid 1 notices, 3 orders, 4 a shop's and 5 the platform's service
 * chat, 6 comments, 7 likes, 8 collects), answered to each account with the latest of its messages
 * and how many of them it hasn't read; an account hides one ("message_hidden") until a newer
 * message comes. Messages ("messages", msgtype their category) are the account's (owner_id),
 * written when things happen: comments, likes and collects on its videos, its orders made, paid
 * and cancelled, what a shop or the platform sends it in the service chat. Notices (msgtype 1, no owner) are the platform's. "read_by" holds the accounts
 * that have opened a message.
 */
@SuppressWarnings("unchecked")
public class MessageOps {

    /**
     * The account's categories (all on page 1), each with its latest message and unread count
     * (num), the one with the newest message first.
     */
    public static Op categories() {
        return call -> {
            Object me = call.account().get("id");
            List<Map<String, Object>> shown = new ArrayList<>();
            Map<Map<String, Object>, Long> newest = new IdentityHashMap<>();
            if (number(Objects.toString(call.param("page"), "1")) > 1) {
                return shown;
            }
            for (Map<String, Object> type : call.backend.store.find("message_types", t -> true)) {
                List<Map<String, Object>> messages = call.backend.store.find("messages", m -> seenBy(m, me) && in(m, type));
                Map<String, Object> latest = messages.isEmpty() ? null : messages.get(messages.size() - 1);
                Map<String, Object> hidden = hidden(call, me, type);
                if (hidden != null && (latest == null || number(latest.get("id")) <= number(hidden.get("upto")))) {
                    continue;
                }
                Map<String, Object> category = Ops.view(type);
                category.put("content", latest == null ? "" : plain(latest.getOrDefault("title", latest.get("content"))));
                category.put("create_time", latest == null ? "" : latest.get("create_time"));
                category.put("num", messages.stream().filter(m -> !readBy(m, me)).count());
                newest.put(category, latest == null ? 0 : number(latest.get("id")));
                shown.add(category);
            }
            shown.sort(Comparator.comparing(newest::get, Comparator.reverseOrder()));
            return shown;
        };
    }

    /** The category of param type and member param store_id is hidden from the account until a newer message comes. */
    public static Op hide() {
        return call -> {
            Object me = call.account().get("id");
            String typeid = call.required("type");
            String member = Objects.toString(call.param("store_id"), "0");
            Map<String, Object> type = call.backend.store.first("message_types",
                    t -> same(t.get("typeid"), typeid) && same(t.get("member_id"), member));
            if (type == null) {
                throw new Refused(0, "记录不存在");
            }
            List<Map<String, Object>> messages = call.backend.store.find("messages", m -> seenBy(m, me) && in(m, type));
            Map<String, Object> hidden = hidden(call, me, type);
            if (hidden != null) {
                call.backend.store.remove("message_hidden", hidden);
            }
            hidden = new LinkedHashMap<>();
            hidden.put("owner_id", me);
            hidden.put("typeid", type.get("typeid"));
            hidden.put("member_id", type.get("member_id"));
            hidden.put("upto", messages.isEmpty() ? 0 : messages.get(messages.size() - 1).get("id"));
            call.backend.store.add("message_hidden", hidden);
            return null;
        };
    }

    /**
     * A page, newest first, of the account's messages of param msgtype (list_rows a page), their
     * content without markup; the account has read them now.
     */
    public static Op list() {
        return call -> {
            Object me = call.account().get("id");
            String type = call.required("msgtype");
            if (call.param("list_rows") != null) {
                call.params.put("limit", call.param("list_rows"));
            }
            List<Map<String, Object>> messages = call.backend.store.find("messages", m -> seenBy(m, me) && same(m.get("msgtype"), type));
            Collections.reverse(messages);
            Map<String, Object> page = Ops.page(call, messages);
            for (Map<String, Object> row : (List<Map<String, Object>>) page.get("data")) {
                read(call, call.backend.store.first("messages", m -> same(m.get("id"), row.get("id"))), me);
                row.remove("read_by");
                row.put("content", plain(row.get("content")));
            }
            return page;
        };
    }

    /** The account's message of param id, as written; the account has read it now. */
    public static Op detail() {
        return call -> {
            Object me = call.account().get("id");
            String id = call.required("id");
            Map<String, Object> message = call.backend.store.first("messages", m -> seenBy(m, me) && same(m.get("id"), id));
            if (message == null) {
                throw new Refused(0, "记录不存在");
            }
            read(call, message, me);
            Map<String, Object> answer = Ops.view(message);
            answer.remove("read_by");
            return answer;
        };
    }

    /**
     * Runs op (a comment on the video of param video_id, or a like or collect of it), then tells the
     * video's owner: msgtype 6 with the words of param content, 7 or 8 when the mark is set (status 1).
     */
    public static Op onVideo(int msgtype, Op op) {
        return call -> {
            Object answer = op.run(call);
            Map<String, Object> me = call.account();
            Map<String, Object> video = call.backend.store.first("videos", v -> same(v.get("id"), call.param("video_id")));
            if ((msgtype == 6 || same(((Map<String, Object>) answer).get("status"), 1)) && !same(me.get("id"), video.get("user_id"))) {
                String words = msgtype == 6 ? call.param("content") : msgtype == 7 ? "赞了你的作品" : "收藏了你的作品";
                Map<String, Object> message = new LinkedHashMap<>();
                message.put("order_sn", String.valueOf(video.get("id")));
                message.put("user_id", String.valueOf(me.get("id")));
                message.put("user_nickname", me.get("user_nickname"));
                message.put("head_img", me.get("head_img"));
                message.put("title", me.get("user_nickname") + (msgtype == 6 ? "：" : " ") + words);
                message.put("content", words);
                message.put("thumb", video.get("image_url"));
                write(call, video.get("user_id"), msgtype, message);
            }
            return answer;
        };
    }

    /** Runs op (making orders), then tells the buyer of each order it made. */
    public static Op onOrdered(Op op) {
        return call -> {
            Map<String, Object> answer = (Map<String, Object>) op.run(call);
            String batch = "SN" + String.valueOf(answer.get("order_sn_total")).substring(1);
            for (Map<String, Object> order : call.backend.store.find("orders",
                    o -> same(o.get("owner_id"), call.account().get("id")) && String.valueOf(o.get("order_sn")).startsWith(batch))) {
                order(call, order, "订单已提交");
            }
            return answer;
        };
    }

    /** Runs op (paying param order_sn), then tells the buyer of each order it paid (WalletOps.unpaid before it) that it is paid. */
    public static Op onPaid(Op op) {
        return call -> {
            List<Map<String, Object>> orders = WalletOps.unpaid(call, "orders");
            Object answer = op.run(call);
            orders.forEach(order -> order(call, order, "订单已支付"));
            return answer;
        };
    }

    /** Runs op, then tells the buyer of the account's order whose field equals param that it is title. */
    public static Op onOrder(String title, String param, String field, Op op) {
        return call -> {
            Object answer = op.run(call);
            order(call, call.backend.store.first("orders",
                    o -> same(o.get("owner_id"), call.account().get("id")) && same(o.get(field), call.param(param))), title);
            return answer;
        };
    }

    /** An order message (3): what happened, the order's number and money, its shop, its first goods' picture, its detail's link. */
    private static void order(Call call, Map<String, Object> order, String title) {
        Map<String, Object> shop = (Map<String, Object>) order.getOrDefault("shop_info", Map.of());
        List<Map<String, Object>> goods = (List<Map<String, Object>>) order.getOrDefault("goods", List.of());
        Map<String, Object> message = new LinkedHashMap<>();
        message.put("title", title);
        message.put("content", "订单号 " + order.get("order_sn") + "，金额 ¥" + order.get("payable_money"));
        message.put("from", shop.get("store_name"));
        message.put("store_name", shop.get("store_name"));
        message.put("thumb", goods.isEmpty() ? "" : goods.get(0).get("goods_thumb"));
        message.put("link", "/order/OrderDetActivity?order_id=" + order.get("aid"));
        write(call, order.get("owner_id"), 3, message);
    }

    /**
     * What member from sent account to in the service chat: msgtype 5 when from is the platform's
     * service (its category's member), else 4, of member from.
     */
    static void chat(Call call, Object from, Object to, String words) {
        boolean platform = call.backend.store.first("message_types", t -> same(t.get("typeid"), 5) && same(t.get("member_id"), from)) != null;
        Map<String, Object> message = new LinkedHashMap<>();
        message.put("member_id", String.valueOf(from));
        message.put("title", words);
        message.put("content", words);
        write(call, to, platform ? 5 : 4, message);
    }

    /** The account has read what member sent it in the service chat. */
    static void readChat(Call call, Object me, Object member) {
        for (Map<String, Object> message : call.backend.store.find("messages",
                m -> same(m.get("owner_id"), me) && same(m.get("member_id"), member))) {
            read(call, message, me);
        }
    }

    /** A new unread message of msgtype to account to, dated now. */
    private static void write(Call call, Object to, int msgtype, Map<String, Object> message) {
        message.put("owner_id", to);
        message.put("msgtype", msgtype);
        message.put("read_by", new ArrayList<>());
        message.put("create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        call.backend.store.add("messages", message);
    }

    private static Map<String, Object> hidden(Call call, Object me, Map<String, Object> type) {
        return call.backend.store.first("message_hidden", h -> same(h.get("owner_id"), me)
                && same(h.get("typeid"), type.get("typeid")) && same(h.get("member_id"), type.get("member_id")));
    }

    /** The account's own messages and the platform's (no owner). */
    private static boolean seenBy(Map<String, Object> message, Object me) {
        return message.get("owner_id") == null || same(message.get("owner_id"), me);
    }

    /** Of the category: its msgtype, and its member for a service chat's messages. */
    private static boolean in(Map<String, Object> message, Map<String, Object> type) {
        return same(message.get("msgtype"), type.get("typeid"))
                && (message.get("member_id") == null || same(message.get("member_id"), type.get("member_id")));
    }

    private static boolean readBy(Map<String, Object> message, Object me) {
        return ((List<Object>) message.getOrDefault("read_by", List.of())).stream().anyMatch(id -> same(id, me));
    }

    private static void read(Call call, Map<String, Object> message, Object me) {
        synchronized (call.backend.store) {
            if (!readBy(message, me)) {
                ((List<Object>) message.computeIfAbsent("read_by", k -> new ArrayList<>())).add(me);
            }
        }
    }

    private static String plain(Object html) {
        return html == null ? "" : String.valueOf(html).replaceAll("<[^>]*>", "");
    }
}
