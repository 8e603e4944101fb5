/*
 * Reports the start and the end of one image-processing job to the server's handle-log endpoint. A
 * call with mStartTime 0 takes the current time as the start, stores it in shared preferences
 * under a key ending in uniqueVal, and posts a record with empty end fields. Any other value reads
 * that stored time back, clears it, and posts the full record with end time, result code and
 * description. The end call should therefore follow a start call with the same uniqueVal. Both
 * phases build the fields twice: once in a sorted map that is signed, and once in a HashMap that
 * adds the sign and is sent as JSON.
 */
package com.zalrinix.zqrepair_java.view.activity;

import android.content.Context;

import com.zalrinix.zqrepair_java.network.NetUtil;
import com.zalrinix.zqrepair_java.utils.DeviceIdUtil;
import com.zalrinix.zqrepair_java.utils.GsonUtils;
import com.zalrinix.zqrepair_java.utils.Loger;
import com.zalrinix.zqrepair_java.utils.RXSPTool;
import com.zalrinix.zqrepair_java.utils.SignUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class HandleLogRequest {

    /**
     * @param mStartTime 0 请求开始时间   1 请求结束时间
     * @param esCode 请求结束时返回的结果码
     * @param esResult 请求结束时返回的描述
     */
    public static void requestHandlerLog(Context context , int mStartTime , String esCode , String esResult , int itemDataType , String uniqueVal) {

        // The type code becomes the action name that is sent as requestParam. An unmapped code
        // gives an empty string.
        String action = getActionString(itemDataType);

        // The stored user id is sent as stOaId in both phases.
        String userId = RXSPTool.getString(context , "UserOnly");

        String json = "";
        // Only 0 selects the start phase. Every other value, including the documented 1, is
        // treated as an end report.
        if (mStartTime == 0) {
            Date date = new Date();
            // Both phases format times with the same pattern, to the second, in the default time
            // zone.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String startTime = simpleDateFormat.format(date);
            String token = RXSPTool.getString(context , "token");

            // The start time is saved under the job's uniqueVal, so that the job's later end call
            // sends the same startTime even when another job starts in between.
            RXSPTool.putString(context , "HandlerLogStartTime" + uniqueVal , startTime);

            // One deviceInfo map supplies bundleId and timestamp for both the signed map and
            // params, so the signed values and the sent values match.
            HashMap<String, String> deviceInfo = DeviceIdUtil.getDeviceInfo();

            // The TreeMap orders keys alphabetically before signing. The sign covers only what is
            // put here, so a field added to params without a matching entry here is sent but not
            // signed.
            SortedMap<String, String> sortedMap = new TreeMap<>();

            sortedMap.put("appKey" , "picPlatform");
            sortedMap.put("bundleId" , deviceInfo.get("bundleId"));
            // The start phase has no outcome yet, so it sends endTime, esCode and esResult as
            // empty strings, both signed and in params.
            sortedMap.put("endTime" , "");
            sortedMap.put("esCode" , "");
            sortedMap.put("esResult" , "");
            sortedMap.put("requestParam" , action);
            sortedMap.put("stOaId" , userId);
            sortedMap.put("startTime" , startTime);
            sortedMap.put("sysType" , "1");
            sortedMap.put("timestamp" , deviceInfo.get("timestamp"));

            // A null or empty token is replaced by the literal "login". params repeats this rule
            // so the signed token and the sent token agree.
            if (token != null && token.length() > 0) {
                sortedMap.put("token" , token);
            } else {
                sortedMap.put("token" , "login");
            }
            sortedMap.put("uniqueVal" , uniqueVal);

            // The sign is computed before it is added to params, so the "sign" key itself is never
            // part of the signed data.
            String sign = SignUtils.getRequestSign(sortedMap);

            HashMap<String, String> params = new HashMap<>();
            params.put("appKey" , "picPlatform");
            params.put("bundleId" , deviceInfo.get("bundleId"));
            params.put("endTime" , "");
            params.put("esCode" , "");
            params.put("esResult" , "");
            params.put("requestParam" , action);
            params.put("sign" , sign);
            params.put("stOaId" , userId);
            params.put("startTime" , startTime);
            params.put("sysType" , "1");
            params.put("timestamp" , deviceInfo.get("timestamp"));
            if (token != null && token.length() > 0) {
                params.put("token" , token);
            } else {
                params.put("token" , "login");
            }
            params.put("uniqueVal" , uniqueVal);

            json = GsonUtils.toJson(params);

        } else {
            Date date = new Date();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String endTime = simpleDateFormat.format(date);

            String token = RXSPTool.getString(context , "token");

            // This reads back, and then drops, the time stored by the job's start-phase call.
            String startTime = RXSPTool.getString(context , "HandlerLogStartTime" + uniqueVal);
            // Putting null under the key is how the stored start time is removed once this job's
            // end is reported.
            RXSPTool.putString(context , "HandlerLogStartTime" + uniqueVal , null);

            HashMap<String, String> deviceInfo = DeviceIdUtil.getDeviceInfo();

            SortedMap<String, String> sortedMap = new TreeMap<>();

            sortedMap.put("appKey" , "picPlatform");
            sortedMap.put("bundleId" , deviceInfo.get("bundleId"));
            sortedMap.put("endTime" , endTime);
            sortedMap.put("esCode" , esCode);
            sortedMap.put("esResult" , esResult);
            sortedMap.put("requestParam" , action);
            sortedMap.put("stOaId" , userId);
            // If no start call stored a time under this uniqueVal, startTime is whatever
            // RXSPTool.getString returns for a missing key, and that value is both signed and
            // sent.
            sortedMap.put("startTime" , startTime);
            sortedMap.put("sysType" , "1");
            sortedMap.put("timestamp" , deviceInfo.get("timestamp"));

            if (token != null && token.length() > 0) {
                sortedMap.put("token" , token);
            } else {
                sortedMap.put("token" , "login");
            }
            sortedMap.put("uniqueVal" , uniqueVal);

            String sign = SignUtils.getRequestSign(sortedMap);

            HashMap<String, String> params = new HashMap<>();
            params.put("appKey" , "picPlatform");
            params.put("bundleId" , deviceInfo.get("bundleId"));
            params.put("endTime" , endTime);
            params.put("esCode" , esCode);
            params.put("esResult" , esResult);
            params.put("requestParam" , action);
            params.put("sign" , sign);
            params.put("stOaId" , userId);
            params.put("startTime" , startTime);
            params.put("sysType" , "1");
            params.put("timestamp" , deviceInfo.get("timestamp"));
            if (token != null && token.length() > 0) {
                params.put("token" , token);
            } else {
                params.put("token" , "login");
            }
            params.put("uniqueVal" , uniqueVal);

            json = GsonUtils.toJson(params);
        }
        // The JSON is posted as an application/json body. There is no scheduler compose here, so
        // the callbacks run on whichever thread the call's Observable emits on.
        NetUtil.getHomeApi().getImageHandleLog(RequestBody.create(MediaType.parse("application/json"), json))
                .subscribe(bean -> {
                    int code = bean.code;

                }, throwable -> {
                    // A failed post is only logged; the job's flow does not depend on the log call
                    // succeeding.
                    Loger.e("TAG" , throwable.getMessage());
                });
    }

    /**
     * Maps a job type code to the action name used in the log. For example, 7 gives "EnhancePhoto"
     * and 13 gives "ConvertPhoto". Codes without a case, such as 1, 14, 15 or 16, return "".
     */
    public static String getActionString(int requestCode) {
        String action = "";
        switch (requestCode){
            case 2:
                action = "face_beauty";
                break;
            case 18:
                action = "ImageAnimation";
                break;
            case 7:
                action = "EnhancePhoto";
                break;
            case 3:
                action = "acne_removal";
                break;
            case 11:
                action = "DollyZoom";
                break;
            case 12:
                action = "ImageFlow";
                break;
            case 19:
                action = "FaceSwap";
                break;
            case 17:
                action="deepAI";
                break;
            case 4:
                action = "EmoticonEdit";
                break;
            case 9:
                action = "DistortionFree";
                break;
            case 13:
                action = "ConvertPhoto";
                break;
            case 10:
                action = "HumanSegment";
                break;
            case 5:
                action = "EyeClose2Open";
                break;
            case 6:
                action = "JPCartoon";
                break;
            case 8:
                action = "StretchRecovery";
                break;
        }

        return action;
    }
}
