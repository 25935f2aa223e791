package com.ixvera.stub.backend;

import com.ixvera.stub.backend.Backend.Call;
import com.ixvera.stub.backend.Backend.Op;
import com.ixvera.stub.backend.Backend.Refused;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Predicate;

/**
 * Part of the server stand-in (see {@link Backend}): the short-video feed's operations on the
 * "videos" collection. Likes, collects and follows are the account's records in "video_likes",
 * "video_collects" and "follows"; each video in a feed page is told whether the viewer liked or
 * collected it and follows its author, with the author's name and avatar.
 */
public class VideoOps {

    /** Feed page by param type: 4 recommended, 1 of the param city, 2 of followed authors, 3 live rooms. */
    public static Op feed() {
        return call -> {
            String type = call.required("type");
            Map<String, Object> viewer = call.user;
            Predicate<Map<String, Object>> filter = v -> same(v.get("check"), 1);
            if ("3".equals(type)) {
                filter = filter.and(v -> same(v.get("is_living"), 1));
            } else if ("1".equals(type)) {
                String city = call.param("city");
                filter = filter.and(v -> city != null && city.equals(v.get("city_name")));
            } else if ("2".equals(type)) {
                Object me = call.account().get("id");
                filter = filter.and(v -> has(call, "follows", me, "user_id", v.get("user_id")));
            } else if (!"4".equals(type)) {
                throw new Refused(0, "参数错误 type");
            }
            Map<String, Object> page = Ops.page(call, call.backend.store.find("videos", filter));
            for (Object o : (List<?>) page.get("data")) {
                Map<String, Object> v = (Map<String, Object>) o;
                Object me = viewer == null ? null : viewer.get("id");
                Map<String, Object> author = call.backend.store.first("users", u -> same(u.get("id"), v.get("user_id")));
                if (author != null) {
                    v.put("user_nickname", author.get("user_nickname"));
                    v.put("avatar", author.get("head_img"));
                }
                v.put("video_id", v.get("id"));
                v.put("is_heart", me != null && has(call, "video_likes", me, "video_id", v.get("id")) ? 1 : 0);
                v.put("is_collect", me != null && has(call, "video_collects", me, "video_id", v.get("id")) ? 1 : 0);
                v.put("is_focus", me != null && has(call, "follows", me, "user_id", v.get("user_id")) ? 1 : 0);
            }
            return page;
        };
    }

    /** The account's mark (like or collect) on param video_id is set or taken off, and the video's count follows. */
    public static Op mark(String collection, String countField) {
        Op toggle = Ops.toggle(collection, "video_id");
        return call -> {
            Map<String, Object> video = video(call);
            Map<String, Object> status = (Map<String, Object>) toggle.run(call);
            synchronized (call.backend.store) {
                int count = ((Number) video.getOrDefault(countField, 0)).intValue();
                video.put(countField, count + (same(status.get("status"), 1) ? 1 : -1));
            }
            return status;
        };
    }

    /** One more play of param video_id. */
    public static Op play() {
        return call -> {
            Map<String, Object> video = video(call);
            synchronized (call.backend.store) {
                video.put("play_num", ((Number) video.getOrDefault("play_num", 0)).intValue() + 1);
            }
            return null;
        };
    }

    private static Map<String, Object> video(Call call) {
        String id = call.required("video_id");
        Map<String, Object> video = call.backend.store.first("videos", v -> id.equals(String.valueOf(v.get("id"))));
        if (video == null) {
            throw new Refused(0, "视频不存在");
        }
        return video;
    }

    private static boolean has(Call call, String collection, Object owner, String field, Object value) {
        return call.backend.store.first(collection, r -> same(r.get("owner_id"), owner) && same(r.get(field), value)) != null;
    }

    private static boolean same(Object a, Object b) {
        return Objects.equals(String.valueOf(a), String.valueOf(b));
    }
}
