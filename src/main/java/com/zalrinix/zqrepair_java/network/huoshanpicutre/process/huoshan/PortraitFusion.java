/*
 * Sends the fusion request under action FaceSwap with mode 2. addParams sends templateUrl as
 * template_url, so set the field before processPhoto, or null is put into the body.
 */
package com.zalrinix.zqrepair_java.network.huoshanpicutre.process.huoshan;

import com.zalrinix.zqrepair_java.network.huoshanpicutre.process.BaseProcess;

import java.util.Map;

/**
 * 人像融合（type 19）：把人像融合进模板图
 */
public class PortraitFusion extends BaseProcess {

    //模板图地址，由 ProcessManager 在处理前设置
    public String templateUrl;

    public PortraitFusion() {
        super("FaceSwap", 2);
    }

    @Override
    protected void addParams(Map<String, String> body) {
        body.put("template_url", templateUrl);
    }
}
