/*
 * Signs form-encoded POST requests and offers a few device helpers. generateHSSig encodes query
 * and body with urlEncoding, hashes with getSHA256 and derives a signing key through chained
 * hmacSha256 calls. It returns the headers plus the request URL, with byteArrayToHexString and
 * formatDate supplying hex digests and UTC timestamps. bitmapToBase64 and convert encode a Bitmap
 * as single-line Base64 of a quality-100 JPEG. getMacMoreThanM reads the hardware address of the
 * wlan0 interface. No state is kept between calls.
 */
package com.zalrinix.zqrepair_java.network.huoshanpicutre.httputils;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class HSUtility {

    /**
     * Result map keys are "heads" (X-Date, Authorization, X-Content-Sha256, Content-Type) and
     * "requestUrl". Any exception is printed and leaves the map empty, so callers must test for
     * both keys. host is signed but never sent from here, so it has to match the host in
     * urlString.
     */
    public static Map<String, Object> generateHSSig(Map<String, String> query, Map<String, String> body, String ak, String sk, String region, String host, String service, String urlString) {
        HashMap<String, Object> tokenMap = new HashMap<>();
        try {
            String xDateFormat = "yyyyMMdd'T'HHmmss'Z'";
            String shortXDateFormat = "yyyyMMdd";
            // A single Date drives both date strings, so the scope day always matches the day
            // inside X-Date.
            Date now = new Date();
            String xDate = formatDate(now,xDateFormat);
            String shortXDate = formatDate(now,shortXDateFormat);

            // Sorted, value-encoded query; it is reused verbatim in requestUrl so that the sent
            // query matches the signed one.
            String canonicalQueryString = urlEncoding(query);
            String canonicalFormString = urlEncoding(body);
            // The posted body must be exactly urlEncoding(body) for this hash to match what the
            // server computes from the bytes it receives.
            String X_CONTENT_SHA256_formStr = getSHA256(canonicalFormString);
            String X_CONTENT_SHA256_formStr1 = X_CONTENT_SHA256_formStr;

            // Header names in lowercase and sorted, each line ending in "\n". This must agree with
            // signedHeaders and with the headers actually sent.
            String headers = "content-type:application/x-www-form-urlencoded; charset=utf-8"+"\n"+
                            "host:"+host+"\n"
            +"x-content-sha256:"+X_CONTENT_SHA256_formStr+"\n"
            +"x-date:"+xDate+"\n";

                // Semicolon-joined header names in the order of the header block above; the
                // Authorization header repeats this list.
                String signedHeaders = "content-type;host;x-content-sha256;x-date";
            // Lines are method, path "/", query, header block, an empty line left by the block's
            // trailing newline, the signed header list and the body hash.
            String canonicalReq = "POST"
                    +'\n'+
                    "/"
                    +'\n'+
                    canonicalQueryString
                    +'\n'+headers
                    +'\n'+signedHeaders
                    +'\n'+ X_CONTENT_SHA256_formStr1;

            // Scope has the form day/region/service/request with an eight-digit yyyyMMdd day, and
            // is shared by the string to sign and the Credential field.
            String scope = shortXDate+"/"+region+"/"+service+"/request";
            String stringToSign = "HMAC-SHA256"+'\n'+xDate+'\n'+scope+'\n'+getSHA256(canonicalReq);

            // Each HMAC output keys the next step: the secret key over the day, then region,
            // service and "request", and finally stringToSign. The hex of the last result is the
            // signature.
            byte[] signInBy = hmacSha256(sk.getBytes(),shortXDate);
            signInBy = hmacSha256(signInBy,region);
            signInBy = hmacSha256(signInBy,service);
            signInBy = hmacSha256(signInBy,"request");
            signInBy = hmacSha256(signInBy, stringToSign);
            String signStr = byteArrayToHexString(signInBy);// signature

            String autorizationStr = "HMAC-SHA256 "
                    +"Credential="+ak+"/"+scope+", SignedHeaders="
                    +signedHeaders+", Signature="+signStr;


            Map<String, String> heads = new HashMap<>();
            heads.put("X-Date",xDate);
            heads.put("Authorization",autorizationStr);
            heads.put("X-Content-Sha256",X_CONTENT_SHA256_formStr);
            heads.put("Content-Type","application/x-www-form-urlencoded; charset=utf-8");


            // An empty query map leaves a trailing "?" on the URL.
            String requestUrl = urlString+ "?"+canonicalQueryString;
            tokenMap.put("heads",heads);
            tokenMap.put("requestUrl", requestUrl);
        }catch (Exception e){
            e.printStackTrace();
        }
        return tokenMap;
    }

    /**
     * Returns the 32-byte HMAC-SHA256 of content, or an empty array after printing the exception
     * if the Mac fails. Content bytes use the platform default charset.
     */
    public static byte[] hmacSha256(byte[] key, String content){
        byte[] by = new byte[0];
        try {
            Mac sha256 = Mac.getInstance("HmacSHA256");
            SecretKeySpec secretKeySpec = new SecretKeySpec(key, "HmacSHA256");
            sha256.init(secretKeySpec);
            byte[] encodeBy = sha256.doFinal(content.getBytes());
            return encodeBy;
        } catch (Exception e) {
            e.printStackTrace();
        }


        return by;
    }
    /**
     * Hex SHA-256 of the UTF-8 bytes of str: 64 lowercase characters, or an empty string if the
     * algorithm or charset is missing.
     */
    public static String getSHA256(String str){
        String encodeStr = "";
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            messageDigest.update(str.getBytes("UTF-8"));
            byte[] sha256 = messageDigest.digest();
            encodeStr = byteArrayToHexString(sha256);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return encodeStr;
    }
    /**
     * The mask with 0xff treats each byte as 0–255, and single digits get a leading zero. For
     * example, byte -16 gives "f0" and byte 5 gives "05". A null array yields "".
     */
    public static String byteArrayToHexString(byte[] sha256){
        StringBuilder hexStr = new StringBuilder();
        for (int n = 0;sha256!=null && n< sha256.length;n++){
            String h  = Integer.toHexString( sha256[n] & 0xff);
            if (h.length()==1){
                hexStr.append('0');
            }
            hexStr.append(h);
        }
        return hexStr.toString().toLowerCase();
    }
    /**
     * Pairs are ordered by natural String comparison of the keys, so uppercase sorts before
     * lowercase. Keys are left as they are and values go through URLEncoder, which writes a space
     * as "+". {b="x y", a="1"} becomes "a=1&b=x+y", and an empty map becomes "".
     */
    public static String urlEncoding(Map<String,String> param) throws UnsupportedEncodingException {

        Set<String> paramKeySet = param.keySet();
        List<String> sortKey = new ArrayList<>(paramKeySet);
        Collections.sort(sortKey);
        String sb = "";
        for (int n=0;n<sortKey.size();n++){
            if (sb.length()!=0) sb+="&";
            sb+= sortKey.get(n);
            sb+="=";
            sb+=URLEncoder.encode(param.get(sortKey.get(n)), "utf8");

        }
        return sb;
    }
    public static String formatDate( Date date,String format){

        // Forces UTC so signatures do not depend on the device time zone.
        TimeZone timeZone = TimeZone.getTimeZone("UTC");
        SimpleDateFormat localDateFormat = new SimpleDateFormat(format);
        localDateFormat.setTimeZone(timeZone);

        return localDateFormat.format(date);
    }

    /**
     * Bitmap转换成base64字符串
     * @param bitmap
     * @return
     */
    public static String bitmapToBase64(Bitmap bitmap) {
        // Returns null when bitmap is null or an IOException occurs; otherwise one Base64 line
        // with no newline characters.
        String result = null;
        ByteArrayOutputStream baos = null;
        try {
            if (bitmap != null) {
                baos = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);

                baos.flush();
                // Closing a ByteArrayOutputStream keeps its buffer, so toByteArray still returns
                // the compressed bytes after close.
                baos.close();

                byte[] bitmapBytes = baos.toByteArray();
                result = Base64.encodeToString(bitmapBytes, Base64.NO_WRAP);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (baos != null) {
                    baos.flush();
                    baos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }
    /**
     * bitmap转Base64
     */
    public static String convert(Bitmap bitmap) {

        // Same encoding as bitmapToBase64 with no null check, so a null bitmap throws
        // NullPointerException here.
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();

        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);

        return Base64.encodeToString(outputStream.toByteArray(), Base64.NO_WRAP);

    }
    /**
     * 获取当前手机系统版本号大于等于M版本的mac地址(通用wlan0)
     *
     * @return 手机mac地址
     */
    public static String getMacMoreThanM(Context context) {
        // Every interface with a non-empty hardware address is formatted, but only the one named
        // wlan0 is returned; null comes back if none matches or the interfaces cannot be listed.
        try {
            Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
            while (networkInterfaces.hasMoreElements()) {
                NetworkInterface networkInterface = networkInterfaces.nextElement();
                byte[] addr = networkInterface.getHardwareAddress();
                if (addr == null || addr.length == 0) {
                    continue;
                }
                StringBuilder buf = new StringBuilder();
                for (byte b : addr) {
                    // %02X formats a Byte as unsigned, so -1 prints as FF. A six-byte address
                    // gives 18 characters with a trailing colon, trimmed below to 17.
                    buf.append(String.format("%02X:", b));
                }
                if (buf.length() > 0) {
                    buf.deleteCharAt(buf.length() - 1);
                }
                String macAddress = buf.toString();
                // 只返回wlan0的mac地址
                if (networkInterface.getName().equals("wlan0")) {
                    return macAddress;
                }
            }
        } catch (SocketException e) {
            return null;
        }
        return null;
    }
}
