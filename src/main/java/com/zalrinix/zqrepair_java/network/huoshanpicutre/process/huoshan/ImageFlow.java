/*
 * Sends the photo under action ImageFlow with mode 0 and no extra parameters.
 */
package com.zalrinix.zqrepair_java.network.huoshanpicutre.process.huoshan;

import com.zalrinix.zqrepair_java.network.huoshanpicutre.process.BaseProcess;

/**
 * 照片流动（type 12）
 */
public class ImageFlow extends BaseProcess {

    public ImageFlow() {
        super("ImageFlow", 0);
    }
}
