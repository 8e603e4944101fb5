/*
 * Pairs a mine presenter exposing getMineData with MineView, whose argument-less callback is named
 * HistoryDataReturn as it stands.
 */
package com.zalrinix.zqrepair_java.interfaces.me;

import com.zalrinix.zqrepair_java.interfaces.IBaseView;
import com.zalrinix.zqrepair_java.interfaces.IPresenter;

public interface MineConstract {
    interface Presenter extends IPresenter<MineView> {
        void getMineData();
    }
    interface MineView extends IBaseView {
        void HistoryDataReturn();
    }
}
