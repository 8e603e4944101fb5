/*
 * Sends the photo under action HumanSegment with mode 0 and no extra parameters. The result is
 * read through getForegroundImage.
 */
package com.zalrinix.zqrepair_java.network.huoshanpicutre.process.huoshan;

import com.zalrinix.zqrepair_java.network.huoshanpicutre.process.BaseProcess;

/**
 * 人像抠图（type 10），结果在 data.foregroundImage
 */
public class HumanSegment extends BaseProcess {

    public HumanSegment() {
        super("HumanSegment", 0);
    }
}
