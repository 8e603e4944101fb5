/*
 * Runs the ImageScore action through one shared anonymous BaseProcess, since rating has no case in
 * getProcess. The results come back through the score getters of Data.
 */
package com.zalrinix.zqrepair_java.network.huoshanpicutre.process.huoshan;

import com.zalrinix.zqrepair_java.network.huoshanpicutre.bean.HuoShanResultBean;
import com.zalrinix.zqrepair_java.network.huoshanpicutre.process.BaseProcess;

/**
 * 照片评分（清晰度、质量、人脸等），应答按 mode 1 解析
 */
public class PhotoRating {

    private static final BaseProcess RATING = new BaseProcess("ImageScore", 1) {
    };

    /**
     * 同步请求，不能在主线程调用
     */
    public static HuoShanResultBean processPhoto(String path) {
        return RATING.processPhoto(path);
    }
}
