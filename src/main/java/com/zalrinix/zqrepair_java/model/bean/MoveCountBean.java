/*
 * Usage-time reply envelope whose result is left as an untyped Object.
 */
package com.zalrinix.zqrepair_java.model.bean;

public class MoveCountBean {

    public int code;
    public boolean success;
    public Object result;
    public String message;
    public String timestamp;
}
