/*
 * Sends a payment confirmation to the backend and hands a successful reply to one registered
 * listener. Either replaceToken overload builds a request Flowable from NetUtil's home API and
 * passes it to answer. answer subscribes and splits the outcome between the listener call and
 * refuse. Callers set the listener before the reply arrives; with no listener, a failure still
 * finishes the activity but a success is dropped.
 */
package com.zalrinix.zqrepair_java.view.activity;

import android.app.Activity;

import com.zalrinix.zqrepair_java.model.bean.LoginBean;
import com.zalrinix.zqrepair_java.network.NetUtil;
import com.zalrinix.zqrepair_java.utils.DeviceIdUtil;
import com.zalrinix.zqrepair_java.utils.GsonUtils;
import com.zalrinix.zqrepair_java.utils.Loger;
import com.zalrinix.zqrepair_java.utils.RxUtils;
import com.zalrinix.zqrepair_java.utils.SignUtils;
import com.zalrinix.zqrepair_java.utils.UIUtils;

import java.util.HashMap;
import java.util.SortedMap;
import java.util.TreeMap;

import io.reactivex.Flowable;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 微信支付完成后 向后台确认订单 请求
 */
public class WeiXinBuyYesRequest {

    private static final String TAG = "WeiXinBuyYesRequest";

    /**
     * Only one listener is held; a second setOnItemClickList replaces the first.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickList(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * 支付回传 /api/v1/previous/callbackWechatPay。orderId 是微信支付回调给出的预支付单号，
     * outTradeNo 是下单时的商户订单号。
     */
    public void replaceToken(Activity mContext, String weXinOpenid, String productId, String orderId, String token, String outTradeNo) {
        // Supplies bundleId and timestamp for the signed body; the other device fields are used
        // only by the older overload.
        HashMap<String, String> deviceInfo = DeviceIdUtil.getDeviceInfo();

        SortedMap<String, String> sortedMap = new TreeMap<>(); // TreeMap 自动按照 a -> z 的顺序排序
        sortedMap.put("appKey", "picPlatform");
        sortedMap.put("bundleId", deviceInfo.get("bundleId"));
        sortedMap.put("openId", weXinOpenid);
        sortedMap.put("orderId", orderId);
        sortedMap.put("outTradeNo", outTradeNo);
        sortedMap.put("productId", productId);
        sortedMap.put("timestamp", deviceInfo.get("timestamp"));
        sortedMap.put("token", token);

        // The sign is computed over sortedMap before "sign" is added, so the sign is never part of
        // its own input. paraMap is a separate map, so adding "sign" leaves the signed map
        // unchanged.
        HashMap<String, String> paraMap = new HashMap<>(sortedMap);
        paraMap.put("sign", SignUtils.getRequestSign(sortedMap));

        // The eight fields plus sign go out as one JSON object in the request body.
        String json = GsonUtils.toJson(paraMap);
        answer(mContext, NetUtil.getHomeApi().getBuyCallBack(RequestBody.create(MediaType.parse("application/json"), json)));
    }

    /**
     * 旧版支付信息 premier/wechat/pay(表单)。
     */
    public void replaceToken(Activity mContext, String weXinOpenid, String openid, String totalFee, String feeType,
                             String outTradeNo, String productId, String orderId, String token) {
        // Sends the fields as separate API arguments together with the device's UA, IP, MAC, OS,
        // OAID, androidId, imei, appstore and bundleId; no sign is computed on this path.
        HashMap<String, String> deviceInfo = DeviceIdUtil.getDeviceInfo();
        answer(mContext, NetUtil.getHomeApi().getBuyYesData(weXinOpenid, openid, totalFee, feeType, outTradeNo, productId, orderId, token,
                deviceInfo.get("UA"), deviceInfo.get("IP"), deviceInfo.get("MAC"), deviceInfo.get("OS"), deviceInfo.get("OAID"),
                deviceInfo.get("androidId"), deviceInfo.get("imei"), deviceInfo.get("appstore"), deviceInfo.get("bundleId")));
    }

    /**
     * 只有 code 200(后台确认订单已支付)才交给监听者，在主线程回调。后台不确认或请求失败时不发放任何权益：
     * 提示后关闭发起页面(它的进度条只在监听者里关闭，随页面一起关闭)。
     */
    private void answer(Activity mContext, Flowable<LoginBean> request) {
        request.compose(RxUtils.rxScheduler())
                .subscribe(bean -> {
                    if (bean.code == 200) {
                        if (onItemClickListener != null) {
                            onItemClickListener.onClick(bean);
                        }
                    } else {
                        // For a reply with code 500 and message "fail", the logged text is "error
                        // code : 500, message : fail".
                        refuse(mContext, "error code : " + bean.code + ", message : " + bean.message);
                    }
                }, throwable -> {
                    refuse(mContext, throwable.getMessage());
                });
    }

    /**
     * Every failure ends here: log, toast, then finish the activity passed to replaceToken.
     */
    private void refuse(Activity mContext, String message) {
        Loger.e(TAG, message);
        UIUtils.showToast("支付未确认，请稍后重试");
        mContext.finish();
    }

    /**
     * Called with the whole LoginBean of a code-200 reply; SubscriptionActivity reads the updated
     * token and membership fields from its result.
     */
    public interface OnItemClickListener {
        void onClick(LoginBean bean);
    }
}
