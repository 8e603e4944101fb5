/*
 * A second model of the parameter-list reply, with fields named exactly as the JSON keys and no
 * annotations. Its code, success, num1, num2 and id are primitives, so they can never be null.
 */
package com.zalrinix.zqrepair_java.model.bean;

import java.io.Serializable;

public class CurrencyBean implements Serializable {

    public int code;
    public boolean success;
    public ResultBean result;
    public String message;
    public String timestamp;

    public static class ResultBean  implements Serializable{

        public String code;
        public String name;
        public String str1;
        public String str2;
        public String str3;
        public int num1;
        public int num2;
        public String createTime;
        public String updateTime;
        public int id;
    }
}
