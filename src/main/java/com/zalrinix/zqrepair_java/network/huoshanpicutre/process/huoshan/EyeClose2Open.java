/*
 * Sends the photo under action EyeClose2Open with face-aware mode 2 and no extra parameters.
 */
package com.zalrinix.zqrepair_java.network.huoshanpicutre.process.huoshan;

import com.zalrinix.zqrepair_java.network.huoshanpicutre.process.BaseProcess;

/**
 * 闭眼转睁眼（type 5）
 */
public class EyeClose2Open extends BaseProcess {

    public EyeClose2Open() {
        super("EyeClose2Open", 2);
    }
}
