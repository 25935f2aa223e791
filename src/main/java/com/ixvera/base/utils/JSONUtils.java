package com.ixvera.base.utils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.lang.reflect.Type;

/**
 * JSON to and from objects (Gson). The parse methods give null for text that doesn't parse.
 */
public class JSONUtils {

    private static final Gson GSON = new Gson();

    public static <T> T parseObject(String json, Class<T> clazz) {
        try {
            return GSON.fromJson(json, clazz);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Parses into a generic type, e.g. a TypeToken's getType(). */
    public static <T> T parseBean(String json, Type type) {
        try {
            return GSON.fromJson(json, type);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static String toJsonStr(Object object) {
        return GSON.toJson(object);
    }

    public static String toJsonString(Object object) {
        return GSON.toJson(object);
    }

    /** The value under key in a JSON object, as text; null when absent or not an object. */
    public static String getNoteJson(String json, String key) {
        try {
            JsonElement root = JsonParser.parseString(json);
            JsonElement value = root.isJsonObject() ? ((JsonObject) root).get(key) : null;
            if (value == null || value.isJsonNull()) {
                return null;
            }
            return value.isJsonPrimitive() ? value.getAsString() : value.toString();
        } catch (RuntimeException e) {
            return null;
        }
    }
}
