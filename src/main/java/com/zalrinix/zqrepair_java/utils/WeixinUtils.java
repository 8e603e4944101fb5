/*
 * wxPay builds a sorted parameter map, signs it with getPaySign, writes it as CDATA XML, posts it
 * with OkHttp and reads the flat XML reply with a regex. On success it stores the trade number,
 * builds a PayReq with a second signature over the client fields and sends it through MyApp.api.
 * Both signatures rely on TreeMap ordering keys alphabetically.
 */
package com.zalrinix.zqrepair_java.utils;

import android.app.Activity;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.zalrinix.zqrepair_java.apps.MyApp;
import com.zalrinix.zqrepair_java.constans.Constant;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * 微信支付：在微信支付的统一下单接口(v2, XML)下单，再把预支付单交给微信SDK拉起支付。
 * 支付结果由 wxapi.WXPayEntryActivity 接收。
 */
public class WeixinUtils {

    private static final String TAG = "WeixinUtils";
    /**
     * Matches one flat element <tag>value</tag>, either CDATA or plain text; \1 forces the closing
     * tag to match the opening one, e.g. "<return_code><![CDATA[SUCCESS]]></return_code>" gives
     * tag return_code and value SUCCESS.
     */
    private static final Pattern XML_FIELD = Pattern.compile("<(\\w+)>(?:<!\\[CDATA\\[(.*?)]]>|([^<]*))</\\1>");

    /**
     * 下单并拉起微信支付。网络请求是同步的，必须在子线程调用；发出 PayReq 后立即返回。
     * 下单成功后商户订单号存为 "outTradeNo"，支付确认时随订单一起回传给后台。
     */
    public static void wxPay(Activity activity, int totalFee, String body) {
        // Millisecond time plus 8 hex characters from a UUID, e.g. a 13-digit time gives a
        // 21-character trade number.
        String outTradeNo = System.currentTimeMillis() + UUID.randomUUID().toString().replace("-", "").substring(0, 8);
        // A TreeMap keeps keys sorted, which both the signature and the emitted XML order depend
        // on.
        SortedMap<String, String> order = new TreeMap<>();
        order.put("appid", Constant.WECHAT_APP_ID);
        // RXSPTool returns "" when no openid is stored; the empty value is then left out of the
        // signature but still sent.
        order.put("attach", RXSPTool.getString(activity, "WeXinOpenid"));   //下单用户，后台确认订单时核对
        order.put("body", body);
        order.put("mch_id", Constant.WXPAY_MCH_ID);
        order.put("nonce_str", getNonceStr());
        order.put("notify_url", Constant.API_URL);
        order.put("out_trade_no", outTradeNo);
        // Null with no active network; such a null field is skipped both by getPaySign and by the
        // XML loop.
        order.put("spbill_create_ip", DeviceIdUtil.getIPAddress());
        order.put("total_fee", String.valueOf(totalFee));
        order.put("trade_type", "APP");
        // getPaySign runs before "sign" is put, so the signature never covers itself.
        order.put("sign", getPaySign(order));
        StringBuilder xml = new StringBuilder("<xml>");
        for (Map.Entry<String, String> entry : order.entrySet()) {
            // Only null values are dropped here; empty strings stay in the XML even though the
            // signature leaves them out.
            if (entry.getValue() != null) {
                xml.append('<').append(entry.getKey()).append("><![CDATA[").append(entry.getValue())
                        .append("]]></").append(entry.getKey()).append('>');
            }
        }
        xml.append("</xml>");
        try {
            // A new client per call, with a 10 s connect and 20 s read timeout.
            OkHttpClient httpClient = new OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(20, TimeUnit.SECONDS)
                    .build();
            Request request = new Request.Builder()
                    .url(Constant.WXPAY_URL + "pay/unifiedorder")
                    .post(RequestBody.create(MediaType.parse("text/xml; charset=utf-8"), xml.toString()))
                    .build();
            Map<String, String> result = new HashMap<>();
            // execute blocks until the reply arrives, and the whole body is read as one string
            // before parsing.
            Matcher matcher = XML_FIELD.matcher(httpClient.newCall(request).execute().body().string());
            while (matcher.find()) {
                // Group 2 holds a CDATA value and group 3 a plain one; exactly one of them is set
                // per match.
                result.put(matcher.group(1), matcher.group(2) != null ? matcher.group(2) : matcher.group(3));
            }
            // Both codes must be SUCCESS: return_code covers the call itself and result_code the
            // order; otherwise the messages are logged and nothing else happens.
            if (!"SUCCESS".equals(result.get("return_code")) || !"SUCCESS".equals(result.get("result_code"))) {
                Loger.e(TAG, "unifiedorder : " + result.get("return_msg") + " " + result.get("err_code_des"));
                return;
            }
            // Saved only after a successful order, so a failed attempt leaves the previous value.
            RXSPTool.putString(activity, "outTradeNo", outTradeNo);

            PayReq req = new PayReq();
            req.appId = Constant.WECHAT_APP_ID;
            req.partnerId = Constant.WXPAY_MCH_ID;
            req.prepayId = result.get("prepay_id");
            req.packageValue = "Sign=WXPay";
            // A fresh nonce, separate from the one sent in the order.
            req.nonceStr = getNonceStr();
            // Seconds, not milliseconds: 1700000000123 ms becomes "1700000000".
            req.timeStamp = String.valueOf(System.currentTimeMillis() / 1000);
            // The signed names (noncestr, partnerid, prepayid, package) differ from the PayReq
            // field names and must be spelled as written here.
            SortedMap<String, String> payMap = new TreeMap<>();
            payMap.put("appid", req.appId);
            payMap.put("noncestr", req.nonceStr);
            payMap.put("package", req.packageValue);
            payMap.put("partnerid", req.partnerId);
            payMap.put("prepayid", req.prepayId);
            payMap.put("timestamp", req.timeStamp);
            req.sign = getPaySign(payMap);
            MyApp.api.sendReq(req);
        } catch (Exception e) {
            // Network, parsing and SDK failures all end here and are only logged; the caller gets
            // no result.
            Loger.e(TAG, e.getMessage());
        }
    }

    private static String getNonceStr() {
        // 32 hex characters: a UUID with its four hyphens removed.
        return UUID.randomUUID().toString().replace("-", "");
    }

    /**
     * 微信支付签名：非空参数按键名排序拼成 key=value&...，末尾加 &key=商户密钥，MD5 后转大写。
     */
    private static String getPaySign(SortedMap<String, String> params) {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (entry.getValue() != null && entry.getValue().length() > 0) {
                text.append(entry.getKey()).append('=').append(entry.getValue()).append('&');
            }
        }
        // The key comes after the last '&', e.g. params a=1 and b=2 give "a=1&b=2&key=" followed
        // by the merchant key.
        text.append("key=").append(Constant.WXPAY_KEY);
        // The lower-case hex from SignUtils.md5 is upper-cased, as the payment signature requires.
        return SignUtils.md5(text.toString()).toUpperCase(Locale.ROOT);
    }
}
