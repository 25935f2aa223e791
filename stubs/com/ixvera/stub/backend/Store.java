// Part of the stand-in for the app's REST server (see Backend): Store.
package com.ixvera.stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Stand-in for the app's server database: named collections of records (maps), kept in memory and
 * seeded from seed.json beside this class. Records get a numeric "id" when added.
 */
public class Store {

    private final Map<String, List<Map<String, Object>>> collections = new LinkedHashMap<>();
    private long nextId;

    public synchronized void seed() {
        collections.clear();
        nextId = 1000;
        try (Reader reader = new InputStreamReader(Store.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)) {
            for (Map.Entry<String, JsonElement> entry : JsonParser.parseReader(reader).getAsJsonObject().entrySet()) {
                List<Map<String, Object>> records = collection(entry.getKey());
                for (JsonElement record : entry.getValue().getAsJsonArray()) {
                    records.add(toMap(record.getAsJsonObject()));
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("seed.json: " + e, e);
        }
    }

    public synchronized List<Map<String, Object>> find(String name, Predicate<Map<String, Object>> filter) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> record : collection(name)) {
            if (filter.test(record)) {
                found.add(record);
            }
        }
        return found;
    }

    public synchronized Map<String, Object> first(String name, Predicate<Map<String, Object>> filter) {
        List<Map<String, Object>> found = find(name, filter);
        return found.isEmpty() ? null : found.get(0);
    }

    public synchronized Map<String, Object> add(String name, Map<String, Object> record) {
        if (!record.containsKey("id")) {
            record.put("id", nextId++);
        }
        collection(name).add(record);
        return record;
    }

    public synchronized boolean remove(String name, Map<String, Object> record) {
        return collection(name).remove(record);
    }

    private List<Map<String, Object>> collection(String name) {
        return collections.computeIfAbsent(name, k -> new ArrayList<>());
    }

    private static Map<String, Object> toMap(JsonObject object) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> field : object.entrySet()) {
            map.put(field.getKey(), toValue(field.getValue()));
        }
        return map;
    }

    /** Whole numbers stay whole (so an id 7 is sent as 7, not 7.0). */
    private static Object toValue(JsonElement element) {
        if (element.isJsonObject()) {
            return toMap(element.getAsJsonObject());
        }
        if (element.isJsonArray()) {
            List<Object> list = new ArrayList<>();
            for (JsonElement item : (JsonArray) element) {
                list.add(toValue(item));
            }
            return list;
        }
        if (element.isJsonNull()) {
            return null;
        }
        JsonPrimitive primitive = element.getAsJsonPrimitive();
        if (primitive.isNumber()) {
            double d = primitive.getAsDouble();
            return d == Math.rint(d) ? (Object) primitive.getAsLong() : (Object) d;
        }
        return primitive.isBoolean() ? (Object) primitive.getAsBoolean() : primitive.getAsString();
    }
}
