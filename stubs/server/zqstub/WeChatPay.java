/*
 * Stands in for WeChat Pay (api.mch.weixin.qq.com, v2 XML API) and for the app backend's payment
 * confirmation: POST /wxpay/pay/unifiedorder creates an order (checked against zq.wechat.appid,
 * zq.wxpay.mchid and the request's sign with zq.wxpay.key) and answers its prepay_id; every order
 * stays unpaid. POST /wxpay/test/markPaid?out_trade_no=... is the test-only entry that marks one
 * order paid and answers its prepay_id and total_fee; the app never calls it. The backend endpoints
 * /api/v1/previous/callbackWechatPay (signed JSON) and premier/wechat/pay (older form) grant what
 * the product buys only for a paid, not yet used order of the calling account, matched by
 * out_trade_no and its prepay_id (the app's orderId).
 */
package zqstub;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class WeChatPay {
    private WeChatPay() {
    }

    private static final String PRODUCT = "com.zalrinix.zqrepair_java.";
    /** Fees (fen) each product is sold at: the paywall's and the older screen's. */
    private static final Map<String, List<Integer>> FEES = Map.of(
            PRODUCT + "Disposable", List.of(600, 499),
            PRODUCT + "Month", List.of(2400, 1499),
            PRODUCT + "Year", List.of(14800, 7400),
            PRODUCT + "30Disposable", List.of(3000));
    private static final Pattern XML_FIELD = Pattern.compile("<(\\w+)>(?:<!\\[CDATA\\[(.*?)]]>|([^<]*))</\\1>", Pattern.DOTALL);

    static final class Order {
        final String outTradeNo;
        final String prepayId;
        final int fee;
        final String body;
        /** The payer's WeChat openid, as the app sends it in attach. */
        final String openid;
        volatile boolean paid;
        boolean used;

        Order(String outTradeNo, String prepayId, int fee, String body, String openid) {
            this.outTradeNo = outTradeNo;
            this.prepayId = prepayId;
            this.fee = fee;
            this.body = body;
            this.openid = openid;
        }
    }

    static void register(StubServer server) {
        Map<String, Order> orders = new ConcurrentHashMap<>();

        server.route("/wxpay/pay/unifiedorder", request -> {
            Map<String, String> in = new LinkedHashMap<>();
            Matcher m = XML_FIELD.matcher(request.text());
            while (m.find()) {
                in.put(m.group(1), m.group(2) != null ? m.group(2) : m.group(3));
            }
            Map<String, String> out = new LinkedHashMap<>();
            // Only appid, mch_id, sign and out_trade_no are checked here, while WeChat Pay also
            // refuses a request that lacks required fields such as nonce_str, notify_url,
            // spbill_create_ip or trade_type.
            if (!setting("zq.wechat.appid", "wx0stubappid").equals(in.get("appid"))
                    || !setting("zq.wxpay.mchid", "1900000000").equals(in.get("mch_id"))) {
                return xml(fail(out, "appid或mch_id不匹配"));
            }
            if (!paySign(in).equals(in.get("sign"))) {
                return xml(fail(out, "签名错误"));
            }
            out.put("return_code", "SUCCESS");
            out.put("return_msg", "OK");
            out.put("appid", in.get("appid"));
            out.put("mch_id", in.get("mch_id"));
            out.put("nonce_str", Long.toHexString(server.nextId()));
            String outTradeNo = in.get("out_trade_no");
            if (outTradeNo == null || outTradeNo.isEmpty() || orders.containsKey(outTradeNo)) {
                out.put("result_code", "FAIL");
                out.put("err_code", "OUT_TRADE_NO_USED");
            } else {
                Order order = new Order(outTradeNo, "wx" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + server.nextId(),
                        Integer.parseInt(in.get("total_fee")), in.get("body"), in.get("attach"));
                orders.put(outTradeNo, order);
                out.put("result_code", "SUCCESS");
                // trade_type is always APP here, whatever the request asked for, while WeChat Pay
                // answers the requested trade type and, for NATIVE, a code_url as well.
                out.put("trade_type", "APP");
                out.put("prepay_id", order.prepayId);
            }
            out.put("sign", paySign(out));
            return xml(out);
        });

        // Test-only: a test's own call marks one order paid (the app never calls this).
        server.route("/wxpay/test/markPaid", request -> {
            Order order = orders.get(String.valueOf(request.query.get("out_trade_no")));
            if (!request.method.equals("POST") || order == null) {
                return StubServer.Response.json(404, Map.of("message", "no such order"));
            }
            order.paid = true;
            return StubServer.Response.json(Map.of("out_trade_no", order.outTradeNo, "prepay_id", order.prepayId, "total_fee", order.fee, "paid", true));
        });

        server.route("/api/v1/previous/callbackWechatPay", request -> {
            Map<String, Object> body = request.json();
            if (!StubServer.signed(body)) {
                return answer(401, "sign error", null);
            }
            StubServer.Account account = server.byToken(body.get("token"));
            String refused = claim(orders, account, body.get("outTradeNo"), body.get("orderId"), body.get("productId"));
            if (refused != null) {
                return answer(402, refused, null);
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("token", account.token);
            result.put("cuId", account.cuId);
            result.put("vip", account.isVip() ? "1" : "0");
            result.put("deadTime", deadTime(account));
            result.put("purchaseTime", String.valueOf(account.moves));
            return answer(200, "ok", Map.of("result", result));
        });

        server.route("/premier/wechat/pay", request -> {
            Map<String, String> form = request.form();
            StubServer.Account account = server.byToken(form.get("token"));
            String refused = claim(orders, account, form.get("out_trade_no"), form.get("transaction_id"), form.get("product_id"));
            if (refused != null) {
                return answer(402, refused, null);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("open_id", account.openid);
            data.put("token", account.token);
            data.put("id", Long.parseLong(account.cuId));
            data.put("end_time", deadTime(account));
            return answer(200, "ok", Map.of("data", data));
        });
    }

    /**
     * Grants the product for one paid, not yet used order of this account whose fee is the
     * product's; answers why not otherwise (null when granted).
     */
    private static String claim(Map<String, Order> orders, StubServer.Account account, Object outTradeNo, Object orderId, Object productId) {
        if (account == null) {
            return "token invalid";
        }
        Order order = outTradeNo == null ? null : orders.get(outTradeNo.toString());
        if (order == null || !order.prepayId.equals(String.valueOf(orderId)) || !account.openid.equals(order.openid)) {
            return "no such order";
        }
        List<Integer> fees = FEES.get(String.valueOf(productId));
        if (fees == null || !fees.contains(order.fee)) {
            return "product does not match the order";
        }
        synchronized (order) {
            if (!order.paid) {
                return "order not paid";
            }
            if (order.used) {
                return "order already used";
            }
            order.used = true;
        }
        synchronized (account) {
            String product = productId.toString().substring(PRODUCT.length());
            if (product.equals("Month") || product.equals("Year")) {
                Calendar until = Calendar.getInstance();
                until.setTimeInMillis(Math.max(System.currentTimeMillis(), account.vipUntil));
                until.add(product.equals("Month") ? Calendar.MONTH : Calendar.YEAR, 1);
                account.vipUntil = until.getTimeInMillis();
            } else {
                account.moves += product.equals("Disposable") ? 1 : 30;
            }
        }
        return null;
    }

    private static String deadTime(StubServer.Account account) {
        return account.vipUntil == 0 ? "" : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(account.vipUntil));
    }

    private static StubServer.Response answer(int code, String message, Map<String, Object> payload) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("code", code);
        out.put("success", code == 200);
        out.put("message", message);
        out.put("timestamp", String.valueOf(System.currentTimeMillis()));
        if (payload != null) {
            out.putAll(payload);
        }
        return StubServer.Response.json(out);
    }

    private static String setting(String name, String value) {
        return System.getProperty(name, value);
    }

    private static Map<String, String> fail(Map<String, String> out, String message) {
        out.put("return_code", "FAIL");
        out.put("return_msg", message);
        return out;
    }

    /** WeChat Pay v2 sign: MD5 of the non-empty fields but sign in key order, then &key=..., upper case. */
    static String paySign(Map<String, String> fields) {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> e : new TreeMap<>(fields).entrySet()) {
            if (!e.getKey().equals("sign") && e.getValue() != null && !e.getValue().isEmpty()) {
                text.append(e.getKey()).append('=').append(e.getValue()).append('&');
            }
        }
        // The hash is always MD5 and sign_type is never read, while WeChat Pay v2 signs and checks
        // with HMAC-SHA256 when the request's sign_type asks for it.
        return StubServer.md5(text.append("key=").append(setting("zq.wxpay.key", "stub-pay-key")).toString()).toUpperCase();
    }

    private static StubServer.Response xml(Map<String, String> fields) {
        StringBuilder xml = new StringBuilder("<xml>");
        fields.forEach((k, v) -> xml.append('<').append(k).append("><![CDATA[").append(v).append("]]></").append(k).append('>'));
        return new StubServer.Response(200, "text/xml; charset=utf-8", xml.append("</xml>").toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }
}
