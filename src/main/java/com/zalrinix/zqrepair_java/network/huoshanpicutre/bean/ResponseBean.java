/*
 * Outer envelope of an image API answer. data is kept as unparsed JSON text, so each caller can
 * parse it again into the shape it needs.
 */
package com.zalrinix.zqrepair_java.network.huoshanpicutre.bean;

/**
 * 图片接口应答的外层：status、message 和 data（data 保留原始 JSON 文本）
 */
public class ResponseBean {

    private int status;
    private String message;
    private String data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
