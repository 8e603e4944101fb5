/*
 * Sends the photo under action face_beauty with face-aware mode 2 and no extra parameters.
 */
package com.zalrinix.zqrepair_java.network.huoshanpicutre.process.huoshan;

import com.zalrinix.zqrepair_java.network.huoshanpicutre.process.BaseProcess;

/**
 * 美颜（type 2）
 */
public class FaceBeauty extends BaseProcess {

    public FaceBeauty() {
        super("face_beauty", 2);
    }
}
