/*
 * Stub module: stands in for the cloud image API (Volcengine visual, production address
 * https://visual.volcengineapi.com/, served here under /cv/) and for the DeepAI colorizer
 * (https://api.deepai.org/api/colorizer, served here as /deepai/colorizer). JDK only.
 *
 * /cv/?Action=A&Version=V: a form body (image_base64 and the action's fields) signed the way the app's
 * HSUtility.generateHSSig signs it, with the key pair of the system properties zq.image.ak / zq.image.sk;
 * a request whose Authorization header differs from the one computed here is refused (401). Each action's
 * result is computed from the posted image with plain image operations. Answers:
 *   success      200 {"code":10000,"data":{...},"message":"Success","status":10000}; data holds "image" (base64
 *                JPEG), "foreground_image" (HumanSegment), "video" (base64 MP4, ImageAnimation) or the five
 *                scores (ImageScore: face_score, meaningless_score, quality_score, sharpness_score, score, 0..1)
 *   no face      400 {"code":60102,"message":"No face detected","status":60102}
 *   bad image    400 {"code":50000,"message":...,"status":50000}
 *   refused      401/400 {"ResponseMetadata":{...,"Error":{"Code":...,"CodeN":...,"Message":...}}}
 * No-face rule (the face actions of FACE): a face is taken to be there when at least 5% of the pixels are
 * skin tones, i.e. 77 <= Cb <= 127 and 133 <= Cr <= 173 in YCbCr (JPEG/BT.601 conversion).
 *
 * /deepai/colorizer: header api-key must equal Backend.colorizerKey() (else 401); form field image =
 * base64 image; answers {"output_url": URL of the tinted JPEG, served by this server}.
 */
package zqstub;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

/**
 * cv checks the signature first, before it reads the form, then decodes the image and applies the
 * face rule, and only after that dispatches on the action. The pixel helpers all work on arrays of
 * packed RGB ints taken with pixels() and rebuild an image with image(), with each channel clamped
 * to 0..255. The same image and action therefore give the same output every time. For
 * ImageAnimation the video is ten frames 100 ms apart, each zoomed 3% more than the one before,
 * stored in one MP4 Motion-JPEG track. moov is written ahead of mdat, so it is built twice: first
 * with offset 0 only to learn its length.
 */
final class ImageApi {
    private static final String REGION = "cn-north-1";
    private static final String SERVICE = "cv";
    private static final String SIGNED_HEADERS = "content-type;host;x-content-sha256;x-date";
    /** Actions that answer "no face" (60102) for an image without a face (see the rule above). */
    private static final Set<String> FACE = Set.of("face_beauty", "acne_removal", "EmoticonEdit", "EyeClose2Open",
            "JPCartoon", "DistortionFree", "FaceSwap");

    private ImageApi() {
    }

    static void register(StubServer server) {
        server.route("/cv/", ImageApi::cv);
        server.route("/deepai/colorizer", request -> colorizer(server, request));
    }

    private static StubServer.Response cv(StubServer.Request request) throws Exception {
        String action = request.query.getOrDefault("Action", "");
        if (!signed(request)) {
            return metaError(401, request, "SignatureDoesNotMatch", 100010, "The request signature does not match");
        }
        Map<String, String> form = request.form();
        BufferedImage img = decode(form.get("image_base64"));
        if (img == null) {
            return error(400, 50000, "image_base64 is not a readable image");
        }
        if (FACE.contains(action) && skinShare(pixels(img)) < 0.05) {
            return error(400, 60102, "No face detected");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        switch (action) {
            case "ImageScore":
                data = rate(img);
                break;
            case "ConvertPhoto":
            case "EnhancePhoto":
                data.put("image", jpegBase64(filter(contrast(img), new int[]{0, -1, 0, -1, 5, -1, 0, -1, 0}, 1)));
                break;
            case "face_beauty":
                data.put("image", jpegBase64(filter(img, new int[]{1, 1, 1, 1, 1, 1, 1, 1, 1}, 9)));
                break;
            case "acne_removal":
                data.put("image", jpegBase64(median(img)));
                break;
            case "JPCartoon":
                data.put("image", jpegBase64(map(img, v -> (v & 0xC0) + 32)));
                break;
            case "HumanSegment":
                data.put("foreground_image", jpegBase64(cutout(img)));
                break;
            case "StretchRecovery":
                data.put("image", jpegBase64(warp(img, 1.06, 1.0)));
                break;
            case "DistortionFree":
                data.put("image", jpegBase64(warp(img, 1.0, 1.05)));
                break;
            case "DollyZoom":
                data.put("image", jpegBase64(warp(img, 1.1, 1.1)));
                break;
            case "ImageFlow":
                data.put("image", jpegBase64(warp(img, 1.04, 1.02)));
                break;
            case "EyeClose2Open":
                data.put("image", jpegBase64(warp(img, 1.02, 1.03)));
                break;
            case "EmoticonEdit":
                // expression_type 0..3 (smile, pout, sad, closed mouth): a different stretch each
                int k = Integer.parseInt(form.getOrDefault("expression_type", "0"));
                data.put("image", jpegBase64(warp(img, 1.0, 1.02 + 0.02 * k)));
                break;
            case "FaceSwap":
                BufferedImage template = fetch(form.get("template_url"));
                if (template == null) {
                    return error(400, 50000, "template_url is not a readable image");
                }
                data.put("image", jpegBase64(blend(img, template)));
                break;
            case "ImageAnimation":
                data.put("video", Base64.getEncoder().encodeToString(zoomVideo(img)));
                break;
            default:
                return metaError(400, request, "InvalidActionOrVersion", 100002, "Unknown action " + action);
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("code", 10000L);
        answer.put("data", data);
        answer.put("message", "Success");
        answer.put("status", 10000L);
        return StubServer.Response.json(answer);
    }

    private static StubServer.Response colorizer(StubServer server, StubServer.Request request) throws Exception {
        if (!Backend.colorizerKey().equals(request.header("api-key"))) {
            return StubServer.Response.json(401, Map.of("status", "Please provide a valid api-key"));
        }
        BufferedImage img = decode(request.form().get("image"));
        if (img == null) {
            return StubServer.Response.json(400, Map.of("status", "image is not a readable image"));
        }
        return StubServer.Response.json(Map.of("output_url", server.publish(jpeg(tint(img)), "image/jpeg")));
    }

    // ---- signature (HSUtility.generateHSSig, recomputed from what was received) ----

    private static boolean signed(StubServer.Request request) {
        try {
            String xDate = request.header("x-date");
            String date = xDate.substring(0, 8);
            StringBuilder query = new StringBuilder();
            for (Map.Entry<String, String> e : new TreeMap<>(request.query).entrySet()) {
                query.append(query.length() == 0 ? "" : "&").append(e.getKey()).append('=')
                        .append(URLEncoder.encode(e.getValue(), StandardCharsets.UTF_8));
            }
            String hash = hex(MessageDigest.getInstance("SHA-256").digest(request.body));
            String canonical = "POST\n/\n" + query + "\ncontent-type:" + request.header("content-type")
                    + "\nhost:" + request.header("host") + "\nx-content-sha256:" + hash + "\nx-date:" + xDate + "\n\n"
                    + SIGNED_HEADERS + "\n" + hash;
            String scope = date + "/" + REGION + "/" + SERVICE + "/request";
            String toSign = "HMAC-SHA256\n" + xDate + "\n" + scope + "\n"
                    + hex(MessageDigest.getInstance("SHA-256").digest(canonical.getBytes(StandardCharsets.UTF_8)));
            byte[] key = System.getProperty("zq.image.sk", "").getBytes(StandardCharsets.UTF_8);
            for (String part : new String[]{date, REGION, SERVICE, "request"}) {
                key = hmac(key, part);
            }
            String expected = "HMAC-SHA256 Credential=" + System.getProperty("zq.image.ak", "") + "/" + scope
                    + ", SignedHeaders=" + SIGNED_HEADERS + ", Signature=" + hex(hmac(key, toSign));
            return expected.equals(request.header("authorization"));
        } catch (Exception e) {
            return false; // no X-Date, or an empty secret key
        }
    }

    private static byte[] hmac(byte[] key, String text) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(key, "HmacSHA256"));
        return mac.doFinal(text.getBytes(StandardCharsets.UTF_8));
    }

    private static String hex(byte[] bytes) {
        StringBuilder b = new StringBuilder();
        for (byte x : bytes) {
            b.append(String.format("%02x", x));
        }
        return b.toString();
    }

    private static StubServer.Response error(int http, long code, String message) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("code", code);
        answer.put("message", message);
        answer.put("status", code);
        return StubServer.Response.json(http, answer);
    }

    private static StubServer.Response metaError(int http, StubServer.Request request, String code, long codeN, String message) {
        Map<String, Object> meta = new LinkedHashMap<>();
        meta.put("Action", request.query.get("Action"));
        meta.put("Version", request.query.get("Version"));
        meta.put("Service", SERVICE);
        meta.put("Region", REGION);
        meta.put("Error", Map.of("Code", code, "CodeN", codeN, "Message", message));
        return StubServer.Response.json(http, Map.of("ResponseMetadata", meta));
    }

    // ---- images ----

    private static BufferedImage decode(String base64) {
        try {
            return ImageIO.read(new ByteArrayInputStream(Base64.getMimeDecoder().decode(base64)));
        } catch (Exception e) {
            return null; // absent, not base64, or not an image
        }
    }

    private static BufferedImage fetch(String url) {
        try (InputStream in = new URL(url).openStream()) {
            return ImageIO.read(in);
        } catch (Exception e) {
            return null;
        }
    }

    private static byte[] jpeg(BufferedImage img) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "jpg", out);
        return out.toByteArray();
    }

    private static String jpegBase64(BufferedImage img) throws IOException {
        return Base64.getEncoder().encodeToString(jpeg(img));
    }

    private static int[] pixels(BufferedImage img) {
        return img.getRGB(0, 0, img.getWidth(), img.getHeight(), null, 0, img.getWidth());
    }

    private static BufferedImage image(int w, int h, int[] rgb) {
        BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        out.setRGB(0, 0, w, h, rgb, 0, w);
        return out;
    }

    private static int channel(int rgb, int c) {
        return (rgb >> (16 - 8 * c)) & 0xFF;
    }

    private static int rgb(int r, int g, int b) {
        return clamp(r) << 16 | clamp(g) << 8 | clamp(b);
    }

    private static int clamp(int v) {
        return Math.max(0, Math.min(255, v));
    }

    private static int luminance(int rgb) {
        return (299 * channel(rgb, 0) + 587 * channel(rgb, 1) + 114 * channel(rgb, 2)) / 1000;
    }

    private static boolean skin(int rgb) {
        int r = channel(rgb, 0), g = channel(rgb, 1), b = channel(rgb, 2);
        double cb = 128 - 0.168736 * r - 0.331264 * g + 0.5 * b;
        double cr = 128 + 0.5 * r - 0.418688 * g - 0.081312 * b;
        return cb >= 77 && cb <= 127 && cr >= 133 && cr <= 173;
    }

    private static double skinShare(int[] p) {
        int n = 0;
        for (int v : p) {
            n += skin(v) ? 1 : 0;
        }
        return n / (double) p.length;
    }

    private interface ChannelFn {
        int apply(int v);
    }

    /** The same function on each of the three channels. */
    private static BufferedImage map(BufferedImage img, ChannelFn f) {
        int[] p = pixels(img);
        for (int i = 0; i < p.length; i++) {
            p[i] = rgb(f.apply(channel(p[i], 0)), f.apply(channel(p[i], 1)), f.apply(channel(p[i], 2)));
        }
        return image(img.getWidth(), img.getHeight(), p);
    }

    private static BufferedImage contrast(BufferedImage img) {
        return map(img, v -> (v - 128) * 5 / 4 + 128);
    }

    /** Colouring: the luminance mapped onto warm tones. */
    private static BufferedImage tint(BufferedImage img) {
        int[] p = pixels(img);
        for (int i = 0; i < p.length; i++) {
            int l = luminance(p[i]);
            // The colour comes from luminance alone, unlike DeepAI's colorizer, which picks
            // colours from the picture's content. Every pixel of equal luminance gets the same
            // warm tone here: a luminance of 128 becomes (162, 133, 104).
            p[i] = rgb(l * 108 / 100 + 24, l * 98 / 100 + 8, l * 82 / 100);
        }
        return image(img.getWidth(), img.getHeight(), p);
    }

    /** 3x3 convolution (edges repeat the border pixels). */
    private static BufferedImage filter(BufferedImage img, int[] kernel, int divisor) {
        int w = img.getWidth(), h = img.getHeight();
        int[] p = pixels(img), q = new int[p.length];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int[] sum = new int[3];
                for (int j = 0; j < 9; j++) {
                    int v = p[Math.min(h - 1, Math.max(0, y + j / 3 - 1)) * w + Math.min(w - 1, Math.max(0, x + j % 3 - 1))];
                    for (int c = 0; c < 3; c++) {
                        sum[c] += kernel[j] * channel(v, c);
                    }
                }
                q[y * w + x] = rgb(sum[0] / divisor, sum[1] / divisor, sum[2] / divisor);
            }
        }
        return image(w, h, q);
    }

    /** 3x3 median per channel (removes small spots). */
    private static BufferedImage median(BufferedImage img) {
        int w = img.getWidth(), h = img.getHeight();
        int[] p = pixels(img), q = new int[p.length], window = new int[9], m = new int[3];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                for (int c = 0; c < 3; c++) {
                    for (int j = 0; j < 9; j++) {
                        window[j] = channel(p[Math.min(h - 1, Math.max(0, y + j / 3 - 1)) * w
                                + Math.min(w - 1, Math.max(0, x + j % 3 - 1))], c);
                    }
                    Arrays.sort(window);
                    m[c] = window[4];
                }
                q[y * w + x] = rgb(m[0], m[1], m[2]);
            }
        }
        return image(w, h, q);
    }

    /** The centre subject (an ellipse over the middle) kept on a plain white background. */
    private static BufferedImage cutout(BufferedImage img) {
        int w = img.getWidth(), h = img.getHeight();
        int[] p = pixels(img);
        double rx = 0.38 * w, ry = 0.46 * h;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                double dx = (x - w / 2.0) / rx, dy = (y - h / 2.0) / ry;
                if (dx * dx + dy * dy > 1) {
                    p[y * w + x] = 0xFFFFFF;
                }
            }
        }
        return image(w, h, p);
    }

    /** Scales the picture about its centre by sx, sy, keeping its size (a zoom when > 1). */
    private static BufferedImage warp(BufferedImage img, double sx, double sy) {
        int w = img.getWidth(), h = img.getHeight();
        int[] p = pixels(img), q = new int[p.length];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int u = (int) (w / 2.0 + (x - w / 2.0) / sx), v = (int) (h / 2.0 + (y - h / 2.0) / sy);
                q[y * w + x] = p[Math.min(h - 1, Math.max(0, v)) * w + Math.min(w - 1, Math.max(0, u))];
            }
        }
        return image(w, h, q);
    }

    /** Nearest-pixel resize. */
    private static BufferedImage resize(BufferedImage img, int w, int h) {
        int sw = img.getWidth(), sh = img.getHeight();
        int[] p = pixels(img), q = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                q[y * w + x] = p[(int) ((long) y * sh / h) * sw + (int) ((long) x * sw / w)];
            }
        }
        return image(w, h, q);
    }

    /** Half the portrait, half the template (resized to the portrait's size). */
    private static BufferedImage blend(BufferedImage img, BufferedImage template) {
        // Each output pixel is the plain average of portrait and template, so the result shows
        // both whole pictures overlaid, rather than the portrait's face placed into the template
        // as a face swap service does. For example, a red of 200 over a template red of 100 gives
        // 150.
        int[] p = pixels(img), t = pixels(resize(template, img.getWidth(), img.getHeight()));
        for (int i = 0; i < p.length; i++) {
            p[i] = rgb((channel(p[i], 0) + channel(t[i], 0)) / 2, (channel(p[i], 1) + channel(t[i], 1)) / 2,
                    (channel(p[i], 2) + channel(t[i], 2)) / 2);
        }
        return image(img.getWidth(), img.getHeight(), p);
    }

    /**
     * Photo rating, each score in 0..1: sharpness = mean edge energy (|dx|+|dy| of the luminance) / 20;
     * quality = mean of contrast (luminance std-dev / 64) and exposure (1 - |mean - 128| / 128);
     * face = skin-tone share / 0.25; meaningless = share of flat pixels (edge energy < 4);
     * score = mean of sharpness, quality, face and 1 - meaningless.
     */
    private static Map<String, Object> rate(BufferedImage img) {
        int w = img.getWidth(), h = img.getHeight();
        int[] p = pixels(img);
        double sum = 0, squares = 0, edges = 0;
        int flat = 0;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int l = luminance(p[y * w + x]);
                int edge = Math.abs(luminance(p[y * w + Math.min(w - 1, x + 1)]) - l)
                        + Math.abs(luminance(p[Math.min(h - 1, y + 1) * w + x]) - l);
                sum += l;
                squares += (double) l * l;
                edges += edge;
                flat += edge < 4 ? 1 : 0;
            }
        }
        int n = p.length;
        double mean = sum / n, deviation = Math.sqrt(Math.max(0, squares / n - mean * mean));
        double sharpness = Math.min(1, edges / n / 20);
        double quality = (Math.min(1, deviation / 64) + 1 - Math.abs(mean - 128) / 128) / 2;
        double face = Math.min(1, skinShare(p) / 0.25);
        double meaningless = flat / (double) n;
        Map<String, Object> scores = new LinkedHashMap<>();
        scores.put("face_score", round(face));
        scores.put("meaningless_score", round(meaningless));
        scores.put("quality_score", round(quality));
        scores.put("sharpness_score", round(sharpness));
        scores.put("score", round((sharpness + quality + face + 1 - meaningless) / 4));
        return scores;
    }

    private static double round(double v) {
        return Math.round(v * 10000) / 10000.0;
    }

    // ---- motion: a zoom over the photo as a Motion-JPEG MP4 ----

    private static final int FRAMES = 10;
    private static final int FRAME_MS = 100;

    private static byte[] zoomVideo(BufferedImage img) throws IOException {
        double scale = Math.min(1, 360.0 / Math.max(img.getWidth(), img.getHeight()));
        int w = Math.max(2, (int) (img.getWidth() * scale) & ~1), h = Math.max(2, (int) (img.getHeight() * scale) & ~1);
        BufferedImage small = resize(img, w, h);
        List<byte[]> frames = new ArrayList<>();
        for (int i = 0; i < FRAMES; i++) {
            frames.add(jpeg(warp(small, 1 + 0.03 * i, 1 + 0.03 * i)));
        }
        byte[] ftyp = box("ftyp", d -> {
            d.writeBytes("isom");
            d.writeInt(512);
            d.writeBytes("isomiso2mp41");
        });
        // moov comes first, so its size fixes where the frames start in mdat
        int offset = ftyp.length + moov(frames, w, h, 0).length + 8;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(ftyp);
        out.write(moov(frames, w, h, offset));
        out.write(box("mdat", d -> {
            for (byte[] frame : frames) {
                d.write(frame);
            }
        }));
        return out.toByteArray();
    }

    private interface BoxBody {
        void write(DataOutputStream d) throws IOException;
    }

    private static byte[] box(String type, BoxBody body) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream d = new DataOutputStream(bytes);
        d.writeInt(0);
        d.writeBytes(type);
        body.write(d);
        byte[] box = bytes.toByteArray();
        ByteBuffer.wrap(box).putInt(box.length);
        return box;
    }

    private static byte[] moov(List<byte[]> frames, int w, int h, int offset) throws IOException {
        int n = frames.size(), duration = n * FRAME_MS;
        int[] matrix = {0x10000, 0, 0, 0, 0x10000, 0, 0, 0, 0x40000000};
        return box("moov", moov -> {
            moov.write(box("mvhd", d -> {
                d.write(new byte[12]); // version/flags, creation, modification
                d.writeInt(1000); // timescale: ms
                d.writeInt(duration);
                d.writeInt(0x10000); // rate 1.0
                d.writeShort(0x100); // volume 1.0
                d.write(new byte[10]);
                for (int v : matrix) {
                    d.writeInt(v);
                }
                d.write(new byte[24]);
                d.writeInt(2); // next track id
            }));
            moov.write(box("trak", trak -> {
                trak.write(box("tkhd", d -> {
                    d.writeInt(3); // version 0, enabled + in movie
                    d.write(new byte[8]);
                    d.writeInt(1); // track id
                    d.writeInt(0);
                    d.writeInt(duration);
                    d.write(new byte[16]); // reserved, layer, group, volume, reserved
                    for (int v : matrix) {
                        d.writeInt(v);
                    }
                    d.writeInt(w << 16);
                    d.writeInt(h << 16);
                }));
                trak.write(box("mdia", mdia -> {
                    mdia.write(box("mdhd", d -> {
                        d.write(new byte[12]);
                        d.writeInt(1000);
                        d.writeInt(duration);
                        d.writeShort(0x55C4); // language "und"
                        d.writeShort(0);
                    }));
                    mdia.write(box("hdlr", d -> {
                        d.write(new byte[8]);
                        d.writeBytes("vide");
                        d.write(new byte[12]);
                        d.writeBytes("VideoHandler\0");
                    }));
                    mdia.write(box("minf", minf -> {
                        minf.write(box("vmhd", d -> {
                            d.writeInt(1);
                            d.write(new byte[8]);
                        }));
                        minf.write(box("dinf", dinf -> dinf.write(box("dref", d -> {
                            d.writeInt(0);
                            d.writeInt(1);
                            d.write(box("url ", u -> u.writeInt(1))); // data in this file
                        }))));
                        minf.write(box("stbl", stbl -> {
                            stbl.write(box("stsd", d -> {
                                d.writeInt(0);
                                d.writeInt(1);
                                d.write(box("jpeg", e -> { // visual sample entry, Motion-JPEG
                                    e.write(new byte[6]);
                                    e.writeShort(1); // data reference index
                                    e.write(new byte[16]);
                                    e.writeShort(w);
                                    e.writeShort(h);
                                    e.writeInt(0x480000); // 72 dpi
                                    e.writeInt(0x480000);
                                    e.writeInt(0);
                                    e.writeShort(1); // frames per sample
                                    e.write(new byte[32]); // compressor name
                                    e.writeShort(0x18); // depth
                                    e.writeShort(-1);
                                }));
                            }));
                            stbl.write(box("stts", d -> {
                                d.writeInt(0);
                                d.writeInt(1);
                                d.writeInt(n);
                                d.writeInt(FRAME_MS);
                            }));
                            stbl.write(box("stsc", d -> {
                                d.writeInt(0);
                                d.writeInt(1);
                                d.writeInt(1);
                                d.writeInt(n); // all frames in one chunk
                                d.writeInt(1);
                            }));
                            stbl.write(box("stsz", d -> {
                                d.writeInt(0);
                                d.writeInt(0);
                                d.writeInt(n);
                                for (byte[] frame : frames) {
                                    d.writeInt(frame.length);
                                }
                            }));
                            stbl.write(box("stco", d -> {
                                d.writeInt(0);
                                d.writeInt(1);
                                d.writeInt(offset);
                            }));
                        }));
                    }));
                }));
            }));
        });
    }
}
