/*
 * Single-method callback invoked when an action is confirmed.
 */
package com.zalrinix.zqrepair_java.interfaces.common.common;

public interface OnConfirmListener {
    void onConfirm();
}
