/*
 * Builds the headers and URL for a signed form-encoded POST. generateHSSig canonicalises the query
 * and body with urlEncoding and hashes them with getSHA256. It then assembles a canonical request
 * and a string to sign, and signs that with a key derived through a chain of hmacSha256 calls.
 * byteArrayToHexString turns each digest into lowercase hex, and formatDate supplies the UTC
 * timestamps. The methods keep no shared state; each call builds its own formatter, digest or Mac.
 */
package com.zalrinix.zqrepair_java.network.huoshanpicutre.httputils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class HSSignUtil {

    /**
     * Returns a map with "heads" (a Map of four request headers) and "requestUrl". If any step
     * throws, the map comes back empty, so callers must check for both keys. The host argument is
     * signed but not put into heads, so it must equal the host the request is actually sent to.
     */
    public static Map<String,Object> generateHSSig(Map<String,String> query
            , Map<String,String> body, String ak, String sk
            , String region,String host, String service, String urlString){

        HashMap<String, Object> tokenMap = new HashMap<>();

        try {
            // One Date feeds both the full timestamp and the day in the scope, so the two agree
            // even when the call falls across midnight UTC.
            Date now = new Date();
            // signing time (UTC)
            String xDate = formatDate(now,"yyyyMMdd'T'HHmmss'Z'");
            String shortXDate = formatDate(now,"yyyyMMdd");

            // The same encoded query string is signed here and appended to requestUrl later, so
            // the query that is sent matches the signed one exactly.
            String canonicalQueryString = urlEncoding(query);
            String canonicalFormString = urlEncoding(body);

            // The caller must post a body identical to urlEncoding(body), or the server's hash
            // will differ from this one, which is both a signed header value and the last line of
            // the canonical request.
            String X_CONTENT_SHA256_formStr = getSHA256(canonicalFormString);
            String X_CONTENT_SHA256_formStr1 = X_CONTENT_SHA256_formStr;

            String headers =
                            "content-type:application/x-www-form-urlencoded; charset=utf-8"+"\n"+
                            "host:"+host+"\n"
            +"x-content-sha256:"+X_CONTENT_SHA256_formStr+"\n"
            +"x-date:"+xDate+"\n";

                // Names the headers in the header block, in the same order, separated by
                // semicolons. Adding a header means changing headers, signedHeaders and heads
                // together.
                String signedHeaders = "content-type;host;x-content-sha256;x-date";
            // Method, path "/", query, header block, signed header list and body hash are joined
            // by newlines. The header block already ends in a newline, so an empty line follows
            // it.
            String canonicalReq = "POST"
                    +'\n'+
                    "/"
                    +'\n'+
                    canonicalQueryString
                    +'\n'+headers
                    +'\n'+signedHeaders
                    +'\n'+ X_CONTENT_SHA256_formStr1;

            String scope = shortXDate+"/"+region+"/"+service+"/request";
            String stringToSign = "HMAC-SHA256"+'\n'+xDate+'\n'+scope+'\n'+getSHA256(canonicalReq);

            // The secret key HMACs the eight-digit day, and each 32-byte result keys the next HMAC
            // over region, service and "request". The last key signs stringToSign, so changing any
            // scope part changes the signature.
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


            // With an empty query map the URL ends in a bare "?".
            String requestUrl = urlString+ "?"+canonicalQueryString;
            tokenMap.put("heads",heads);
            tokenMap.put("requestUrl", requestUrl);

        }catch (Exception e){

        }
        return tokenMap;
    }
    /**
     * Returns the 32-byte HMAC-SHA256 of content under key, or an empty array if the Mac cannot be
     * created or initialised. Content is encoded with the platform default charset.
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
     * Returns 64 lowercase hex characters of the SHA-256 of the UTF-8 bytes of str, or an empty
     * string if the digest or charset is unavailable. An empty str still yields a full
     * 64-character hash.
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
     * The 0xff mask stops sign extension and the padding keeps two digits per byte. Byte -1 gives
     * "ff", not "ffffffff", and byte 10 gives "0a". A null array yields an empty string.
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
     * Joins key=value pairs with & in ascending, case-sensitive String order of the keys. Only
     * values are encoded, and spaces become "+", so {b="x y", a="1"} gives "a=1&b=x+y". An empty
     * map gives an empty string.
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

        // Output is in UTC whatever the device zone; a new formatter per call means no formatter
        // instance is shared between calls.
        TimeZone timeZone = TimeZone.getTimeZone("UTC");
        SimpleDateFormat localDateFormat = new SimpleDateFormat(format);
        localDateFormat.setTimeZone(timeZone);

        return localDateFormat.format(date);
    }


}
