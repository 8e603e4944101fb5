/*
 * Callback that reports how many items finished loading.
 */
package com.zalrinix.zqrepair_java.interfaces.common;

public interface OnDataLoadedListener {
    void onDataLoaded(int count);
}
