/*
 * Sends the photo under action DollyZoom with mode 0 and no extra parameters.
 */
package com.zalrinix.zqrepair_java.network.huoshanpicutre.process.huoshan;

import com.zalrinix.zqrepair_java.network.huoshanpicutre.process.BaseProcess;

/**
 * 希区柯克变焦（type 11）
 */
public class DollyZoom extends BaseProcess {

    public DollyZoom() {
        super("DollyZoom", 0);
    }
}
