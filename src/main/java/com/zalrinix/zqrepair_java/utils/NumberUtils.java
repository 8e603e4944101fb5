package com.zalrinix.zqrepair_java.utils;

import java.util.UUID;

public class NumberUtils {

    /**
     * A fresh random id for each processing job.
     */
    public static String getUUIDRandom() {
        // The result is 36 characters: hex digits in groups of 8-4-4-4-12, with hyphens kept.
        return UUID.randomUUID().toString();
    }
}
