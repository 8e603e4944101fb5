/*
 * Single-method callback invoked when an action is cancelled.
 */
package com.zalrinix.zqrepair_java.interfaces.common.common;

public interface OnCancelListener {
    public void onCancel();
}
