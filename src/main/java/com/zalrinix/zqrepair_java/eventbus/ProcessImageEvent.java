/*
 * Carries the outcome of one image-processing job over the event bus. The sender builds it with a
 * code, then fills in the job's ids, feature type, sub type and status through the setters; fields
 * left unset stay 0 or null.
 */
package com.zalrinix.zqrepair_java.eventbus;

/**
 * Code 1002 means a processing job ended; status 2001 success, 2002 failure, 2003 no face. Not an
 * AppEvent, so subscribers can tell the two apart.
 */
public class ProcessImageEvent {

    private int code;
    /**
     * Has no getter, so subscribers can see it only through toString.
     */
    private String processId;
    private long id;
    private int type;
    private int subType;
    private int status;

    public ProcessImageEvent(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public void setProcessId(String processId) {
        this.processId = processId;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getSubType() {
        return subType;
    }

    public void setSubType(int subType) {
        this.subType = subType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public String toString() {
        // Prints every field, including processId, so a single log line shows a job's full state.
        return "ProcessImageEvent{" +
                "code=" + code +
                ", processId='" + processId + '\'' +
                ", id=" + id +
                ", type=" + type +
                ", subType=" + subType +
                ", status=" + status +
                '}';
    }
}
