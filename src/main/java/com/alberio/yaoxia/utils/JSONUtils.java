/*
 * Wraps one shared Gson for parsing and writing JSON.
 */
package com.alberio.yaoxia.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

/**
 * Gson helpers. Parse failures give null (logged), as callers check the result.
 */
public class JSONUtils {

    /**
     * Gson instances hold no per-call state and can be shared across threads.
     */
    private static final Gson GSON = new Gson();

    /**
     * A TypeToken carries generic arguments, such as List<Item>, that a Class cannot.
     */
    public static <T> T fromJson(String json, TypeToken<T> token) {
        try {
            return GSON.fromJson(json, token.getType());
        } catch (Exception e) {
            Mlog.e("JSONUtils", "fromJson: " + e);
            return null;
        }
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        try {
            return GSON.fromJson(json, clazz);
        } catch (Exception e) {
            Mlog.e("JSONUtils", "fromJson: " + e);
            return null;
        }
    }

    public static String objToJson(Object obj) {
        return GSON.toJson(obj);
    }

    /**
     * Same as objToJson and toJson(Object); the name changes nothing.
     */
    public static String arrToJson(Object list) {
        return GSON.toJson(list);
    }

    public static String toJson(Object obj) {
        return GSON.toJson(obj);
    }

    /**
     * Writes using the given declared type, for generic objects whose runtime class loses their
     * type arguments.
     */
    public static String toJson(Object obj, Type type) {
        return GSON.toJson(obj, type);
    }
}
