package com.zalrinix.zqrepair_java.eventbus;

/**
 * Code 1001 means new scans were saved. Not an AppEvent, so subscribers can tell the two apart.
 */
public class ScanImageEvent {

    private int code;

    public ScanImageEvent(int code) {
        // Only the code is carried, so subscribers must read the saved scans themselves.
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
