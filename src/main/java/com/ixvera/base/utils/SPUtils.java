/*
 * Reads and writes one private preferences file through the application context of whatever
 * Context is passed, so every screen reaches the same data. put and get choose the typed
 * preference call by the runtime class of the value or the default. saveObject and readObject run
 * anything else through one shared Gson.
 */
package com.ixvera.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * Values in the app's shared preferences file. put/get keep the value's own type (the default's
 * type decides how get reads); saveObject stores an object as JSON (a String as it is) and
 * readObject reads it back, so readObject(..., String.class) also reads a String put with put.
 */
public class SPUtils {
    private static final String FILE_NAME = "share_data";
    private static SPUtils instance;
    private final Gson gson = new Gson();

    public static SPUtils getInstance() {
        if (instance == null) {
            instance = new SPUtils();
        }
        return instance;
    }

    private SharedPreferences sp(Context context) {
        return context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Integer, Boolean, Float and Long keep their types. Every other value, Double included, is
     * stored as its toString text, so a Double comes back only as a String.
     */
    public void put(Context context, String key, Object object) {
        SharedPreferences.Editor editor = sp(context).edit();
        if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            editor.putString(key, object == null ? null : object.toString());
        }
        editor.apply();
    }

    /**
     * The default must have the same type as the stored value: SharedPreferences throws
     * ClassCastException when, for example, an int is read with a String default.
     */
    public Object get(Context context, String key, Object defaultObject) {
        SharedPreferences sp = sp(context);
        if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }
        return sp.getString(key, defaultObject == null ? null : defaultObject.toString());
    }

    public void remove(Context context, String key) {
        sp(context).edit().remove(key).apply();
    }

    public void saveObject(Context context, String key, Object object) {
        // A null object is put as null, which the editor treats as removing the key.
        String value = object == null || object instanceof String ? (String) object : gson.toJson(object);
        sp(context).edit().putString(key, value).apply();
    }

    @SuppressWarnings("unchecked")
    public <T> T readObject(Context context, String key, Class<T> clazz) {
        String value = sp(context).getString(key, null);
        // A missing key returns null for any class. String.class skips Gson, so plain text stored
        // by put comes back unparsed.
        if (value == null || clazz == String.class) {
            return (T) value;
        }
        try {
            return gson.fromJson(value, clazz);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
