/*
 * Wraps one shared Gson instance that parses JSON into either a plain class or a full generic
 * Type.
 */
package com.garlario.thlottery.helper;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class Convert {

    private static final Gson GSON = new Gson();

    public static <T> T fromJson(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }

    /**
     * Use this overload when the target has type arguments, which a Class object cannot carry.
     */
    public static <T> T fromJson(String json, Type type) {
        return GSON.fromJson(json, type);
    }
}
