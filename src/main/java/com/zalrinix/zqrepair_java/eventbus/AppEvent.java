package com.zalrinix.zqrepair_java.eventbus;

/**
 * App-wide event; code 102 means the history data was cleared.
 */
public class AppEvent {

    private int code;

    public AppEvent(int code) {
        // The code is fixed at construction; there is no setter.
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
