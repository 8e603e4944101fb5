/*
 * Pairs a history presenter, bound to HistoryView, that exposes getHistoryData with a view that
 * receives the argument-less HistoryDataReturn callback.
 */
package com.zalrinix.zqrepair_java.interfaces.history;

import com.zalrinix.zqrepair_java.interfaces.IBaseView;
import com.zalrinix.zqrepair_java.interfaces.IPresenter;

public interface HistoryConstract {
    interface Presenter extends IPresenter<HistoryView> {
        void getHistoryData();
    }

    interface HistoryView extends IBaseView {
        void HistoryDataReturn();
    }
}
