/*
 * Generic presenter contract that binds to and releases a single IBaseView type.
 */
package com.zalrinix.zqrepair_java.interfaces;

public interface IPresenter<V extends IBaseView> {
    /**
     * Presenter注销，View绑定,防止P持有V
     */
    void detachView();

    void attachView(V view);
}
