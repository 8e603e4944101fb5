package com.zalrinix.zqrepair_java.persenter.history;

import com.zalrinix.zqrepair_java.interfaces.IBaseView;
import com.zalrinix.zqrepair_java.interfaces.IPresenter;

/**
 * Presenter of the history page. Typed on IBaseView: ZQHistoryFragment is not a HistoryConstract
 * view, and a narrower type would make attachView throw ClassCastException.
 */
public class HistoryPresenter implements IPresenter<IBaseView> {

    /**
     * Keeps no reference, so detachView has nothing to release.
     */
    @Override
    public void attachView(IBaseView view) {
    }

    @Override
    public void detachView() {
    }
}
