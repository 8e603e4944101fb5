/*
 * Sends the photo under action StretchRecovery with mode 0 and no extra parameters.
 */
package com.zalrinix.zqrepair_java.network.huoshanpicutre.process.huoshan;

import com.zalrinix.zqrepair_java.network.huoshanpicutre.process.BaseProcess;

/**
 * 拉伸修复（type 8）
 */
public class StretchRecovery extends BaseProcess {

    public StretchRecovery() {
        super("StretchRecovery", 0);
    }
}
