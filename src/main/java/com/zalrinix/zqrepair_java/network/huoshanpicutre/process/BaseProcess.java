/*
 * Turns a local photo into a signed request to the image service and returns the parsed answer.
 * getProcess picks a subclass by feature type. processPhoto reads the file as Base64, lets the
 * subclass add parameters through addParams, then post signs the query and body with HSUtility and
 * sends them through HuoShanHttpUtil, which parses the reply according to mode. Each instance is
 * fixed to one action and one mode by its constructor. A subclass with different transport needs,
 * such as Colorizer, overrides processPhoto instead.
 */
package com.zalrinix.zqrepair_java.network.huoshanpicutre.process;

import android.net.Uri;
import android.util.Base64;

import com.zalrinix.zqrepair_java.constans.Constant;
import com.zalrinix.zqrepair_java.network.huoshanpicutre.bean.HuoShanResultBean;
import com.zalrinix.zqrepair_java.network.huoshanpicutre.httputils.HSUtility;
import com.zalrinix.zqrepair_java.network.huoshanpicutre.httputils.HuoShanHttpUtil;
import com.zalrinix.zqrepair_java.network.huoshanpicutre.process.deepai.Colorizer;
import com.zalrinix.zqrepair_java.network.huoshanpicutre.process.huoshan.AcneRemoval;
import com.zalrinix.zqrepair_java.network.huoshanpicutre.process.huoshan.ConvertPhoto;
import com.zalrinix.zqrepair_java.network.huoshanpicutre.process.huoshan.DistortionFree;
import com.zalrinix.zqrepair_java.network.huoshanpicutre.process.huoshan.DollyZoom;
import com.zalrinix.zqrepair_java.network.huoshanpicutre.process.huoshan.EmoticonEdit;
import com.zalrinix.zqrepair_java.network.huoshanpicutre.process.huoshan.EnhancePhoto;
import com.zalrinix.zqrepair_java.network.huoshanpicutre.process.huoshan.EyeClose2Open;
import com.zalrinix.zqrepair_java.network.huoshanpicutre.process.huoshan.FaceBeauty;
import com.zalrinix.zqrepair_java.network.huoshanpicutre.process.huoshan.HumanSegment;
import com.zalrinix.zqrepair_java.network.huoshanpicutre.process.huoshan.ImageAnimation;
import com.zalrinix.zqrepair_java.network.huoshanpicutre.process.huoshan.ImageFlow;
import com.zalrinix.zqrepair_java.network.huoshanpicutre.process.huoshan.JPCartoon;
import com.zalrinix.zqrepair_java.network.huoshanpicutre.process.huoshan.PortraitFusion;
import com.zalrinix.zqrepair_java.network.huoshanpicutre.process.huoshan.StretchRecovery;
import com.zalrinix.zqrepair_java.utils.Loger;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * 一种图片处理：把照片（image_base64）连同子类给的参数签名后发给火山视觉接口的 Action，
 * 按子类给的 mode 用 HuoShanHttpUtil 解析应答
 */
public abstract class BaseProcess {

    private static final String TAG = "BaseProcess";
    /**
     * Sent as the Version query value next to Action and covered by the signature.
     */
    private static final String VERSION = "2020-08-26";

    /**
     * Sent as the Action query value, so it must be the service's exact action name.
     */
    private final String action;
    /**
     * Protected so that subclasses overriding processPhoto pass the same mode to
     * HuoShanHttpUtil.post.
     */
    protected final int mode;

    /**
     * @param action 接口的 Action 名（即 HandleLogRequest.getActionString 的值）
     * @param mode   HuoShanHttpUtil.post 的 mode：人脸类用 2（能识别 60102 无人脸），评分 1，黑白上色 17，其余 0
     */
    protected BaseProcess(String action, int mode) {
        this.action = action;
        this.mode = mode;
    }

    /**
     * Returns a fresh process for each call. Any type without a case, such as 0, 1 or 14, gives
     * null, so callers must check. subType is used only for type 4; for example, getProcess(4, 2)
     * gives an EmoticonEdit that sends expression_type "2".
     */
    public static BaseProcess getProcess(int type, int subType) {
        switch (type) {
            case 2:
                return new FaceBeauty();
            case 3:
                return new AcneRemoval();
            case 4:
                return new EmoticonEdit(subType);
            case 5:
                return new EyeClose2Open();
            case 6:
                return new JPCartoon();
            case 7:
                return new EnhancePhoto();
            case 8:
                return new StretchRecovery();
            case 9:
                return new DistortionFree();
            case 10:
                return new HumanSegment();
            case 11:
                return new DollyZoom();
            case 12:
                return new ImageFlow();
            case 13:
                return new ConvertPhoto();
            case 17:
                return new Colorizer();
            case 18:
                return new ImageAnimation();
            case 19:
                return new PortraitFusion();
            default:
                return null;
        }
    }

    /**
     * 风控上报的 code 即功能 type
     */
    public static Integer getTypeByCode(Integer code) {
        // Identity mapping: the reported code and the feature type are the same number, and null
        // passes through unchanged.
        return code;
    }

    /**
     * 同步请求，不能在主线程调用；读不到图片时返回 null
     */
    public HuoShanResultBean processPhoto(String path) {
        try {
            Map<String, String> body = new HashMap<>();
            // The photo is put in first, so a subclass addParams that used the key image_base64
            // would replace it.
            body.put("image_base64", readBase64(path));
            addParams(body);
            return post(body);
        } catch (IOException e) {
            Loger.e(TAG, e.getMessage());
            return null;
        }
    }

    /**
     * 子类在此加入接口需要的其他参数
     */
    protected void addParams(Map<String, String> body) {
    }

    @SuppressWarnings("unchecked")
    private HuoShanResultBean post(Map<String, String> body) throws IOException {
        // Action and Version go in the query string, not the body, and both are part of the signed
        // data.
        Map<String, String> query = new HashMap<>();
        query.put("Action", action);
        query.put("Version", VERSION);
        // The host is the authority of IMAGE_API_URL, including a port if one is given. It has to
        // describe the same URL that is passed for signing.
        String host = Uri.parse(Constant.IMAGE_API_URL).getAuthority();
        // The returned map holds the final requestUrl and the headers to send. The casts below
        // rely on those value types.
        Map<String, Object> sig = HSUtility.generateHSSig(query, body, Constant.IMAGE_API_AK, Constant.IMAGE_API_SK,
                Constant.IMAGE_API_REGION, host, Constant.IMAGE_API_SERVICE, Constant.IMAGE_API_URL);
        // 发送的 body 必须与签名时的编码串完全一致
        return HuoShanHttpUtil.post((String) sig.get("requestUrl"), (Map<String, String>) sig.get("heads"),
                HSUtility.urlEncoding(body), mode);
    }

    /**
     * Reads the whole file into memory and encodes it in one pass. NO_WRAP keeps line breaks out
     * of the form body. Base64 grows the data by a third, so a 3 MB photo becomes about 4 MB of
     * text.
     */
    protected static String readBase64(String path) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = new FileInputStream(path)) {
            byte[] buffer = new byte[8192];
            int length;
            // read returns -1 only at end of file. A short read just writes fewer bytes from the 8
            // KB buffer.
            while ((length = in.read(buffer)) != -1) {
                out.write(buffer, 0, length);
            }
        }
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}
