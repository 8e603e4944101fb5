/*
 * Requests the current user's count from the server and hands the response bean to a registered
 * listener. The request carries appKey, bundleId, timestamp and token, plus a sign computed over
 * those four fields in sorted key order. The result is delivered through RxUtils.rxScheduler, and
 * the listener is called only when the response code is 200. The listener field is static, so it
 * is shared by every instance, and the last one set receives all results.
 */
package com.zalrinix.zqrepair_java.view.activity;

import android.app.Activity;

import com.zalrinix.zqrepair_java.model.bean.MoveCountBean;
import com.zalrinix.zqrepair_java.network.NetUtil;
import com.zalrinix.zqrepair_java.utils.DeviceIdUtil;
import com.zalrinix.zqrepair_java.utils.GsonUtils;
import com.zalrinix.zqrepair_java.utils.Loger;
import com.zalrinix.zqrepair_java.utils.RXSPTool;
import com.zalrinix.zqrepair_java.utils.RxUtils;
import com.zalrinix.zqrepair_java.utils.SignUtils;

import java.util.HashMap;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

/**
 * 获取 影豆 数量 请求
 */
public class MoveCountRequest {

    private static final  String TAG = "Cannot invoke method length() on null object";

    /**
     * Static: setting it on any instance replaces it for all instances, and it stays set until it
     * is replaced.
     */
    private static OnItemClickListener onItemClickListener;

    public void setOnItemClickList(OnItemClickListener onItemClickListener){
        MoveCountRequest.onItemClickListener = onItemClickListener;
    }

    /**
     * The activity is used only to read the stored token.
     */
    public void getMoveCountReqyest(Activity mContext){
        String  token = RXSPTool.getString(mContext , "token");

        HashMap<String, String> deviceInfo = DeviceIdUtil.getDeviceInfo();

        SortedMap<String , String> sortedMap = new TreeMap<>(); // TreeMap 自动按照 a -> z 的顺序排序
        sortedMap.put("appKey" , "picPlatform");
        sortedMap.put("bundleId" , deviceInfo.get("bundleId"));
        sortedMap.put("timestamp" , deviceInfo.get("timestamp"));
        // Unlike HandleLogRequest, there is no "login" fallback here: the stored token is signed
        // and sent as it is.
        sortedMap.put("token" , token);

        String md5 = SignUtils.getRequestSign(sortedMap);
        OkHttpClient httpClient = new OkHttpClient.Builder()
                .retryOnConnectionFailure(true)
                .connectTimeout(30, TimeUnit.SECONDS) //设置连接超时时间
                .readTimeout(30, TimeUnit.SECONDS) //设置读取超时时间
                .writeTimeout(30, TimeUnit.SECONDS) //设置写入超时时间
                .build();

        HashMap<String, String> paraMap = new HashMap<>();
        paraMap.put("appKey" , "picPlatform");
        paraMap.put("bundleId" , deviceInfo.get("bundleId"));
        // params repeats each signed field with the same value and adds the sign. Changing one
        // side without the other makes the sign cover different data from what is sent.
        paraMap.put("sign" , md5);
        paraMap.put("timestamp" , deviceInfo.get("timestamp"));
        paraMap.put("token" , token);

        String json = GsonUtils.toJson(paraMap);

        // compose applies RxUtils.rxScheduler before subscribe, so the thread the callbacks run on
        // is decided there.
        NetUtil.getHomeApi().getMoveCountData(RequestBody.create(MediaType.parse("application/json"), json))
                .compose(RxUtils.rxScheduler())
                .subscribe(bean -> {
                    // Any code other than 200 is logged with the code and the server message, and
                    // the listener is not called.
                    if (bean.code == 200) {
                        if (bean != null ) {
                            if(onItemClickListener != null) {
                                onItemClickListener.onClick(bean);
                            }
                        }
                    } else {
                        Loger.e(TAG, "error code : " + bean.code + ", message : " + bean.message);
                    }
                }, throwable -> {
                    Loger.e(TAG, throwable.getMessage());
                });
    }

    /**
     * The callback that receives the response bean after a successful (code 200) request.
     */
    public interface OnItemClickListener{
        void onClick(MoveCountBean moveCountBean);
    }


}
