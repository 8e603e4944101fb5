package com.zalrinix.zqrepair_java.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.SortedMap;

/**
 * 接口签名: MD5 (lower-case hex) of the fields in key order as key=value joined by '&'. Fields
 * whose value is null are left out, as Gson leaves them out of the body; empty strings count.
 */
public class SignUtils {

    /**
     * For example, {a=1, b=2, c=null} signs "a=1&b=2". Values are not URL-encoded. In a TreeMap
     * with natural order, keys compare by char code, so "IP" and "OS" sort before "androidId".
     */
    public static String getRequestSign(SortedMap<String, String> params) {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (entry.getValue() == null) {
                continue;
            }
            // '&' goes only between kept fields, so a skipped null leaves no doubled or trailing
            // '&'.
            if (text.length() > 0) {
                text.append('&');
            }
            text.append(entry.getKey()).append('=').append(entry.getValue());
        }
        return md5(text.toString());
    }

    /**
     * MD5 of the UTF-8 text, lower-case hex.
     */
    static String md5(String text) {
        try {
            StringBuilder md5 = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                // A negative byte prints as two unsigned digits: -1 gives "ff". The result is
                // always 32 characters.
                md5.append(String.format("%02x", b));
            }
            return md5.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this is not expected to happen.
            throw new IllegalStateException(e);
        }
    }
}
