/*
 * Shared reply model for the login, user, log and payment calls. It holds both a result section
 * and a data section.
 */
package com.zalrinix.zqrepair_java.model.bean;

import java.io.Serializable;

public class LoginBean  implements Serializable {

    public int code;
    public boolean success;
    public ResultBean result;
    public DataBean data;
    public String message;
    public String timestamp;

    public static class ResultBean  implements Serializable{

        public String token;
        public String cuId;
        /**
         * vip, deadTime and isUser are strings rather than booleans or dates, so any check on them
         * compares text.
         */
        public String vip;
        public String deadTime;
        public String purchaseTime;

        public String isUser;
    }

    public static class DataBean  implements Serializable{

        public String open_id;
        public String token;
        public int id;
        public String end_time;
    }
}
