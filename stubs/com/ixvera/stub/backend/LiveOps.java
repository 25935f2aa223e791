// Part of the stand-in for the app's REST server (see Backend): LiveOps.
package com.ixvera.stub.backend;

import com.ixvera.stub.backend.Backend.Call;
import com.ixvera.stub.backend.Backend.Op;
import com.ixvera.stub.backend.Backend.Refused;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Part of the server stand-in (see {@link Backend}): live rooms. A room is a record of "live_rooms",
 * one an anchor, whose stream is the anchor's id: title, cover, status (0 made, 1 live, 2 ended),
 * start and end (ms), viewers in it now and all who came, its goods and the goods on show. While it
 * is live the anchor's live video (in "videos") shows in the live feed. Mutes ("live_mutes", until
 * ms), kicks ("live_kicks") and gifts received ("live_gifts", written by {@link LiveSocket}) are
 * kept by stream. Create and enter answer with the room's socket ({@link LiveSocket}).
 */
@SuppressWarnings("unchecked")
public class LiveOps {

    static final String ROOMS = "live_rooms";

    /** The account's room opens (status 0) with param title and thumb: what the anchor pushes to. */
    public static Op create() {
        return call -> {
            Map<String, Object> me = call.account();
            Map<String, Object> room = room(call.backend, String.valueOf(me.get("id")));
            synchronized (call.backend.store) {
                room.put("title", call.required("title"));
                room.put("thumb", Objects.toString(call.param("thumb"), ""));
                room.put("status", 0);
                room.put("start_time", System.currentTimeMillis());
                room.remove("end_time");
                room.put("viewers", new ArrayList<String>());
                room.put("visitors", new ArrayList<String>());
            }
            Map<String, Object> answer = answer(call, room, me, me);
            answer.put("push_url", streamUrl(call, room));
            answer.put("heart_number", 0);
            answer.put("view_num", 0);
            return answer;
        };
    }

    /** Param live_status of the account's room; its video shows in the live feed while it is 1. */
    public static Op status() {
        return call -> {
            Map<String, Object> room = ownRoom(call);
            room.put("status", Integer.parseInt(call.required("live_status")));
            video(call, room).put("is_living", is(room.get("status"), 1) ? 1 : 0);
            return null;
        };
    }

    /** The account enters the live room of param anchor_id (not when kicked from it). */
    public static Op enter() {
        return call -> {
            Map<String, Object> me = call.account();
            String myId = String.valueOf(me.get("id"));
            Map<String, Object> room = room(call.backend, call.required("anchor_id"));
            if (!is(room.get("status"), 1)) {
                throw new Refused(0, "直播已结束");
            }
            String stream = (String) room.get("stream");
            if (call.backend.store.first("live_kicks", r -> stream.equals(r.get("stream")) && myId.equals(r.get("user_id"))) != null) {
                throw new Refused(0, "你已被踢出该直播间");
            }
            Map<String, Object> anchor = user(call, stream);
            synchronized (call.backend.store) {
                if (!myId.equals(stream)) {
                    addOnce((List<String>) room.get("viewers"), myId);
                }
                addOnce((List<String>) room.get("visitors"), myId);
            }
            Map<String, Object> answer = answer(call, room, anchor, me);
            answer.put("nums", ((List<?>) room.get("viewers")).size());
            answer.put("heart_number", room.getOrDefault("heart_number", 0));
            answer.put("follow_num", call.backend.store.find("follows", r -> stream.equals(String.valueOf(r.get("user_id")))).size());
            answer.put("is_follow", call.backend.store.first("follows", r -> stream.equals(String.valueOf(r.get("user_id")))
                    && myId.equals(String.valueOf(r.get("owner_id")))) == null ? 0 : 1);
            answer.put("goods_info", goods(call, (String) room.get("selling")));
            Map<String, Object> pull = new LinkedHashMap<>();
            pull.put("rtmp", streamUrl(call, room));
            answer.put("pull", pull);
            return answer;
        };
    }

    /** The account's room ends: out of the live feed, its goods taken off. */
    public static Op close() {
        return call -> {
            Map<String, Object> room = ownRoom(call);
            synchronized (call.backend.store) {
                room.put("status", 2);
                room.put("end_time", System.currentTimeMillis());
                room.put("viewers", new ArrayList<String>());
                room.put("goods_ids", new ArrayList<String>());
                room.remove("selling");
            }
            video(call, room).put("is_living", 0);
            return null;
        };
    }

    /** A page (20) of the viewers in the room of param stream: {nums, lists}. */
    public static Op viewers() {
        return call -> {
            List<String> ids = (List<String>) room(call.backend, call.required("stream")).get("viewers");
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("nums", ids.size());
            answer.put("lists", users(call, ids));
            return answer;
        };
    }

    /** A page of the users muted in the room of param stream: {count, list}. */
    public static Op mutes() {
        return call -> {
            String stream = call.required("stream");
            List<String> ids = new ArrayList<>();
            for (Map<String, Object> mute : call.backend.store.find("live_mutes", r -> stream.equals(r.get("stream")))) {
                if (muted(mute) > 0) {
                    ids.add((String) mute.get("user_id"));
                }
            }
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("count", ids.size());
            answer.put("list", users(call, ids));
            return answer;
        };
    }

    /**
     * The anchor's say on param user_id in the room: type 1 kicks out (and keeps out), type 0 mutes
     * for param second seconds (0 lifts the mute).
     */
    public static Op control() {
        return call -> {
            Map<String, Object> room = ownRoom(call);
            String stream = (String) room.get("stream");
            String user = call.required("user_id");
            long seconds = Long.parseLong(Objects.toString(call.param("second"), "0"));
            Map<String, Object> record = new LinkedHashMap<>();
            record.put("stream", stream);
            record.put("user_id", user);
            if ("1".equals(call.required("type"))) {
                call.backend.store.add("live_kicks", record);
                synchronized (call.backend.store) {
                    ((List<String>) room.get("viewers")).remove(user);
                }
                return null;
            }
            for (Map<String, Object> mute : call.backend.store.find("live_mutes", r -> stream.equals(r.get("stream")) && user.equals(r.get("user_id")))) {
                call.backend.store.remove("live_mutes", mute);
            }
            if (seconds > 0) {
                record.put("until", System.currentTimeMillis() + seconds * 1000);
                call.backend.store.add("live_mutes", record);
            }
            return null;
        };
    }

    /** The seconds the account is still muted in the room of param stream (0 when it may talk). */
    public static Op forbid() {
        return call -> {
            String stream = call.required("stream");
            String me = String.valueOf(call.account().get("id"));
            long seconds = 0;
            for (Map<String, Object> mute : call.backend.store.find("live_mutes", r -> stream.equals(r.get("stream")) && me.equals(r.get("user_id")))) {
                seconds = Math.max(seconds, muted(mute));
            }
            return seconds;
        };
    }

    /** The goods on show in the room of param anchor_id, or none. */
    public static Op selling() {
        return call -> goods(call, (String) room(call.backend, call.required("anchor_id")).get("selling"));
    }

    /** The goods of param goods_ids (a comma list) join the account's room of param stream. */
    public static Op addGoods() {
        return call -> {
            String stream = call.required("stream");
            if (!stream.equals(String.valueOf(call.account().get("id")))) {
                throw new Refused(0, "只能给自己的直播间添加商品");
            }
            Map<String, Object> room = room(call.backend, stream);
            synchronized (call.backend.store) {
                for (String id : call.required("goods_ids").split(",")) {
                    addOnce((List<String>) room.get("goods_ids"), id);
                }
            }
            return null;
        };
    }

    /** The goods of the room of param anchor_id. */
    public static Op roomGoods() {
        return call -> {
            List<Object> goods = new ArrayList<>();
            for (String id : (List<String>) room(call.backend, call.required("anchor_id")).get("goods_ids")) {
                goods.add(goods(call, id));
            }
            return goods;
        };
    }

    /**
     * The account's room's figures since it opened: how long (h:mm:ss), how many came, the value of
     * the gifts received and of the goods ordered from it.
     */
    public static Op statistics() {
        return call -> {
            Map<String, Object> room = ownRoom(call);
            String stream = (String) room.get("stream");
            long start = (Long) room.get("start_time");
            long seconds = ((Long) room.getOrDefault("end_time", System.currentTimeMillis()) - start) / 1000;
            java.math.BigDecimal gifts = java.math.BigDecimal.ZERO;
            for (Map<String, Object> gift : gifts(call, stream, start)) {
                gifts = gifts.add(new java.math.BigDecimal(String.valueOf(gift.get("total_fee"))));
            }
            java.math.BigDecimal sold = java.math.BigDecimal.ZERO;
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            for (Map<String, Object> order : call.backend.store.find("orders", r -> r.get("goods") instanceof List)) {
                try {
                    if (format.parse(String.valueOf(order.get("create_time"))).getTime() < start - 1000) {
                        continue;
                    }
                } catch (ParseException e) {
                    continue;
                }
                for (Map<String, Object> line : (List<Map<String, Object>>) order.get("goods")) {
                    if (stream.equals(line.get("live_stream"))) {
                        sold = sold.add(new java.math.BigDecimal(String.valueOf(line.get("goods_money"))));
                    }
                }
            }
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("times", String.format("%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60));
            answer.put("nums", ((List<?>) room.get("visitors")).size());
            answer.put("total_fee", gifts.setScale(2).toPlainString());
            answer.put("order_money", sold.setScale(2).toPlainString());
            return answer;
        };
    }

    /** The gifts param to_user_id received in the room of param stream since it last opened: {data}. */
    public static Op giftsReceived() {
        return call -> {
            String stream = call.required("stream");
            if (!stream.equals(call.required("to_user_id"))) {
                throw new Refused(0, "参数错误");
            }
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("data", gifts(call, stream, (Long) room(call.backend, stream).getOrDefault("start_time", 0L)));
            return answer;
        };
    }

    /** The room of the stream (the anchor's id), made empty when there is none. */
    static Map<String, Object> room(Backend backend, String stream) {
        synchronized (backend.store) {
            Map<String, Object> room = backend.store.first(ROOMS, r -> stream.equals(r.get("stream")));
            if (room == null) {
                room = new LinkedHashMap<>();
                room.put("stream", stream);
                room.put("status", 0);
                room.put("viewers", new ArrayList<String>());
                room.put("visitors", new ArrayList<String>());
                room.put("goods_ids", new ArrayList<String>());
                backend.store.add(ROOMS, room);
            }
            return room;
        }
    }

    /** A number of the store (whole numbers are longs, or ints when written here) compared with n. */
    private static boolean is(Object value, int n) {
        return String.valueOf(n).equals(String.valueOf(value));
    }

    static void addOnce(List<String> ids, String id) {
        if (!ids.contains(id)) {
            ids.add(id);
        }
    }

    /** The room of param anchor_id, which must be the account's own. */
    private static Map<String, Object> ownRoom(Call call) {
        String anchor = call.required("anchor_id");
        if (!anchor.equals(String.valueOf(call.account().get("id")))) {
            throw new Refused(0, "只有主播可以操作");
        }
        return room(call.backend, anchor);
    }

    /** What create and enter both tell: the room, its anchor and the socket to join as user me. */
    private static Map<String, Object> answer(Call call, Map<String, Object> room, Map<String, Object> anchor, Map<String, Object> me) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("stream", room.get("stream"));
        answer.put("title", room.get("title"));
        answer.put("thumb", room.get("thumb"));
        answer.put("nickname", anchor.get("user_nickname"));
        answer.put("avatar", anchor.get("head_img"));
        answer.put("socket_url", LiveSocket.url());
        Map<String, Object> handle = new LinkedHashMap<>();
        handle.put("uid", String.valueOf(me.get("id")));
        handle.put("stream", room.get("stream"));
        answer.put("socket_handle", handle);
        return answer;
    }

    private static String streamUrl(Call call, Map<String, Object> room) {
        return call.backend.url().replace("http:", "rtmp:") + "/live/" + room.get("stream");
    }

    /** The anchor's live video (added the first time), which the live feed lists while it is live. */
    private static Map<String, Object> video(Call call, Map<String, Object> room) {
        Object anchor = room.get("stream");
        synchronized (call.backend.store) {
            Map<String, Object> video = call.backend.store.first("videos", v -> Objects.equals(String.valueOf(v.get("user_id")), anchor)
                    && is(v.get("is_live"), 1));
            if (video == null) {
                video = new LinkedHashMap<>();
                video.put("user_id", Long.parseLong((String) anchor));
                video.put("be_user_id", video.get("user_id"));
                video.put("type", 1);
                video.put("check", 1);
                video.put("video_url", "");
                video.put("width", 720);
                video.put("height", 1280);
                video.put("is_live", 1);
                call.backend.store.add("videos", video);
            }
            video.put("title", room.get("title"));
            video.put("content", room.get("title"));
            video.put("image_url", room.get("thumb"));
            video.put("pull_url", streamUrl(call, room));
            return video;
        }
    }

    private static Map<String, Object> user(Call call, String id) {
        Map<String, Object> user = call.backend.store.first("users", u -> id.equals(String.valueOf(u.get("id"))));
        if (user == null) {
            throw new Refused(0, "用户不存在");
        }
        return user;
    }

    /** The users of the ids (page param page, 20 a page) as the room's lists show them. */
    private static List<Map<String, Object>> users(Call call, List<String> ids) {
        int page = Integer.parseInt(Objects.toString(call.param("page"), "1"));
        List<Map<String, Object>> users = new ArrayList<>();
        for (String id : ids.subList(Math.min(ids.size(), (page - 1) * 20), Math.min(ids.size(), page * 20))) {
            Map<String, Object> user = user(call, id);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", id);
            row.put("avatar", user.get("head_img"));
            row.put("user_nickname", user.get("user_nickname"));
            users.add(row);
        }
        return users;
    }

    private static Map<String, Object> goods(Call call, String aid) {
        Map<String, Object> goods = aid == null ? null : call.backend.store.first("goods", g -> aid.equals(String.valueOf(g.get("aid"))));
        return goods == null ? null : new LinkedHashMap<>(goods);
    }

    private static long muted(Map<String, Object> mute) {
        return Math.max(0, ((Long) mute.get("until") - System.currentTimeMillis() + 999) / 1000);
    }

    private static List<Map<String, Object>> gifts(Call call, String stream, long since) {
        return call.backend.store.find("live_gifts", g -> stream.equals(g.get("stream")) && (Long) g.get("time") >= since);
    }
}
