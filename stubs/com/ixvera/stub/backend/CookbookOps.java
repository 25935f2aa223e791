// Part of the stand-in for the app's REST server (see Backend): CookbookOps.
package com.ixvera.stub.backend;

import static com.ixvera.stub.backend.Ops.matching;
import static com.ixvera.stub.backend.Ops.number;
import static com.ixvera.stub.backend.Ops.page;
import static com.ixvera.stub.backend.Ops.same;
import static com.ixvera.stub.backend.Ops.view;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixvera.stub.backend.Backend.Call;
import com.ixvera.stub.backend.Backend.Op;
import com.ixvera.stub.backend.Backend.Refused;
import com.tencent.imsdk.v2.IMServerApi;
import com.tencent.imsdk.v2.V2TIMGroupInfo;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Part of the server stand-in (see {@link Backend}): recipes and meal plans. Recipes are the
 * "recipes" collection (type 1 药膳 or 2 饮品; thumbs a list of pictures; ingredients, medicine,
 * seasoning, step, tips, video); a viewer's favourites are their records in "recipe_collects". A
 * meal plan ("dietary_plans", dates "yyyy.MM.dd") is made by an account for one of its IM groups
 * and is seen by its maker and that group's members, whom this server asks of the IM as the real one
 * asks the IM cloud. A check-in is the account's record in "plan_checkins", one a plan and meal.
 */
@SuppressWarnings("unchecked")
public class CookbookOps {

    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy.MM.dd");
    private static final String[] MEALS = {"breakfast", "lunch", "dinner", "teacake"};
    private static final String[] USAGES = {"break_usage", "lunch_usage", "dinner_usage", "teacake_usage"};

    /**
     * A page of the recipes of params type (0 for any), is_recommend and type_id whose title holds
     * param keyword; thumbs as the first picture.
     */
    public static Op list() {
        return call -> {
            String keyword = call.param("keyword");
            if ("0".equals(call.param("type"))) {
                call.params.remove("type");
            }
            Map<String, Object> page = page(call, call.backend.store.find("recipes", matching(call, "type", "is_recommend", "type_id")
                    .and(r -> keyword == null || String.valueOf(r.get("title")).contains(keyword))));
            for (Object recipe : (List<?>) page.get("data")) {
                List<?> thumbs = (List<?>) ((Map<String, Object>) recipe).get("thumbs");
                ((Map<String, Object>) recipe).put("thumbs", thumbs == null || thumbs.isEmpty() ? "" : thumbs.get(0));
            }
            return page;
        };
    }

    /** The recipe of param aid with the viewer's is_collection (1 or 0); each look counts in look_num. */
    public static Op detail() {
        return call -> {
            Map<String, Object> recipe = recipe(call);
            synchronized (call.backend.store) {
                recipe.put("look_num", number(recipe.get("look_num")) + 1);
            }
            Map<String, Object> view = view(recipe);
            view.put("is_collection", call.user != null && call.backend.store.first("recipe_collects",
                    r -> same(r.get("owner_id"), call.user.get("id")) && same(r.get("aid"), recipe.get("aid"))) != null ? 1 : 0);
            return view;
        };
    }

    /** The account's favourite of param aid is set or taken off ({"status": 1 or 0}), and collect_num follows. */
    public static Op collect() {
        Op toggle = Ops.toggle("recipe_collects", "aid");
        return call -> {
            Map<String, Object> recipe = recipe(call);
            Map<String, Object> status = (Map<String, Object>) toggle.run(call);
            synchronized (call.backend.store) {
                recipe.put("collect_num", number(recipe.get("collect_num")) + (same(status.get("status"), 1) ? 1 : -1));
            }
            return status;
        };
    }

    /** 1 when the account owns an IM group (one to plan for), else 0. */
    public static Op ownsGroup() {
        return call -> {
            String me = imId(call.account());
            for (V2TIMGroupInfo group : IMServerApi.joinedGroups(me)) {
                if (me.equals(group.getOwner())) {
                    return 1;
                }
            }
            return 0;
        };
    }

    /**
     * Each day from param start_time to end_time with the plans of that date the account sees (of
     * param chatgroup_id only, when given): [{date, week (1 Monday to 7 Sunday), date_time (seconds at
     * the day's start), list}].
     */
    public static Op week() {
        return call -> {
            List<Map<String, Object>> plans = seen(call);
            String group = call.param("chatgroup_id");
            LocalDate end = date(call.required("end_time"));
            List<Map<String, Object>> days = new ArrayList<>();
            for (LocalDate day = date(call.required("start_time")); !day.isAfter(end); day = day.plusDays(1)) {
                String date = day.format(DAY);
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map<String, Object> plan : plans) {
                    if (date.equals(plan.get("date")) && (group == null || same(group, plan.get("chatgroup_id")))) {
                        list.add(view(plan));
                    }
                }
                Map<String, Object> entry = new LinkedHashMap<>();
                entry.put("date", date);
                entry.put("week", day.getDayOfWeek().getValue());
                entry.put("date_time", day.atStartOfDay(ZoneId.systemDefault()).toEpochSecond());
                entry.put("list", list);
                days.add(entry);
            }
            return days;
        };
    }

    /**
     * A plan of the params for param chatgroup_id, one of the account's IM groups (its name and member
     * count copied from the IM): the meals are JSON lists of {vegetable_id, vegetable_name}, goods_id
     * a comma list of goods. With param aid it rewrites the account's own plan instead (one that keeps
     * its group keeps that group's name and count).
     */
    public static Op save() {
        return call -> {
            Map<String, Object> me = call.account();
            String groupId = call.required("chatgroup_id");
            V2TIMGroupInfo group = null;
            for (V2TIMGroupInfo joined : IMServerApi.joinedGroups(imId(me))) {
                group = groupId.equals(joined.getGroupID()) ? joined : group;
            }
            Map<String, Object> plan = call.param("aid") == null ? new LinkedHashMap<>() : own(call, call.param("aid"));
            if (group == null && !groupId.equals(plan.get("chatgroup_id"))) {
                throw new Refused(0, "群聊不存在");
            }
            String date = date(call.required("date")).format(DAY);
            List<Map<String, Object>> goods = goods(call);
            synchronized (call.backend.store) {
                plan.put("date", date);
                plan.put("chatgroup_id", groupId);
                if (group != null) {
                    plan.put("chatgroup_name", group.getGroupName());
                    plan.put("total_num", String.valueOf(group.getMemberCount()));
                }
                for (int i = 0; i < MEALS.length; i++) {
                    plan.put(MEALS[i], dishes(call.param(MEALS[i])));
                    plan.put(USAGES[i], Objects.toString(call.param(USAGES[i]), ""));
                }
                plan.put("goods", goods);
            }
            if (!plan.containsKey("id")) {
                plan.put("owner_id", me.get("id"));
                plan.put("user_id", String.valueOf(me.get("id")));
                call.backend.store.add("dietary_plans", plan);
                plan.put("aid", String.valueOf(plan.get("id")));
            }
            return view(plan);
        };
    }

    /** The plan of param aid, when the account sees it. */
    public static Op plan() {
        return call -> view(seen(call, call.required("aid")));
    }

    /** Removes the account's own plan of param aid. */
    public static Op delete() {
        return call -> {
            call.backend.store.remove("dietary_plans", own(call, call.required("aid")));
            return null;
        };
    }

    /** The account checks in meal param type (1 breakfast, 2 lunch, 3 dinner, 4 tea and drinks) of a plan it sees, with picture param thumb; again replaces it. */
    public static Op checkIn() {
        Op set = Ops.set("plan_checkins", "dietaryplan_id", "type");
        return call -> {
            seen(call, call.required("dietaryplan_id"));
            if (!List.of("1", "2", "3", "4").contains(call.required("type"))) {
                throw new Refused(0, "参数错误 type");
            }
            call.required("thumb");
            return set.run(call);
        };
    }

    /** Each goods of param goods_ids goes into the account's cart, one of each, through the cart's own add. */
    public static Op addToCart(Op cartAdd) {
        return call -> {
            for (String id : call.required("goods_ids").split(",")) {
                Map<String, Object> params = new LinkedHashMap<>();
                params.put("goods_id", id);
                params.put("num", "1");
                cartAdd.run(new Call(call.backend, call.path, params, call.files, call.user));
            }
            return null;
        };
    }

    private static Map<String, Object> recipe(Call call) {
        String aid = call.required("aid");
        Map<String, Object> recipe = call.backend.store.first("recipes", r -> same(r.get("aid"), aid));
        if (recipe == null) {
            throw new Refused(0, "菜谱不存在");
        }
        return recipe;
    }

    private static String imId(Map<String, Object> account) {
        return "cp" + account.get("id");
    }

    /** The plans the account made, and those of the IM groups it is in. */
    private static List<Map<String, Object>> seen(Call call) {
        Map<String, Object> me = call.account();
        Set<String> groups = new HashSet<>();
        for (V2TIMGroupInfo group : IMServerApi.joinedGroups(imId(me))) {
            groups.add(group.getGroupID());
        }
        return call.backend.store.find("dietary_plans",
                p -> same(p.get("owner_id"), me.get("id")) || groups.contains(String.valueOf(p.get("chatgroup_id"))));
    }

    private static Map<String, Object> seen(Call call, String aid) {
        for (Map<String, Object> plan : seen(call)) {
            if (same(plan.get("aid"), aid)) {
                return plan;
            }
        }
        throw new Refused(0, "计划不存在");
    }

    private static Map<String, Object> own(Call call, String aid) {
        Map<String, Object> plan = seen(call, aid);
        if (!same(plan.get("owner_id"), call.account().get("id"))) {
            throw new Refused(0, "只能修改自己的计划");
        }
        return plan;
    }

    private static LocalDate date(String text) {
        try {
            return LocalDate.parse(text, DAY);
        } catch (DateTimeParseException e) {
            throw new Refused(0, "日期格式错误 " + text);
        }
    }

    private static List<Map<String, Object>> dishes(String json) {
        List<Map<String, Object>> dishes = new ArrayList<>();
        for (JsonElement element : json == null ? new com.google.gson.JsonArray() : JsonParser.parseString(json).getAsJsonArray()) {
            JsonObject dish = element.getAsJsonObject();
            Map<String, Object> entry = new LinkedHashMap<>();
            entry.put("vegetable_id", dish.get("vegetable_id").getAsString());
            entry.put("vegetable_name", dish.get("vegetable_name").getAsString());
            dishes.add(entry);
        }
        return dishes;
    }

    private static List<Map<String, Object>> goods(Call call) {
        List<Map<String, Object>> goods = new ArrayList<>();
        for (String id : call.param("goods_id") == null ? new String[0] : call.param("goods_id").split(",")) {
            Map<String, Object> record = call.backend.store.first("goods", r -> same(r.get("id"), id));
            if (record == null) {
                throw new Refused(0, "商品不存在");
            }
            Map<String, Object> item = new LinkedHashMap<>();
            for (String field : new String[]{"aid", "name", "thumb", "shop_price"}) {
                item.put(field, record.get(field));
            }
            goods.add(item);
        }
        return goods;
    }
}
