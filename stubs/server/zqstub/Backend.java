/*
 * Stub server module: stands in for the app backend (https://api.photo-service.example/, setting zq.api.url),
 * every /api/v1/... JSON endpoint the app calls except the WeChat Pay ones (WeChatPay.java). Each request must
 * carry the app's sign (StubServer.signed); answers are {code, success, message, timestamp, result}, with a
 * code other than 200 when refused. Session state: StubServer's accounts and tokens, and here the activated
 * installs, device reports, login logs, handled-job logs, today's uses per account and action (getFraud
 * quota) and the portrait-fusion templates, drawn and published on first use.
 */
package zqstub;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import javax.imageio.ImageIO;

/**
 * Every endpoint goes through on. It refuses a path that is not an exact match, a body that does
 * not parse as JSON and a body without a valid sign, then runs the handler while holding the
 * single lock object made in register. The handlers share the collections created in register, and
 * the lock means only one request at a time reads or changes them. All of that state lives in
 * memory only, so it starts empty again after a restart. Quota counts are keyed by cuId, today's
 * date and the action, so getFraud starts each account at 20 again on a new day. Before counting,
 * reportFraud maps a numeric processing type to its action name, so "4" and "EmoticonEdit" share
 * one count, while a code whose slot in ACTIONS is empty keeps its own key.
 */
final class Backend {
    /** Uses a day per account and action (getFraud). */
    private static final int QUOTA = 20;
    /** Thresholds in percent answered for s9: photo sharpness, face recognition. */
    private static final String SHARPNESS = "30";
    private static final String FACE = "40";
    /** Action names by processing type, as HandleLogRequest.getActionString gives them. */
    private static final String[] ACTIONS = {"", "", "face_beauty", "acne_removal", "EmoticonEdit", "EyeClose2Open",
            "JPCartoon", "EnhancePhoto", "StretchRecovery", "DistortionFree", "HumanSegment", "DollyZoom", "ImageFlow",
            "ConvertPhoto", "", "", "", "deepAI", "ImageAnimation", "FaceSwap"};
    private static final String KEY = UUID.randomUUID().toString().replace("-", "");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private Backend() {
    }

    /** The colorizer API key of this session: handed out as s10, and the only key the colorizer stand-in takes. */
    static String colorizerKey() {
        return KEY;
    }

    /** A refused request: its code and message go into the answer. */
    private static final class Refused extends RuntimeException {
        final int code;

        Refused(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private interface Call {
        Object answer(Map<String, Object> body) throws Exception;
    }

    static void register(StubServer server) {
        Object lock = new Object();
        Set<String> activated = new HashSet<>();
        Map<String, Map<String, Object>> devices = new HashMap<>();
        List<String> visits = new ArrayList<>();
        List<Map<String, Object>> logs = new ArrayList<>();
        Map<String, Integer> taken = new HashMap<>();
        Map<String, List<Map<String, Object>>> templates = new HashMap<>();

        on(server, lock, "/api/v1/user/getCommonPheromoneList", body -> {
            String code = text(body, "code");
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("code", code);
            if (code.equals("s10")) {
                result.put("name", "colorizer key");
                result.put("str1", KEY);
            } else if (code.equals("s9")) {
                result.put("name", "analysis thresholds");
                result.put("str1", SHARPNESS);
                result.put("str2", FACE);
            } else {
                throw new Refused(404, "no such code");
            }
            return result;
        });
        on(server, lock, "/api/v1/user/androidLoginActive", body -> {
            String stId = text(body, "stId");
            return Map.of("stId", stId, "isUser", activated.add(stId) ? "0" : "1");
        });
        on(server, lock, "/api/v1/user/log", body -> {
            visits.add(account(server, body).cuId + " " + text(body, "appChannel") + " " + text(body, "appVersion")
                    + " " + TIME.format(LocalDateTime.now()));
            return null;
        });
        on(server, lock, "/api/v1/user/updateAndroidDevice", body -> {
            Map<String, Object> device = new LinkedHashMap<>(body);
            device.remove("sign");
            devices.put(account(server, body).cuId, device);
            return null;
        });
        on(server, lock, "/api/v1/user/userInfo", body -> user(account(server, body)));
        on(server, lock, "/api/v1/user/androidLogin", body -> {
            String openId = text(body, "openId");
            if (openId.isEmpty()) {
                throw new Refused(400, "openId missing");
            }
            StubServer.Account account = server.account(openId);
            server.newToken(account);
            Map<String, Object> result = user(account);
            result.put("isUser", account.isNew ? "0" : "1");
            account.isNew = false;
            return result;
        });
        on(server, lock, "/api/v1/previous/getFraud",
                body -> fraud(taken, account(server, body), text(body, "code")));
        on(server, lock, "/api/v1/previous/reportFraud", body -> {
            StubServer.Account account = account(server, body);
            String code = text(body, "code");
            String action = code.matches("\\d{1,2}") && Integer.parseInt(code) < ACTIONS.length
                    && !ACTIONS[Integer.parseInt(code)].isEmpty() ? ACTIONS[Integer.parseInt(code)] : code;
            taken.merge(day(account, action), 1, Integer::sum);
            return fraud(taken, account, action);
        });
        on(server, lock, "/api/v1/user/usageTime", body -> {
            StubServer.Account account = account(server, body);
            synchronized (account) {
                if (account.moves <= 0) {
                    throw new Refused(429, "no uses left");
                }
                account.moves--;
                return (double) account.moves;
            }
        });
        on(server, lock, "/api/v1/repairOldPhotos/saveImageHandleLog", body -> {
            Map<String, Object> log = new LinkedHashMap<>();
            log.put("id", logs.size() + 1);
            for (String key : new String[]{"bundleId", "stOaId", "requestParam", "esCode", "esResult", "startTime",
                    "endTime", "uniqueVal"}) {
                log.put(key, text(body, key));
            }
            log.put("createTime", TIME.format(LocalDateTime.now()));
            logs.add(log);
            StubServer.Account account = server.byToken(body.get("token"));
            if (account != null && log.get("esCode").equals("0")) {
                taken.merge(day(account, text(body, "requestParam")), 1, Integer::sum);
            }
            return log;
        });
        on(server, lock, "/api/v1/repairOldPhotos/portraitFusionList", body -> {
            String type = text(body, "type");
            String country = text(body, "country");
            if (!type.matches("[012]") || !country.matches("\\d{1,9}")) {
                throw new Refused(400, "no such type or country");
            }
            List<Map<String, Object>> result = new ArrayList<>();
            if (!templates.containsKey(type)) {
                templates.put(type, templates(server, Integer.parseInt(type)));
            }
            for (Map<String, Object> template : templates.get(type)) {
                Map<String, Object> entry = new LinkedHashMap<>(template);
                entry.put("country", Integer.parseInt(country));
                entry.put("bundleId", text(body, "bundleId"));
                result.add(entry);
            }
            return result;
        });
    }

    /** Routes one JSON endpoint: checks the sign, answers the call's result or its refusal in the envelope. */
    private static void on(StubServer server, Object lock, String path, Call call) {
        server.route(path, request -> {
            if (!request.path.equals(path)) {
                return answer(404, "no such endpoint", null);
            }
            Map<String, Object> body;
            try {
                body = request.json();
            } catch (RuntimeException e) {
                body = null;
            }
            if (body == null || !StubServer.signed(body)) {
                return answer(401, "sign error", null);
            }
            try {
                synchronized (lock) {
                    return answer(200, "success", call.answer(body));
                }
            } catch (Refused e) {
                return answer(e.code, e.getMessage(), null);
            }
        });
    }

    private static StubServer.Response answer(int code, String message, Object result) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("code", code);
        answer.put("success", code == 200);
        answer.put("message", message);
        answer.put("timestamp", System.currentTimeMillis());
        answer.put("result", result);
        return StubServer.Response.json(answer);
    }

    private static String text(Map<String, Object> body, String key) {
        Object value = body.get(key);
        return value == null ? "" : value.toString();
    }

    /** The account of the body's token, or a refusal. */
    private static StubServer.Account account(StubServer server, Map<String, Object> body) {
        StubServer.Account account = server.byToken(body.get("token"));
        if (account == null) {
            throw new Refused(403, "token invalid");
        }
        return account;
    }

    /** What the app stores after login or user info: token, cuId, vip, deadTime (members), purchaseTime. */
    private static Map<String, Object> user(StubServer.Account account) {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("token", account.token);
        result.put("cuId", account.cuId);
        boolean vip = account.isVip();
        result.put("vip", vip ? "1" : "0");
        if (vip) {
            result.put("deadTime", TIME.format(Instant.ofEpochMilli(account.vipUntil).atZone(ZoneId.systemDefault())));
        }
        result.put("purchaseTime", Integer.toString(account.moves));
        return result;
    }

    private static String day(StubServer.Account account, String action) {
        return account.cuId + "/" + LocalDate.now() + "/" + action;
    }

    /** Today's quota left for the account and action. */
    private static Map<String, Object> fraud(Map<String, Integer> taken, StubServer.Account account, String action) {
        int residue = Math.max(0, QUOTA - taken.getOrDefault(day(account, action), 0));
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("residueNum", residue);
        result.put("code", action);
        result.put("choice", residue > 0 ? 1 : 0);
        return result;
    }

    /** Three templates of an age group (0 youth, 1 middle, 2 old), each a published picture and thumbnail. */
    private static List<Map<String, Object>> templates(StubServer server, int group) throws Exception {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            Map<String, Object> template = new LinkedHashMap<>();
            template.put("id", server.nextId());
            template.put("sort", i + 1);
            template.put("izShow", 1);
            template.put("type", group);
            template.put("picUrl", server.publish(face(group, i, 360, 480, "jpg"), "image/jpeg"));
            template.put("smallPicUrl", server.publish(face(group, i, 90, 120, "png"), "image/png"));
            template.put("createTime", TIME.format(LocalDateTime.now()));
            list.add(template);
        }
        return list;
    }

    /** A drawn portrait: background hue and hair colour tell the age group, the variant shifts hue and face width. */
    private static byte[] face(int group, int variant, int w, int h, String format) throws Exception {
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.scale(w / 360.0, h / 480.0);
        g.setColor(Color.getHSBColor(0.58f - group * 0.22f + variant * 0.05f, 0.45f, 0.85f));
        g.fillRect(0, 0, 360, 480);
        int half = 70 + variant * 8;
        g.setColor(new Color[]{new Color(40, 30, 25), new Color(120, 85, 60), new Color(220, 220, 220)}[group]);
        g.fillOval(162 - half, 70, 2 * half + 36, 240);
        g.setColor(new Color(70 + 50 * variant, 60, 130));
        g.fillOval(60, 380, 240, 200);
        g.setColor(new Color(236, 196, 164));
        g.fillRect(155, 300, 50, 90);
        g.fillOval(180 - half, 110, 2 * half, 220);
        g.setColor(Color.WHITE);
        g.fillOval(135, 190, 30, 16);
        g.fillOval(195, 190, 30, 16);
        g.setColor(Color.DARK_GRAY);
        g.fillOval(144, 192, 12, 12);
        g.fillOval(204, 192, 12, 12);
        g.setStroke(new BasicStroke(5));
        g.setColor(new Color(180, 70, 70));
        g.drawArc(150, 240, 60, 40, 200, 140);
        if (group == 2) {
            g.setStroke(new BasicStroke(3));
            g.setColor(new Color(190, 150, 125));
            g.drawArc(140, 145, 80, 20, 20, 140);
            g.drawArc(145, 160, 70, 18, 20, 140);
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, format, out);
        return out.toByteArray();
    }
}
