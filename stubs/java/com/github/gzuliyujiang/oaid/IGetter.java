/*
 * Stand-in for com.github.gzuliyujiang.oaid.IGetter (the Android_CN_OAID library, which no registry
 * here serves): the callback of DeviceID.getOAID.
 */
package com.github.gzuliyujiang.oaid;

public interface IGetter {

    void onOAIDGetComplete(String result);

    void onOAIDGetError(Exception error);
}
