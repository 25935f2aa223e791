// Part of the stand-in for the app's REST server (see Backend): the IM area's operations.
package com.ixvera.stub.backend;

import static com.ixvera.stub.backend.Ops.same;

import com.ixvera.stub.backend.Backend.Call;
import com.ixvera.stub.backend.Backend.Op;
import com.ixvera.stub.backend.Backend.Refused;
import com.tencent.imsdk.v2.IMServerApi;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Part of the server stand-in (see {@link Backend}): the IM area's operations. On IM a user is "cp" +
 * their account id; params name users in either form. Remarks are the account's records in
 * "user_remarks" (friend_id the plain account id, as the remarks list answers them), group members'
 * joins are in "group_members", the groups' QR cards in "group_cards".
 */
@SuppressWarnings("unchecked")
public class ImOps {

    /**
     * A user's page for param user_id: the user with "autographs" (their signature), "vx" (their account ID) and
     * "urls" (their moments' pictures).
     */
    public static Op friendInfo() {
        return call -> {
            Map<String, Object> user = user(call, call.required("user_id"));
            Map<String, Object> info = new LinkedHashMap<>();
            for (String field : new String[]{"id", "user_nickname", "head_img", "sex"}) {
                info.put(field, user.get(field));
            }
            info.put("autographs", user.get("autograph"));
            info.put("vx", user.get("user_code"));
            info.put("urls", user.getOrDefault("urls", new ArrayList<>()));
            return info;
        };
    }

    /** The account's remark (param remarks) for the user of param friend_id, which the server sets in the IM too. */
    public static Op remark() {
        return call -> {
            Object owner = call.account().get("id");
            String friend = String.valueOf(user(call, call.required("friend_id")).get("id"));
            Map<String, Object> record = call.backend.store.first("user_remarks",
                    r -> same(owner, r.get("owner_id")) && friend.equals(r.get("friend_id")));
            if (record == null) {
                record = new LinkedHashMap<>();
                record.put("owner_id", owner);
                record.put("friend_id", friend);
                call.backend.store.add("user_remarks", record);
            }
            record.put("remarks", Objects.toString(call.param("remarks"), ""));
            IMServerApi.setFriendRemark("cp" + owner, "cp" + friend, (String) record.get("remarks"));
            return null;
        };
    }

    /**
     * Other users by param keywords: type 1 the one whose account ID or mobile it is (find_type 2), else the
     * first whose nickname holds it (find_type 1), or none; type 2 all whose nickname holds it.
     */
    public static Op searchUsers() {
        return call -> {
            String keywords = call.required("keywords");
            Object me = call.user == null ? null : call.user.get("id");
            List<Map<String, Object>> others = call.backend.store.find("users", u -> !same(me, u.get("id")));
            List<Object> named = new ArrayList<>();
            for (Map<String, Object> u : others) {
                if (keywords.equals(u.get("user_code")) || keywords.equals(u.get("mobile"))) {
                    if ("1".equals(call.param("type"))) {
                        return found(u, 2);
                    }
                }
                if (String.valueOf(u.get("user_nickname")).contains(keywords)) {
                    named.add(found(u, 1));
                }
            }
            if ("1".equals(call.param("type"))) {
                return named.isEmpty() ? null : named.get(0);
            }
            return named;
        };
    }

    private static Map<String, Object> found(Map<String, Object> user, int findType) {
        Map<String, Object> bean = new LinkedHashMap<>();
        for (String field : new String[]{"id", "user_nickname", "head_img", "user_code"}) {
            bean.put(field, user.get(field));
        }
        bean.put("find_type", findType);
        return bean;
    }

    /**
     * Group members by param is_look: 2 records each of param user_id (a comma list) as having joined group
     * param group_im_id by param type (1 invited by param uid); 1 answers param user_id as a member of it:
     * the user, how they joined ("type", 0 unknown) and the nickname of who invited them ("nickname").
     */
    public static Op member() {
        return call -> {
            String group = call.required("group_im_id");
            if ("2".equals(call.param("is_look"))) {
                for (String id : call.required("user_id").split(",")) {
                    Map<String, Object> record = new LinkedHashMap<>();
                    record.put("group_im_id", group);
                    record.put("user_id", "cp" + user(call, id).get("id"));
                    record.put("type", call.param("type"));
                    record.put("uid", call.param("uid"));
                    call.backend.store.add("group_members", record);
                }
                return null;
            }
            Map<String, Object> user = user(call, call.required("user_id"));
            Map<String, Object> joined = call.backend.store.first("group_members",
                    r -> group.equals(r.get("group_im_id")) && ("cp" + user.get("id")).equals(r.get("user_id")));
            Map<String, Object> member = found(user, 0);
            member.put("type", joined == null ? 0 : Integer.parseInt(String.valueOf(joined.get("type"))));
            if (joined != null && joined.get("uid") != null) {
                member.put("nickname", user(call, (String) joined.get("uid")).get("user_nickname"));
            }
            return member;
        };
    }

    /**
     * A group's QR card: "ercode", the picture of a QR code of the group's link (with its group_id, as the
     * scanner reads it), and "img", the group's picture. By param group_im_id; with reset, by param group_id,
     * the link and its picture are made anew.
     */
    public static Op groupCard(boolean reset) {
        return call -> {
            String group = call.required(reset ? "group_id" : "group_im_id");
            Map<String, Object> card = call.backend.store.first("group_cards", r -> group.equals(r.get("group_im_id")));
            if (card == null || reset) {
                int version = card == null ? 1 : ((Number) card.get("version")).intValue() + 1;
                if (card != null) {
                    call.backend.store.remove("group_cards", card);
                }
                String link = call.backend.url() + "/qr?group_id=" + URLEncoder.encode(group, StandardCharsets.UTF_8) + "&v=" + version;
                Map<String, Object> picture = new LinkedHashMap<>();
                picture.put("bytes", UserOps.qrPng(link));
                call.backend.store.add("uploads", picture);
                picture.put("path", call.backend.url() + Ops.UPLOADS + picture.get("id") + "-qrcode.png");
                card = new LinkedHashMap<>();
                card.put("group_im_id", group);
                card.put("version", version);
                card.put("link", link);
                card.put("ercode", picture.get("path"));
                card.put("img", "");
                call.backend.store.add("group_cards", card);
            }
            return new LinkedHashMap<>(card);
        };
    }

    /** Runs op and answers no data. */
    public static Op silent(Op op) {
        return call -> {
            op.run(call);
            return null;
        };
    }

    /** The user whose account id (or IM id, "cp" + it) is given. */
    private static Map<String, Object> user(Call call, String id) {
        String accountId = id.startsWith("cp") ? id.substring(2) : id;
        Map<String, Object> user = call.backend.store.first("users", u -> accountId.equals(String.valueOf(u.get("id"))));
        if (user == null) {
            throw new Refused(0, "用户不存在");
        }
        return user;
    }
}
