/*
 * Gson model for the scan navigation list: the envelope plus a list of Result entries, each with a
 * name, description, picture URL, configure text, code and prominent. code and prominent are
 * primitives, so a missing key leaves them at 0.
 */
package com.zalrinix.zqrepair_java.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ScanNavigationBean {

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
        @SerializedName("code")
        public int code;
        @SerializedName("configure")
        public String configure;
        @SerializedName("description")
        public String description;
        @SerializedName("name")
        public String name;
        @SerializedName("picUrl")
        public String picUrl;
        @SerializedName("prominent")
        public int prominent;

        /**
         * code prints inside quotes, e.g. code='3', while prominent prints bare, e.g. prominent=1.
         */
        @Override
        public String toString() {
            return "Result{" +
                    "code='" + code + '\'' +
                    ", configure='" + configure + '\'' +
                    ", description='" + description + '\'' +
                    ", name='" + name + '\'' +
                    ", picUrl='" + picUrl + '\'' +
                    ", prominent=" + prominent +
                    '}';
        }
    }
}
