/*
 * Base view contract: any view can be asked to show an error message.
 */
package com.zalrinix.zqrepair_java.interfaces;

public interface IBaseView {
    public void showErrMsg(String msg);
}
