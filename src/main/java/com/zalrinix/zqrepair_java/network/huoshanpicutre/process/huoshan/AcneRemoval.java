/*
 * Sends the photo with no extra parameters under action acne_removal and the face-aware mode 2.
 */
package com.zalrinix.zqrepair_java.network.huoshanpicutre.process.huoshan;

import com.zalrinix.zqrepair_java.network.huoshanpicutre.process.BaseProcess;

/**
 * 去除面斑（type 3）
 */
public class AcneRemoval extends BaseProcess {

    public AcneRemoval() {
        super("acne_removal", 2);
    }
}
