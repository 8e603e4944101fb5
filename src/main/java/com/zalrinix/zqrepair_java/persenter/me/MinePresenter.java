package com.zalrinix.zqrepair_java.persenter.me;

import com.zalrinix.zqrepair_java.interfaces.IBaseView;
import com.zalrinix.zqrepair_java.interfaces.IPresenter;

/**
 * Presenter of the mine page. Typed on IBaseView: the mine fragments are not MineConstract views,
 * and a narrower type would make attachView throw ClassCastException.
 */
public class MinePresenter implements IPresenter<IBaseView> {

    private IBaseView mView;

    @Override
    public void attachView(IBaseView view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }
}
