/*
 * Model of the reply to saving an image handling log: envelope fields plus one ResultBean with
 * request, result, timing and id fields.
 */
package com.zalrinix.zqrepair_java.model.bean;

import java.io.Serializable;

public class HandleLogBean   implements Serializable {

    public int code;
    public boolean success;
    public ResultBean result;
    public String message;
    public String timestamp;

    public static class ResultBean  implements Serializable {

        public int id;
        public String bundleId;
        public String stOaId;
        public int sysType;
        public String requestParam;
        public String esCode;
        public String esResult;
        /**
         * startTime and endTime stay raw strings. Nothing here parses them, and costTime comes
         * from the reply itself.
         */
        public String startTime;
        public String endTime;
        public int costTime;
        public String uniqueVal;
        public String createTime;
        public String updateTime;
    }
}
