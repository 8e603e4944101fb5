package com.zalrinix.zqrepair_java.model.bean;

/**
 * Answer of the old report endpoints; data carries the result text (a new key for replaceToken).
 */
public class ReportFunctionBean {

    /**
     * Public and without accessors; Gson fills it by field name.
     */
    public String data;
}
