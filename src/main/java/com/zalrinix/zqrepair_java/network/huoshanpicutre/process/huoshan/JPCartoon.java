/*
 * Sends the photo under action JPCartoon with face-aware mode 2 and no extra parameters.
 */
package com.zalrinix.zqrepair_java.network.huoshanpicutre.process.huoshan;

import com.zalrinix.zqrepair_java.network.huoshanpicutre.process.BaseProcess;

/**
 * 人像动漫化（type 6）
 */
public class JPCartoon extends BaseProcess {

    public JPCartoon() {
        super("JPCartoon", 2);
    }
}
