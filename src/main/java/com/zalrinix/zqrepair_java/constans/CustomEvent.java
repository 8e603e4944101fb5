package com.zalrinix.zqrepair_java.constans;

import java.util.HashMap;
import java.util.Map;

/**
 * 友盟自定义事件: one event id per feature type, with the stage of the flow as its attribute.
 */
public class CustomEvent {

    /**
     * Every type gets an id, including 0 and types that are not features.
     */
    public static String getEventByType(int type) {
        // For example, type 4 gives "feature_4".
        return "feature_" + type;
    }

    /**
     * Stages used: "select", "attention", "pay", "success", "fail".
     */
    public static Map<String, Object> getSubEvent(String stage) {
        // A fresh map is built on every call, so a caller may add attributes without affecting
        // other events.
        Map<String, Object> map = new HashMap<>();
        map.put("stage", stage);
        return map;
    }
}
