package com.zalrinix.zqrepair_java.utils;

import com.google.gson.Gson;

/**
 * Gson with default settings (null values are left out). Callers use it both statically and
 * through an instance.
 */
public class GsonUtils {

    /**
     * One instance serves all callers, since a Gson instance can be used from several threads.
     */
    private static final Gson gson = new Gson();

    public static String toJson(Object object) {
        return gson.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> cls) {
        // This returns null for null or empty json and throws JsonSyntaxException on malformed
        // text.
        return gson.fromJson(json, cls);
    }
}
