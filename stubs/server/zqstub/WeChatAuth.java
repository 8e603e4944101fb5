/*
 * Stub server module: stands in for WeChat's OAuth API (https://api.weixin.qq.com/, setting zq.wechat.url),
 * which the app's wxapi.WXEntryActivity calls after a WeChat sign-in:
 *   GET /wechat/sns/oauth2/access_token?appid&secret&code&grant_type=authorization_code
 *       -> {access_token, expires_in, refresh_token, openid, scope}; appid and secret must equal the system
 *          properties zq.wechat.appid / zq.wechat.secret; a code is usable once; the openid is derived from
 *          the code, so the same code string is always the same user.
 *   GET /wechat/sns/userinfo?access_token&openid
 *       -> {openid, nickname, sex, language, province, city, country, headimgurl, privilege, unionid}; the
 *          avatar is a PNG made here and served by the stub.
 * Errors answer as WeChat does: HTTP 200 with {errcode, errmsg}.
 *
 * Where a code comes from: the WeChat app is absent, so a test (or the start driver) plays its part and
 * starts WXEntryActivity with the intent WeChat would send, holding any code string it chooses:
 *   SendAuth.Resp resp = new SendAuth.Resp(); resp.code = "any-code"; resp.state = "wechat_sdk_demo_test";
 *   Bundle extras = new Bundle(); resp.toBundle(extras);          // errCode 0 = ERR_OK, command type 1
 *   Intent intent = new Intent(context, WXEntryActivity.class).putExtras(extras)
 *       .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
 *       .putExtra("_mmessage_appPackage", "com.tencent.mm")
 *       .putExtra("_mmessage_sdkVersion", 1)
 *       .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(null, 1, "com.tencent.mm"));
 * (the SDK's handleIntent checks those extras and that checksum before it calls onResp).
 */
package zqstub;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

final class WeChatAuth {
    private WeChatAuth() {
    }

    static void register(StubServer server) {
        Set<String> usedCodes = ConcurrentHashMap.newKeySet();
        Map<String, String> openidByToken = new ConcurrentHashMap<>();
        Map<String, String> avatars = new ConcurrentHashMap<>();

        server.route("/wechat/sns/oauth2/access_token", request -> {
            Map<String, String> q = request.query;
            String code = q.get("code");
            if (!String.valueOf(q.get("appid")).equals(System.getProperty("zq.wechat.appid"))) {
                return error(40013, "invalid appid");
            }
            if (!String.valueOf(q.get("secret")).equals(System.getProperty("zq.wechat.secret"))) {
                return error(40125, "invalid appsecret");
            }
            if (!"authorization_code".equals(q.get("grant_type"))) {
                return error(40002, "invalid grant_type");
            }
            if (code == null || code.isEmpty()) {
                return error(40029, "invalid code");
            }
            // A code that is never redeemed stays usable for the whole session here, while WeChat
            // lets an unused code lapse after a short time.
            if (!usedCodes.add(code)) {
                return error(40163, "code been used");
            }
            String openid = "o" + StubServer.md5("wechat-user:" + code).substring(0, 27);
            String token = UUID.randomUUID().toString().replace("-", "");
            openidByToken.put(token, openid);
            // The token never expires here, so userinfo accepts it for the whole session, while
            // WeChat rejects it once expires_in seconds have passed.
            return StubServer.Response.json(Map.of("access_token", token, "expires_in", 7200,
                    "refresh_token", UUID.randomUUID().toString().replace("-", ""), "openid", openid,
                    "scope", "snsapi_userinfo"));
        });

        server.route("/wechat/sns/userinfo", request -> {
            String openid = openidByToken.get(String.valueOf(request.query.get("access_token")));
            if (openid == null) {
                return error(40001, "invalid credential, access_token is invalid or not latest");
            }
            if (!openid.equals(request.query.get("openid"))) {
                return error(40003, "invalid openid");
            }
            String avatar = avatars.computeIfAbsent(openid, id -> server.publish(avatarPng(id), "image/png"));
            Map<String, Object> info = new java.util.LinkedHashMap<>();
            info.put("openid", openid);
            info.put("nickname", "微信用户" + openid.substring(openid.length() - 4));
            info.put("sex", 0);
            info.put("language", "zh_CN");
            info.put("province", "");
            info.put("city", "");
            info.put("country", "CN");
            info.put("headimgurl", avatar);
            info.put("privilege", List.of());
            info.put("unionid", "u" + openid.substring(1));
            return StubServer.Response.json(info);
        });
    }

    private static StubServer.Response error(int code, String message) {
        return StubServer.Response.json(Map.of("errcode", code, "errmsg", message));
    }

    /** A 132x132 avatar: a disc in a colour taken from the openid on a light ground. */
    private static byte[] avatarPng(String openid) {
        BufferedImage image = new BufferedImage(132, 132, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 132, 132);
        g.setColor(new Color(Integer.parseInt(StubServer.md5(openid).substring(0, 6), 16)));
        g.fillOval(16, 16, 100, 100);
        g.dispose();
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            return out.toByteArray();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
