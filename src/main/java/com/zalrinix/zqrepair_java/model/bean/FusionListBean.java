/*
 * Gson model for the fusion list reply: the envelope plus a list of Result entries. Each entry
 * describes one picture by full and small URL, with sort, type, country and izShow as Integers
 * that stay null when a key is missing.
 */
package com.zalrinix.zqrepair_java.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FusionListBean {

    @SerializedName("code")
    public Integer code;
    @SerializedName("message")
    public String message;
    @SerializedName("result")
    public List<Result> result;
    @SerializedName("success")
    public Boolean success;
    @SerializedName("timestamp")
    public Long timestamp;

    public static class Result {

        @SerializedName("bundleId")
        public String bundleId;
        @SerializedName("country")
        public Integer country;
        @SerializedName("createTime")
        public String createTime;
        @SerializedName("id")
        public Integer id;
        @SerializedName("izShow")
        public Integer izShow;
        @SerializedName("picUrl")
        public String picUrl;
        @SerializedName("smallPicUrl")
        public String smallPicUrl;
        @SerializedName("sort")
        public Integer sort;
        @SerializedName("type")
        public Integer type;

        /**
         * Builds a debug string. String fields appear in single quotes, and a null prints as the
         * text null, e.g. picUrl='null'.
         */
        @Override
        public String toString() {
            return "Result{" +
                    "bundleId='" + bundleId + '\'' +
                    ", country=" + country +
                    ", createTime='" + createTime + '\'' +
                    ", id=" + id +
                    ", izShow=" + izShow +
                    ", picUrl='" + picUrl + '\'' +
                    ", smallPicUrl='" + smallPicUrl + '\'' +
                    ", sort=" + sort +
                    ", type=" + type +
                    '}';
        }
    }
}
