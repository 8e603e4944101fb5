/*
 * Sends the photo unchanged under action ConvertPhoto, with mode 0 and no extra parameters.
 */
package com.zalrinix.zqrepair_java.network.huoshanpicutre.process.huoshan;

import com.zalrinix.zqrepair_java.network.huoshanpicutre.process.BaseProcess;

/**
 * 老照片修复（type 13）
 */
public class ConvertPhoto extends BaseProcess {

    public ConvertPhoto() {
        super("ConvertPhoto", 0);
    }
}
