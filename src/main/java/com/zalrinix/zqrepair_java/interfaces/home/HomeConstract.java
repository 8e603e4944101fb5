/*
 * Pairs a home presenter, bound to View, that exposes getHomeData with a view notified through the
 * argument-less homeDataReturn.
 */
package com.zalrinix.zqrepair_java.interfaces.home;

import com.zalrinix.zqrepair_java.interfaces.IBaseView;
import com.zalrinix.zqrepair_java.interfaces.IPresenter;

public interface HomeConstract {
    interface Presenter extends IPresenter<View> {
        void getHomeData();
    }
    interface View extends IBaseView {
        void homeDataReturn();
    }
}
