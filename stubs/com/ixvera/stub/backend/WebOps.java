// Part of the stand-in for the app's REST server (see Backend): WebOps.
package com.ixvera.stub.backend;

import static com.ixvera.stub.backend.Ops.same;

import com.ixvera.stub.backend.Backend.Op;
import com.ixvera.stub.backend.Backend.Raw;
import com.ixvera.stub.backend.Backend.Call;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Part of the server stand-in (see {@link Backend}): the web pages the app shows. The service chat
 * (ServiceChatActivity's link, on the host of system property chat.host) is a plain page between
 * the account of param token and the member (member_id), with the goods asked about (goods_id):
 * the messages the two sent each other ("service_messages") and a form whose content is the
 * account's next message. The web mall (MainActivity's mall tab) lists the store's goods.
 */
public class WebOps {

    /** The chat page of the account (token) with member_id; a content sent is kept as the account's message first. */
    public static Op serviceChat() {
        return call -> {
            String token = call.param("token");
            Map<String, Object> me = token == null ? null : call.backend.store.first("users", r -> token.equals(r.get("user_token")));
            if (me == null) {
                return page("客服", "<p>请先登录</p>");
            }
            Object mine = me.get("id");
            String member = call.required("member_id");
            if (call.param("content") != null) {
                Map<String, Object> message = new LinkedHashMap<>();
                message.put("from_id", mine);
                message.put("to_id", member);
                message.put("goods_id", call.param("goods_id"));
                message.put("content", call.param("content"));
                message.put("create_time", OrderOps.now());
                call.backend.store.add("service_messages", message);
                MessageOps.chat(call, mine, member, call.param("content"));
            }
            MessageOps.readChat(call, mine, member);
            StringBuilder body = new StringBuilder("<h3>").append(escape(name(call, member))).append("</h3>");
            Map<String, Object> goods = call.param("goods_id") == null ? null
                    : call.backend.store.first("goods", r -> same(call.param("goods_id"), r.get("id")));
            if (goods != null) {
                body.append("<p>咨询商品：").append(escape(goods.get("name"))).append(" ¥").append(escape(goods.get("shop_price"))).append("</p>");
            }
            body.append("<ul>");
            for (Map<String, Object> m : call.backend.store.find("service_messages", r -> same(mine, r.get("from_id")) && same(member, r.get("to_id"))
                    || same(member, r.get("from_id")) && same(mine, r.get("to_id")))) {
                body.append("<li>").append(escape(name(call, m.get("from_id")))).append(" ").append(m.get("create_time"))
                        .append("<br>").append(escape(m.get("content"))).append("</li>");
            }
            body.append("</ul><form method=\"post\"><input name=\"content\" placeholder=\"请输入消息\"><button type=\"submit\">发送</button></form>");
            return page("客服", body.toString());
        };
    }

    /** The web mall's page: each of the store's goods with its picture, name and price. */
    public static Op webMall() {
        return call -> {
            StringBuilder body = new StringBuilder("<h3>商城</h3><ul>");
            for (Map<String, Object> g : call.backend.store.find("goods", r -> true)) {
                body.append("<li><img src=\"").append(escape(g.get("thumb"))).append("\" alt=\"\" width=\"80\" height=\"80\" style=\"background:#ddd\"> ")
                        .append(escape(g.get("name"))).append(" ¥").append(escape(g.get("shop_price"))).append("</li>");
            }
            return page("商城", body.append("</ul>").toString());
        };
    }

    /** A user's shop name, else their nickname, else 客服 (a member the server doesn't hold). */
    private static String name(Call call, Object userId) {
        Map<String, Object> shop = call.backend.store.first("shops", r -> same(userId, r.get("user_id")));
        Map<String, Object> user = call.backend.store.first("users", r -> same(userId, r.get("id")));
        return shop != null ? String.valueOf(shop.get("store_name")) : user != null ? String.valueOf(user.get("user_nickname")) : "客服";
    }

    private static Raw page(String title, String body) {
        String text = "<html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"><title>" + title
                + "</title></head><body>" + body + "</body></html>";
        return new Raw(text.getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8");
    }

    private static String escape(Object text) {
        return String.valueOf(text == null ? "" : text).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
