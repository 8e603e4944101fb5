/*
 * Sends the photo under action EnhancePhoto with mode 0 and no extra parameters.
 */
package com.zalrinix.zqrepair_java.network.huoshanpicutre.process.huoshan;

import com.zalrinix.zqrepair_java.network.huoshanpicutre.process.BaseProcess;

/**
 * 图像增强（type 7）
 */
public class EnhancePhoto extends BaseProcess {

    public EnhancePhoto() {
        super("EnhancePhoto", 0);
    }
}
