/*
 * Sends the photo under action ImageAnimation with mode 0. The video comes back as Base64 text in
 * getVideo, not as an image.
 */
package com.zalrinix.zqrepair_java.network.huoshanpicutre.process.huoshan;

import com.zalrinix.zqrepair_java.network.huoshanpicutre.process.BaseProcess;

/**
 * 照片动一动（type 18），结果在 data.video（mp4）
 */
public class ImageAnimation extends BaseProcess {

    public ImageAnimation() {
        super("ImageAnimation", 0);
    }
}
