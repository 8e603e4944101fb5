/*
 * Declares how the login screen and its presenter talk to each other. The screen attaches itself
 * as a MineView and calls getLoginData with the device and account fields. The backend answer
 * later comes back through LoginDataReturn.
 */
package com.zalrinix.zqrepair_java.interfaces.me;

import com.zalrinix.zqrepair_java.interfaces.IBaseView;
import com.zalrinix.zqrepair_java.interfaces.IPresenter;
import com.zalrinix.zqrepair_java.model.bean.LoginBean;

/**
 * Pairs the login presenter with the login screen it drives.
 */
public interface LoginConstract {
    interface Presenter extends IPresenter<MineView> {
        /**
         * Each argument becomes a request key of the same name, including modle as spelled.
         * Callers must keep this argument order because most arguments are Strings.
         */
        void getLoginData(String androidId, String appChannel, String appKey, String appVersion, String bundleId,
                          String deviceBrand, String imei1, String imei2, String mac1, String mac2, String modle,
                          String oaid, String openId, int openType, String phoneLanguage, String phoneSystem,
                          String pushId, String sign, String timestamp, String token, String stId);
    }

    interface MineView extends IBaseView {
        void LoginDataReturn(LoginBean loginBean);
    }
}
