/*
 * Has only getters. The fields are filled when the JSON answer is parsed and are matched by name,
 * so a renamed field would silently keep its default.
 */
package com.zalrinix.zqrepair_java.model.bean;

/**
 * Answer of the daily quota endpoints (getFraud / reportFraud); code 200 means success.
 */
public class RiskManagerBean {

    private int code;
    private String message;
    private Result result;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Result getResult() {
        return result;
    }

    /**
     * If the answer lacks a key, residueNum and choice stay at 0 and code stays null.
     */
    public static class Result {
        // Uses left today.
        private int residueNum;
        private String code;
        private int choice;

        public int getResidueNum() {
            return residueNum;
        }

        public String getCode() {
            return code;
        }

        public int getChoice() {
            return choice;
        }
    }
}
