package com.zalrinix.zqrepair_java.model.bean;

/**
 * Answer of token/get.json; no caller reads any of its fields.
 */
public class HomeTokenBean {
}
