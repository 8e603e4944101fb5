/*
 * Sends a form-encoded POST synchronously through OkHttp and folds the outcome into a
 * HuoShanResultBean whose code the caller inspects. post picks a parser by mode: 2 or 3 go to
 * handleAI and 17 to handleBlackWhite, which downloads the result image and re-encodes it as
 * Base64. Mode 1 goes to handlePhotoRating and any other mode to handleHuoShan. Failed HTTP
 * responses map to code 2 (or 4 when no face is found) and IO or JSON exceptions to code 3, while
 * success is 0 or 10000 depending on the parser. getTimestamp, getNonce and genCertSign are
 * standalone helpers for a timestamp, a nonce and a SHA-1 signature.
 */
package com.zalrinix.zqrepair_java.network.huoshanpicutre.httputils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.zalrinix.zqrepair_java.model.bean.BlackImgBean;
import com.zalrinix.zqrepair_java.network.huoshanpicutre.bean.HuoShanResultBean;
import com.zalrinix.zqrepair_java.network.huoshanpicutre.bean.ResponseBean;
import com.zalrinix.zqrepair_java.utils.BitmapUtils;
import com.zalrinix.zqrepair_java.utils.GsonUtils;
import com.zalrinix.zqrepair_java.utils.Loger;

import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class HuoShanHttpUtil {
    private static final String TAG = "HuoShanHttpUtil";

    /**
     * Blocks the calling thread until the response is handled, so on Android it must run off the
     * main thread. A new client with 60-second read, connect and write timeouts is built on every
     * call. A null or empty headMap adds no headers.
     */
    public static HuoShanResultBean post(String targetUrl, Map<String,String> headMap
            , String body, int mode) {
        //创建OkHttpClient请求对象
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .readTimeout(60, TimeUnit.SECONDS)//设置读取超时时间
                .connectTimeout(60, TimeUnit.SECONDS)//设置连接超时时间
                .writeTimeout(60, TimeUnit.SECONDS)//设置写的超时时间
                .build();
        MediaType mediaType = MediaType.parse("application/x-www-form-urlencoded; charset=utf-8");
        RequestBody requestBody = RequestBody.create(mediaType, body);
        Request.Builder requestBuild = new Request.Builder();
        requestBuild.url(targetUrl);
        if (headMap!=null && headMap.size()>0){
            requestBuild.headers(Headers.of(headMap));
        }
        requestBuild.post(requestBody);
        Call call = okHttpClient.newCall(requestBuild.build());
        HuoShanResultBean huoShanResultBean = new HuoShanResultBean();
        try {
            Response response = call.execute();//同步发送请求
            ResponseBody responseBody = response.body();
            // string() reads the whole body into memory once; that text is what every parser below
            // receives.
            String responseBodyStr = responseBody==null?null:responseBody.string();
            if (mode == 2 || mode == 3){// AI人脸估龄和风格
                if (response.isSuccessful()){
                    huoShanResultBean = handleAI(huoShanResultBean, responseBodyStr);
                }else {
                    // For face modes an error body is parsed as well: service code 60102 becomes
                    // result code 4, and any other code, or an empty body, becomes code 2 with the
                    // HTTP status. A body without an integer "code" raises JSONException, which
                    // ends as code 3.
                    if (responseBodyStr!=null && responseBodyStr.length()>0){
                        JSONObject jsonObject = new JSONObject(responseBodyStr);
                        int code = jsonObject.getInt("code");
                        if (code == 60102){
                            Loger.e(TAG,"no face detected");
                            huoShanResultBean.setCode(4);
                            huoShanResultBean.setMessage("未检测到人脸");
                        }else {
                            Loger.e(TAG,"net code error code : "+response.code());
                            huoShanResultBean.setCode(2);
                            huoShanResultBean.setMessage("网络异常："+response.code());
                        }
                    }else {
                        Loger.e(TAG,"net code error code : "+response.code());
                        huoShanResultBean.setCode(2);
                        huoShanResultBean.setMessage("网络异常："+response.code());
                    }
                }
            }else {

                if (response.isSuccessful()){
                    if (null!=responseBodyStr && responseBodyStr.length()>0){
                        // Parser dispatch for non-face modes, only reached with a successful
                        // status and a non-empty body.
                        if (mode == 17){
                            huoShanResultBean = handleBlackWhite(huoShanResultBean,responseBodyStr);
                        }else if (mode == 1){
                            huoShanResultBean = handlePhotoRating(huoShanResultBean,responseBodyStr);
                        }else {
                            huoShanResultBean = handleHuoShan(huoShanResultBean,responseBodyStr);
                        }
                    }else {
                        Loger.e(TAG,"responseBody is null");
                        huoShanResultBean.setCode(2);
                        huoShanResultBean.setMessage("图片处理异常：responseBody is null");
                    }
                }else {
                    Loger.e(TAG,"net code error code : "+response.code());
                    huoShanResultBean.setCode(2);
                    huoShanResultBean.setMessage("网络异常："+response.code());
                }

            }
        } catch (IOException | JSONException e) {
            // Catches IOException from either request (including the image download in
            // handleBlackWhite) and JSONException from any parser, such as a missing "status"
            // field. Both become code 3 with the exception message appended.
            e.printStackTrace();
            Loger.e(TAG,e.getMessage());
            huoShanResultBean.setCode(3);
            huoShanResultBean.setMessage("异常："+e.getMessage());
        }
        return huoShanResultBean;
    }

    private static HuoShanResultBean handlePhotoRating(HuoShanResultBean huoShanResultBean, String responseBodyStr) throws JSONException {
        // Requires integer status and string message and data, or JSONException reaches post. Only
        // status 10000 succeeds, as code 0 with data parsed by Gson into Data; any other status
        // gives code 1 with that status in the message.
        Loger.e(TAG,"handlePhotoRating");
        JSONObject jsonObject = new JSONObject(responseBodyStr);
        ResponseBean responseBean = new ResponseBean();
        responseBean.setStatus(jsonObject.getInt("status"));
        responseBean.setMessage(jsonObject.getString("message"));
        responseBean.setData(jsonObject.getString("data"));
        Loger.e(TAG, "status : " + responseBean.getStatus());
        if (responseBean.getStatus()==10000){//server
            huoShanResultBean.setCode(0);
            huoShanResultBean.setData(GsonUtils.fromJson(responseBean.getData(), HuoShanResultBean.Data.class));
        }else {
            Loger.e(TAG,"server status not 0");
            huoShanResultBean.setCode(1);
            huoShanResultBean.setMessage("服务器异常："+responseBean.getStatus());
        }
        return huoShanResultBean;
    }

    /**
     * AI智能处理
     * @param huoShanResultBean
     * @param responseBodyStr
     * @return
     * @throws JSONException
     */
    private static HuoShanResultBean handleHuoShan(HuoShanResultBean huoShanResultBean, String responseBodyStr) throws JSONException {
        // Two success shapes. Status 0 means data is itself the image string, stored as returnImg
        // without parsing. Status 10000 means data is JSON parsed into Data. Both report code 0;
        // anything else gives code 1.
        Loger.e(TAG,"handleHuoShan");
        JSONObject jsonObject = new JSONObject(responseBodyStr);
        ResponseBean responseBean = new ResponseBean();
        responseBean.setStatus(jsonObject.getInt("status"));
        responseBean.setMessage(jsonObject.getString("message"));
        responseBean.setData(jsonObject.getString("data"));
        Loger.e(TAG, "status : " + responseBean.getStatus());
        //server    0： 成功
        if (responseBean.getStatus()==0){//server
            huoShanResultBean.setCode(0);
            HuoShanResultBean.Data data = new HuoShanResultBean.Data();
            data.setReturnImg(responseBean.getData());
            huoShanResultBean.setData(data);
        } else if (responseBean.getStatus()==10000){
            huoShanResultBean.setCode(0);
            huoShanResultBean.setData(GsonUtils.fromJson(responseBean.getData(), HuoShanResultBean.Data.class));
        } else {
            Loger.e(TAG,"server status not 0");
            huoShanResultBean.setCode(1);
            huoShanResultBean.setMessage("服务器异常："+responseBean.getStatus());
        }
        return huoShanResultBean;
    }

    /**
     * AI 人脸估龄和风格
     * @param huoShanResultBean
     * @param responseBodyStr
     * @return
     * @throws JSONException
     */
    private static HuoShanResultBean handleAI(HuoShanResultBean huoShanResultBean, String responseBodyStr) throws JSONException {
        Loger.e(TAG,"handleAI");
        JSONObject jsonObject = new JSONObject(responseBodyStr);
        ResponseBean responseBean = new ResponseBean();
        responseBean.setStatus(jsonObject.getInt("status"));
        responseBean.setMessage(jsonObject.getString("message"));
        // Unlike the other parsers, data must be a JSON object here, because getJSONObject throws
        // JSONException otherwise.
        JSONObject data = jsonObject.getJSONObject("data");
        responseBean.setData(data.toString());
        Loger.e(TAG, "status : " + responseBean.getStatus());
        //server    0： 成功
        if (responseBean.getStatus()==0){//service
            // An error envelope: the result code becomes Error.CodeN and the message is Error.Code
            // with that number appended, so Code "X" and CodeN 5 give message "X5".
            if (data.has("ResponseMetadata")){
                JSONObject responseMetadata = data.getJSONObject("ResponseMetadata");
                JSONObject error = responseMetadata.getJSONObject("Error");
                Loger.e(TAG,responseMetadata.toString());
                String codeStr = error.getString("Code");
                int codeInt = error.getInt("CodeN");
                huoShanResultBean.setCode(codeInt);
                huoShanResultBean.setMessage(codeStr+codeInt);
            }else {
                // Without an error envelope, data is a serialised HuoShanResultBean that replaces
                // the bean passed in, whatever branch follows.
                HuoShanResultBean innerResult =  GsonUtils.fromJson(responseBean.getData(),HuoShanResultBean.class);
                if (innerResult.getCode()==10000){
                    Loger.e(TAG,"image service code 10000");
                    huoShanResultBean = innerResult;
                }else if (innerResult.getCode() == 60102){
                    Loger.e(TAG,"no face detected");
                    innerResult.setCode(4);
                    innerResult.setMessage("未检测到人脸");
                    huoShanResultBean = innerResult;
                }else {
                    Loger.e(TAG,"image service code not 10000");
                    // The message is built before setCode overwrites the inner code, so it keeps
                    // the service's number: inner code 50000 yields code 2 with a message ending
                    // in 50000.
                    innerResult.setMessage("图片处理异常："+innerResult.getCode());
                    innerResult.setCode(2);
                    huoShanResultBean = innerResult;
                }

            }
        } else if (responseBean.getStatus()==10000){
            // Here success is reported as code 10000 with status 0, not as code 0 like
            // handleHuoShan.
            Loger.e(TAG,"server status 10000");
            huoShanResultBean.setData(GsonUtils.fromJson(responseBean.getData(), HuoShanResultBean.Data.class));
            huoShanResultBean.setStatus(0);
            huoShanResultBean.setCode(10000);
        } else {
            Loger.e(TAG,"server status not 0");
            huoShanResultBean.setCode(1);
            huoShanResultBean.setMessage("服务器异常："+responseBean.getStatus());
        }
        return huoShanResultBean;
    }
    /**
     * 黑白图像着色
     * @param huoShanResultBean
     * @param responseBodyStr
     * @return
     * @throws IOException
     */
    private static HuoShanResultBean handleBlackWhite(HuoShanResultBean huoShanResultBean, String responseBodyStr) throws IOException {
        // The whole response body is the BlackImgBean. Its output_url names the result image,
        // which is downloaded here and returned as Base64 in returnImg.
        Loger.e(TAG,"handleBlackWhite");
        BlackImgBean blackImgBean = GsonUtils.fromJson(responseBodyStr,BlackImgBean.class);
        String output_url = blackImgBean.getOutput_url();
        if (output_url == null){
            Loger.e(TAG,"output_url is null");
            huoShanResultBean.setCode(2);
            huoShanResultBean.setMessage("图片处理异常：output_url is null");
            return huoShanResultBean;
        }
        //网络请求 获取图片 转换成base64
        OkHttpClient okHttpClient = new OkHttpClient();
        Request request = new Request.Builder().url(output_url).build();
        Call call = okHttpClient.newCall(request);//创建一个请求对象
        // A failed download (an HTTP error page, or no body) is an error.
        Response response = call.execute();
        ResponseBody responseBody = response.body();
        if (null==responseBody || !response.isSuccessful()){
            // The body is never read on this path, so the response is closed explicitly to release
            // the connection.
            response.close();
            Loger.e(TAG,"ResponseBody is null");
            huoShanResultBean.setCode(2);
            huoShanResultBean.setMessage("图片获取异常：响应为空");
        }else {
            InputStream inputStream = responseBody.byteStream();
            // decodeStream returns null for bytes that are not an image.
            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
            // decodeStream has consumed the stream by this point, so the body can be closed before
            // the null check.
            responseBody.close();
            if (bitmap == null){
                Loger.e(TAG,"downloaded bytes are not an image");
                huoShanResultBean.setCode(2);
                huoShanResultBean.setMessage("图片获取异常：不是图片");
                return huoShanResultBean;
            }
            String base64 = BitmapUtils.bitmapToBase64(bitmap);
            // Success here is code 10000, matching handleAI's status-10000 branch rather than the
            // code 0 of handlePhotoRating and handleHuoShan.
            huoShanResultBean.setCode(10000);
            HuoShanResultBean.Data data = new HuoShanResultBean.Data();
            data.setReturnImg(base64);
            huoShanResultBean.setData(data);
        }
        return huoShanResultBean;
    }

    // 当前时间戳（秒）
    public static String getTimestamp(){
        // Integer division truncates the milliseconds, so 1234567 ms gives "1234".
        return Long.toString(System.currentTimeMillis() / 1000);
    }
    // 随机生成的数字字符串
    public  static String getNonce(){
        // Each call creates a new SecureRandom and prints the absolute value of one random int in
        // decimal, giving at most ten digits.
        return String.format("%d", Math.abs(new SecureRandom().nextInt()));
    }
    /* *SHA1获取签名
     */
    public static String genCertSign(String app_id,String curTs, String nonce) throws Exception {
        String[] arr = new String[] { app_id, curTs, nonce };
        // Sorting makes the digest independent of argument order. Strings compare character by
        // character, so "9" sorts after "123" and digits before letters: ("abc", "123", "9") join
        // as "1239abc".
        Arrays.sort(arr);
        StringBuilder sb = new StringBuilder();
        for (String a : arr) {
            sb.append(a);
        }
        String content = sb.toString();
        MessageDigest sha = MessageDigest.getInstance("SHA-1");
        byte[] byte_arr = content.getBytes("UTF-8");
        sha.update(byte_arr, 0, content.length());
        // SHA-1 yields 20 bytes, printed below as 40 lowercase hex characters.
        byte[] encryptedBytes = sha.digest();
        StringBuilder hexString = new StringBuilder();
        for (byte b : encryptedBytes) { hexString.append(String.format("%02x", b));
        }
        return hexString.toString();
    }
}
