package com.ixvera.stub.backend;

import static com.ixvera.stub.backend.Ops.same;

import com.ixvera.stub.backend.Backend.Call;
import com.ixvera.stub.backend.Backend.Op;
import com.ixvera.stub.backend.Backend.Refused;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Predicate;

/**
 * Part of the server stand-in (see {@link Backend}): the short-video operations on the "videos"
 * collection. Likes, collects and follows are the account's records in "video_likes",
 * "video_collects" and "follows"; each video answered is told whether the viewer liked or
 * collected it and follows its author, with the author's name and avatar. Comments and their
 * replies (parent_id the comment's id, "0" for a comment) are in "video_comments".
 */
public class VideoOps {

    /** Feed page by param type: 4 recommended, 1 of the param city, 2 of followed authors, 3 live rooms. */
    public static Op feed() {
        return call -> decorated(call, Ops.page(call, call.backend.store.find("videos", ofType(call))));
    }

    /** A feed page of param type (as feed()) of the videos whose title or content holds param keywords. */
    public static Op search() {
        return call -> {
            String keywords = Objects.toString(call.param("keywords"), "");
            Predicate<Map<String, Object>> filter = ofType(call).and(v -> String.valueOf(v.get("title")).contains(keywords)
                    || String.valueOf(v.get("content")).contains(keywords));
            return decorated(call, Ops.page(call, call.backend.store.find("videos", filter)));
        };
    }

    /**
     * A page of param be_user_id's videos by param type: 2 the videos they collected, 3 those they
     * liked, else their own of that type. Approved ones only, or with param check 0 the ones under
     * review or rejected. Type 4 is the recipes they collected ("recipe_collects"), in the same form.
     */
    public static Op userVideos() {
        return call -> {
            String user = call.required("be_user_id");
            String type = call.required("type");
            if ("4".equals(type)) {
                return collectedRecipes(call, user);
            }
            boolean approved = !"0".equals(call.param("check"));
            Predicate<Map<String, Object>> filter = v -> same(v.get("check"), 1) == approved;
            if ("2".equals(type) || "3".equals(type)) {
                String marks = "2".equals(type) ? "video_collects" : "video_likes";
                filter = filter.and(v -> has(call, marks, user, "video_id", v.get("id")));
            } else {
                filter = filter.and(v -> same(v.get("user_id"), user) && same(v.get("type"), type));
            }
            return decorated(call, Ops.page(call, call.backend.store.find("videos", filter)));
        };
    }

    /** A page of the recipes user collected, as video rows: aid the recipe's, its cover, title and counts. */
    private static Map<String, Object> collectedRecipes(Call call, String user) {
        Map<String, Object> page = Ops.page(call, call.backend.store.find("recipes", r -> has(call, "recipe_collects", user, "aid", r.get("aid"))));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Object o : (List<?>) page.get("data")) {
            Map<String, Object> recipe = (Map<String, Object>) o;
            List<?> thumbs = (List<?>) recipe.getOrDefault("thumbs", List.of());
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("aid", recipe.get("aid"));
            row.put("title", recipe.get("title"));
            row.put("image_url", thumbs.isEmpty() ? "" : thumbs.get(0));
            row.put("video_url", recipe.getOrDefault("video", ""));
            row.put("play_num", recipe.get("look_num"));
            row.put("collect_number", recipe.get("collect_num"));
            rows.add(row);
        }
        page.put("data", rows);
        return page;
    }

    /** The video of param aid, in the feed's form. */
    public static Op single() {
        return call -> decorate(call, new LinkedHashMap<>(video(call, "aid")));
    }

    /** The account's own video of param id is deleted. */
    public static Op delete() {
        return call -> {
            Map<String, Object> video = video(call, "id");
            if (!same(video.get("user_id"), call.account().get("id"))) {
                throw new Refused(0, "只能删除自己的视频");
            }
            call.backend.store.remove("videos", video);
            return null;
        };
    }

    /** The account's mark (like or collect) on param video_id is set or taken off, and the video's count follows. */
    public static Op mark(String collection, String countField) {
        Op toggle = Ops.toggle(collection, "video_id");
        return call -> {
            Map<String, Object> video = video(call, "video_id");
            Map<String, Object> status = (Map<String, Object>) toggle.run(call);
            count(call, video, countField, same(status.get("status"), 1) ? 1 : -1);
            return status;
        };
    }

    /** One more play of param video_id. */
    public static Op play() {
        return call -> {
            count(call, video(call, "video_id"), "play_num", 1);
            return null;
        };
    }

    /**
     * A page of param video_id's comments, each with its first two replies ("child") and the number
     * it has ("child_num"); with param comment_id, a page of that comment's replies.
     */
    public static Op comments() {
        return call -> {
            String videoId = call.required("video_id");
            String parent = Objects.toString(call.param("comment_id"), "0");
            Map<String, Object> page = Ops.page(call, call.backend.store.find("video_comments",
                    c -> same(c.get("video_id"), videoId) && same(c.get("parent_id"), parent)));
            if ("0".equals(parent)) {
                for (Object o : (List<?>) page.get("data")) {
                    Map<String, Object> comment = (Map<String, Object>) o;
                    List<Map<String, Object>> replies = call.backend.store.find("video_comments", r -> same(r.get("parent_id"), comment.get("id")));
                    comment.put("child_num", replies.size());
                    comment.put("child", new ArrayList<>(replies.subList(0, Math.min(2, replies.size()))));
                }
            }
            return page;
        };
    }

    /**
     * The account's comment (param content) on param video_id, or its reply to the comment of param
     * parent_id addressed to param to_user_id; the video counts it.
     */
    public static Op comment() {
        return call -> {
            Map<String, Object> me = call.account();
            Map<String, Object> video = video(call, "video_id");
            String parent = Objects.toString(call.param("parent_id"), "0");
            String to = call.param("to_user_id");
            Map<String, Object> addressee = "0".equals(parent) || to == null ? null
                    : call.backend.store.first("users", u -> same(u.get("id"), to));
            Map<String, Object> comment = new LinkedHashMap<>();
            comment.put("video_id", video.get("id"));
            comment.put("parent_id", parent);
            comment.put("uid", me.get("id"));
            comment.put("nickname", me.get("user_nickname"));
            comment.put("avatar", me.get("head_img"));
            comment.put("to_nickname", addressee == null ? "" : addressee.get("user_nickname"));
            comment.put("content", call.required("content"));
            comment.put("create_time", System.currentTimeMillis() / 1000);
            call.backend.store.add("video_comments", comment);
            count(call, video, "comment_number", 1);
            return null;
        };
    }

    /** The account's own comment of param comment_id is deleted with its replies; the video counts them off. */
    public static Op deleteComment() {
        return call -> {
            String id = call.required("comment_id");
            Map<String, Object> comment = call.backend.store.first("video_comments", c -> same(c.get("id"), id));
            if (comment == null || !same(comment.get("uid"), call.account().get("id"))) {
                throw new Refused(0, "只能删除自己的评论");
            }
            List<Map<String, Object>> gone = call.backend.store.find("video_comments", c -> c == comment || same(c.get("parent_id"), id));
            gone.forEach(c -> call.backend.store.remove("video_comments", c));
            Map<String, Object> video = call.backend.store.first("videos", v -> same(v.get("id"), comment.get("video_id")));
            if (video != null) {
                count(call, video, "comment_number", -gone.size());
            }
            return null;
        };
    }

    /** Approved videos of the feed's param type. */
    private static Predicate<Map<String, Object>> ofType(Call call) {
        String type = call.required("type");
        Predicate<Map<String, Object>> filter = v -> same(v.get("check"), 1);
        if ("3".equals(type)) {
            return filter.and(v -> same(v.get("is_living"), 1));
        } else if ("1".equals(type)) {
            String city = call.param("city");
            return filter.and(v -> city != null && city.equals(v.get("city_name")));
        } else if ("2".equals(type)) {
            Object me = call.account().get("id");
            return filter.and(v -> has(call, "follows", me, "user_id", v.get("user_id")));
        } else if (!"4".equals(type)) {
            throw new Refused(0, "参数错误 type");
        }
        return filter;
    }

    private static Map<String, Object> decorated(Call call, Map<String, Object> page) {
        for (Object v : (List<?>) page.get("data")) {
            decorate(call, (Map<String, Object>) v);
        }
        return page;
    }

    /**
     * A copy of a video in the feed's form: its id as video_id, its author, its recipe (menu_id) as
     * menu_info and its goods (goods_ids, a comma list) as goods_info, the viewer's marks.
     */
    private static Map<String, Object> decorate(Call call, Map<String, Object> v) {
        Object me = call.user == null ? null : call.user.get("id");
        Map<String, Object> author = call.backend.store.first("users", u -> same(u.get("id"), v.get("user_id")));
        if (author != null) {
            v.put("user_nickname", author.get("user_nickname"));
            v.put("nickname", author.get("user_nickname"));
            v.put("avatar", author.get("head_img"));
        }
        v.put("video_id", v.get("id"));
        Map<String, Object> recipe = v.get("menu_id") == null ? null : call.backend.store.first("recipes", r -> same(r.get("aid"), v.get("menu_id")));
        if (recipe != null) {
            Map<String, Object> menu = new LinkedHashMap<>();
            menu.put("aid", recipe.get("aid"));
            menu.put("title", recipe.get("title"));
            v.put("menu_info", menu);
        }
        List<Map<String, Object>> goods = new ArrayList<>();
        for (String id : String.valueOf(v.getOrDefault("goods_ids", "")).split(",")) {
            Map<String, Object> item = call.backend.store.first("goods", g -> same(g.get("aid"), id));
            if (item != null) {
                Map<String, Object> shown = new LinkedHashMap<>();
                for (String field : new String[]{"aid", "name", "shop_price", "market_price"}) {
                    shown.put(field, item.get(field));
                }
                shown.put("thumb_url", item.get("thumb"));
                goods.add(shown);
            }
        }
        v.put("goods_info", goods);
        v.put("is_heart", me != null && has(call, "video_likes", me, "video_id", v.get("id")) ? 1 : 0);
        v.put("is_collect", me != null && has(call, "video_collects", me, "video_id", v.get("id")) ? 1 : 0);
        v.put("is_focus", me != null && has(call, "follows", me, "user_id", v.get("user_id")) ? 1 : 0);
        return v;
    }

    private static void count(Call call, Map<String, Object> video, String field, int delta) {
        synchronized (call.backend.store) {
            video.put(field, ((Number) video.getOrDefault(field, 0)).intValue() + delta);
        }
    }

    private static Map<String, Object> video(Call call, String param) {
        String id = call.required(param);
        Map<String, Object> video = call.backend.store.first("videos", v -> id.equals(String.valueOf(v.get("id"))));
        if (video == null) {
            throw new Refused(0, "视频不存在");
        }
        return video;
    }

    private static boolean has(Call call, String collection, Object owner, String field, Object value) {
        return call.backend.store.first(collection, r -> same(r.get("owner_id"), owner) && same(r.get(field), value)) != null;
    }
}
