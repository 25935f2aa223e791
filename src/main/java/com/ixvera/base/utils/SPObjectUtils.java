package com.ixvera.base.utils;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/** Objects and lists kept as JSON in shared preferences; getDataList never returns null. */
public class SPObjectUtils {
    private static final String FILE_NAME = "sp_object_data";
    private static SPObjectUtils instance;
    private final Gson gson = new Gson();

    public static SPObjectUtils getInstance() {
        if (instance == null) {
            instance = new SPObjectUtils();
        }
        return instance;
    }

    private SharedPreferences sp() {
        return currentApplication().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /** The running Application (the callers hand in no Context). */
    private static Application currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public void saveObject(String key, Object object) {
        sp().edit().putString(key, gson.toJson(object)).apply();
    }

    /** The list stored under key, its items of the given class; empty when nothing is stored. */
    public <T> List<T> getDataList(String key, Class<T> clazz) {
        return getDataList(key, TypeToken.getParameterized(List.class, clazz).getType());
    }

    /** The list stored under key, read as the given list type; empty when nothing is stored. */
    public <T> List<T> getDataList(String key, Type type) {
        String json = sp().getString(key, null);
        List<T> list = null;
        if (json != null) {
            try {
                list = gson.fromJson(json, type);
            } catch (RuntimeException ignored) {
            }
        }
        return list == null ? new ArrayList<>() : list;
    }
}
