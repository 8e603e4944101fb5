/*
 * Sends the login request to the backend and hands the result to the attached screen. getLoginData
 * packs its arguments into a map under the same key names, serializes it to JSON and posts it
 * through NetUtil's HomeApi, with threads set by RxUtils.rxScheduler. Success and failure both
 * reach the view through LoginDataReturn. detachView clears the view, so answers that arrive later
 * are dropped.
 */
package com.zalrinix.zqrepair_java.persenter.me;

import com.zalrinix.zqrepair_java.interfaces.me.LoginConstract;
import com.zalrinix.zqrepair_java.model.bean.LoginBean;
import com.zalrinix.zqrepair_java.network.NetUtil;
import com.zalrinix.zqrepair_java.utils.GsonUtils;
import com.zalrinix.zqrepair_java.utils.Loger;
import com.zalrinix.zqrepair_java.utils.RxUtils;

import java.util.HashMap;

/**
 * 微信登录后向后台注册或登录（androidLogin），结果交给登录页
 */
public class LoginPresenter implements LoginConstract.Presenter {
    private static final String TAG = "LoginPresenter";

    /**
     * Null before attachView and after detachView, so every callback checks it before use.
     */
    private LoginConstract.MineView view;

    @Override
    public void attachView(LoginConstract.MineView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        view = null;
    }

    @Override
    public void getLoginData(String androidId, String appChannel, String appKey, String appVersion, String bundleId,
                             String deviceBrand, String imei1, String imei2, String mac1, String mac2, String modle,
                             String oaid, String openId, int openType, String phoneLanguage, String phoneSystem,
                             String pushId, String sign, String timestamp, String token, String stId) {
        // The same body MainActivity.setIsLogin sends: openType goes out as a number, though it is
        // signed as its text.
        HashMap<String, Object> waterMap = new HashMap<>();
        // HashMap keeps no order, so the JSON keys may come out in any order.
        waterMap.put("androidId", androidId);
        waterMap.put("appChannel", appChannel);
        waterMap.put("appKey", appKey);
        waterMap.put("appVersion", appVersion);
        waterMap.put("bundleId", bundleId);
        waterMap.put("deviceBrand", deviceBrand);
        waterMap.put("imei1", imei1);
        waterMap.put("imei2", imei2);
        waterMap.put("mac1", mac1);
        waterMap.put("mac2", mac2);
        waterMap.put("modle", modle);
        waterMap.put("oaid", oaid);
        waterMap.put("openId", openId);
        waterMap.put("openType", openType);
        waterMap.put("phoneLanguage", phoneLanguage);
        waterMap.put("phoneSystem", phoneSystem);
        waterMap.put("pushId", pushId);
        // sign and timestamp are used exactly as given; this method computes no signature.
        waterMap.put("sign", sign);
        waterMap.put("stId", stId);
        waterMap.put("timestamp", timestamp);
        waterMap.put("token", token);
        // The request starts only at subscribe. Its Disposable is not kept, so only the view null
        // checks keep late answers from reaching a detached screen.
        NetUtil.getHomeApi().getMineLoginData(NetUtil.getJsonRequestBody(GsonUtils.toJson(waterMap)))
                .compose(RxUtils.rxScheduler())
                .subscribe(loginBean -> {
                    if (view != null) {
                        view.LoginDataReturn(loginBean);
                    }
                }, throwable -> {
                    Loger.e(TAG, throwable.getMessage());
                    // A failed request is answered as a failed login, so the screen closes its
                    // progress dialog.
                    LoginBean loginBean = new LoginBean();
                    // Code -1 marks this locally built failure. Its message is the exception text,
                    // which can be null.
                    loginBean.code = -1;
                    loginBean.message = throwable.getMessage();
                    if (view != null) {
                        view.LoginDataReturn(loginBean);
                    }
                });
    }
}
