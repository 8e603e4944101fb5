/*
 * Gson model for the reply envelope of a parameter lookup. It holds code, message, success and
 * timestamp, wrapping one Result record of generic numeric and string slots. Boxed types leave a
 * missing key as null rather than 0 or false.
 */
package com.zalrinix.zqrepair_java.model.bean;

import com.google.gson.annotations.SerializedName;

public class AnalysisNumericalBean {

    @SerializedName("code")
    public Integer code;
    @SerializedName("message")
    public String message;
    /**
     * A single object, not a list. The same endpoint is also read as CurrencyBean.
     */
    @SerializedName("result")
    public Result result;
    @SerializedName("success")
    public Boolean success;
    @SerializedName("timestamp")
    public Long timestamp;

    public static class Result {

        @SerializedName("code")
        public String code;//参数code
        @SerializedName("createTime")
        public String createTime;//创建时间
        @SerializedName("id")
        public Long id;
        @SerializedName("name")
        public String name;//参数名称
        @SerializedName("num1")
        public Integer num1;//num1
        @SerializedName("num2")
        public Integer num2;
        @SerializedName("str1")
        public String str1;//str1
        @SerializedName("str2")
        public String str2;//str2
        @SerializedName("str3")
        public String str3;//str3
        @SerializedName("updateTime")
        public String updateTime;//更新时间

    }

}
