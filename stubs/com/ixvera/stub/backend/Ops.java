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
import java.util.Base64;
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

    /** One page of the account's own records that match. */
    public static Op minePage(String collection, String... filters) {
        return call -> {
            Object owner = call.account().get("id");
            return page(call, call.backend.store.find(collection, matching(call, filters).and(r -> same(owner, r.get("owner_id")))));
        };
    }

    /** The account's own record with these key params, or null. */
    public static Op mineOne(String collection, String... keys) {
        return call -> {
            Map<String, Object> record = own(call, collection, keys);
            return record == null ? null : view(record);
        };
    }

    /** Removes the account's records whose fields equal the params: each "param:field". */
    public static Op deleteMine(String collection, String... paramFields) {
        return call -> {
            Object owner = call.account().get("id");
            for (Map<String, Object> record : call.backend.store.find(collection, r -> {
                for (String paramField : paramFields) {
                    String[] names = paramField.split(":");
                    if (!same(call.required(names[0]), r.get(names[names.length - 1]))) {
                        return false;
                    }
                }
                return same(owner, r.get("owner_id"));
            })) {
                call.backend.store.remove(collection, record);
            }
            return null;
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

    /** A new picture captcha: {"key", "img" (a PNG data URL)}; the text is kept under key. */
    public static Op captcha() {
        return call -> {
            String text = String.format("%04d", RANDOM.nextInt(10000));
            Map<String, Object> captcha = new LinkedHashMap<>();
            captcha.put("key", UUID.randomUUID().toString());
            captcha.put("text", text);
            call.backend.store.add("captchas", captcha);
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("key", captcha.get("key"));
            answer.put("img", "data:image/png;base64," + Base64.getEncoder().encodeToString(png(text)));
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

    /** The user of param user_id, else the logged-in account. */
    public static Op userInfo() {
        return call -> {
            if (call.param("user_id") == null) {
                return view(call.account());
            }
            return view(found(call, "users", "user_id", "id"));
        };
    }

    /** Keeps each uploaded file, served at /uploads/…: a list of {"path", "thumb"} (full URLs). */
    public static Op upload() {
        return call -> {
            List<Object> answer = new ArrayList<>();
            for (Object[] file : call.files) {
                Map<String, Object> record = new LinkedHashMap<>();
                record.put("bytes", file[2]);
                call.backend.store.add("uploads", record);
                String url = call.backend.url() + UPLOADS + record.get("id") + "-" + file[1];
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

    /** An uploaded file, by its URL. */
    static Op file() {
        return call -> {
            Map<String, Object> file = call.backend.store.first("uploads", r -> ((String) r.get("path")).endsWith(call.path));
            String type = URLConnection.guessContentTypeFromName(call.path);
            return new Raw(file == null ? null : (byte[]) file.get("bytes"), type == null ? "application/octet-stream" : type);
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
        String mobile = call.required("mobile");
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

    private static Predicate<Map<String, Object>> matching(Call call, String... filters) {
        return r -> {
            for (String filter : filters) {
                String value = call.param(filter);
                if (value != null && !List.of(value.split(",")).contains(String.valueOf(r.get(filter)))) {
                    return false;
                }
            }
            return true;
        };
    }

    private static boolean same(Object a, Object b) {
        return Objects.equals(String.valueOf(a), String.valueOf(b));
    }

    private static Map<String, Object> page(Call call, List<Map<String, Object>> records) {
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

    private static Map<String, Object> view(Map<String, Object> record) {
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
