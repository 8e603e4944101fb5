/*
 * Sends the photo under action DistortionFree with face-aware mode 2 and no extra parameters.
 */
package com.zalrinix.zqrepair_java.network.huoshanpicutre.process.huoshan;

import com.zalrinix.zqrepair_java.network.huoshanpicutre.process.BaseProcess;

/**
 * 人像畸变矫正（type 9）
 */
public class DistortionFree extends BaseProcess {

    public DistortionFree() {
        super("DistortionFree", 2);
    }
}
