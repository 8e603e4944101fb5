/*
 * Colorizes a photo through an outside service instead of the signed image API. processPhoto is
 * overridden to post the Base64 image under the key image, with an api-key header read from stored
 * preferences. HuoShanHttpUtil then parses the answer in mode 17.
 */
package com.zalrinix.zqrepair_java.network.huoshanpicutre.process.deepai;

import com.zalrinix.zqrepair_java.apps.MyApp;
import com.zalrinix.zqrepair_java.constans.Constant;
import com.zalrinix.zqrepair_java.network.huoshanpicutre.bean.HuoShanResultBean;
import com.zalrinix.zqrepair_java.network.huoshanpicutre.httputils.HSUtility;
import com.zalrinix.zqrepair_java.network.huoshanpicutre.httputils.HuoShanHttpUtil;
import com.zalrinix.zqrepair_java.network.huoshanpicutre.process.BaseProcess;
import com.zalrinix.zqrepair_java.utils.Loger;
import com.zalrinix.zqrepair_java.utils.RXSPTool;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * 黑白上色（type 17）：DeepAI colorizer，api-key 为 getCommonPheromoneList s10 下发的 "openAiToken"；
 * 应答的 output_url 由 HuoShanHttpUtil.handleBlackWhite 取回
 */
public class Colorizer extends BaseProcess {

    private static final String TAG = "Colorizer";

    public Colorizer() {
        // The action name is never sent, because this class's processPhoto bypasses the signing
        // path in the base class.
        super("deepAI", 17);
    }

    @Override
    public HuoShanResultBean processPhoto(String path) {
        try {
            Map<String, String> body = new HashMap<>();
            body.put("image", readBase64(path));
            Map<String, String> heads = new HashMap<>();
            heads.put("api-key", RXSPTool.getString(MyApp.getContext(), "openAiToken"));
            // The path is appended straight to COLORIZER_URL, with no separator added in between.
            return HuoShanHttpUtil.post(Constant.COLORIZER_URL + "colorizer", heads, HSUtility.urlEncoding(body), mode);
        } catch (IOException e) {
            Loger.e(TAG, e.getMessage());
            return null;
        }
    }
}
