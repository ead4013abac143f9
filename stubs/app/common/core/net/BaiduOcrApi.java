// Stand-in for the Baidu AI image recognition service (token and image-classify endpoints), which
// cannot be had here. It answers in that service's JSON shapes, with values computed from the
// image it is sent: the URL-encoded Base64 picture is decoded and its colours counted (hue bins,
// brightness, saturation); the biggest colour groups become the results, named after their colour,
// scored by their share of the picture. A token this class did not issue, or an image that does
// not decode, gets the service's error shape {error_code, error_msg}. Answers (raw JSON strings,
// as the service sends them) are posted on the main thread.
package app.common.core.net;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;

import com.dorratia.wuyou.bean.BaiduTokenResult;
import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.math.BigInteger;
import java.net.URLDecoder;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import lib.core.app.net.callback.ApiCallback;

public class BaiduOcrApi {
    /** Token lifetime, seconds (30 days). */
    private static final long EXPIRES_IN = 2592000L;
    /** Signs the tokens of this process. */
    private static final String SECRET = UUID.randomUUID().toString();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final String[] COLORS = {"红", "橙", "黄", "黄绿", "绿", "青绿", "青", "天蓝", "蓝", "紫",
            "紫红", "玫红", "白", "灰", "黑"};
    private static final int WHITE = 12, GRAY = 13, BLACK = 14;

    /** OAuth client-credentials token: BaiduTokenResult. */
    public static void requestToken(ApiCallback cb) {
        long issued = System.currentTimeMillis() / 1000;
        JSONObject json = new JSONObject();
        try {
            // SECRET is drawn anew in each process, so a token kept and used after a restart fails
            // the signature check with error 110, while the service's tokens stay good for their
            // whole 30 days.
            json.put("access_token", "24." + sign(issued) + "." + EXPIRES_IN + "." + issued);
            json.put("expires_in", EXPIRES_IN);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        BaiduTokenResult token = new Gson().fromJson(json.toString(), BaiduTokenResult.class);
        MAIN.post(() -> cb.onSuccess(token));
    }

    /** 植物 (plant). */
    public static void recognizeType0(String accessToken, String image, int topNum, ApiCallback cb) {
        recognize(0, accessToken, image, topNum, cb);
    }

    /** 果蔬 (ingredient). */
    public static void recognizeType1(String accessToken, String image, int topNum, ApiCallback cb) {
        recognize(1, accessToken, image, topNum, cb);
    }

    /** 菜品 (dish). */
    public static void recognizeType2(String accessToken, String image, int topNum, ApiCallback cb) {
        recognize(2, accessToken, image, topNum, cb);
    }

    /** 地标 (landmark). */
    public static void recognizeType3(String accessToken, String image, int topNum, ApiCallback cb) {
        recognize(3, accessToken, image, topNum, cb);
    }

    /** 动物 (animal). */
    public static void recognizeType4(String accessToken, String image, int topNum, ApiCallback cb) {
        recognize(4, accessToken, image, topNum, cb);
    }

    /** 品牌 (logo). */
    public static void recognizeType5(String accessToken, String image, int topNum, ApiCallback cb) {
        recognize(5, accessToken, image, topNum, cb);
    }

    /** 货币 (currency). */
    public static void recognizeType6(String accessToken, String image, int topNum, ApiCallback cb) {
        recognize(6, accessToken, image, topNum, cb);
    }

    /** 红酒 (red wine). */
    public static void recognizeType7(String accessToken, String image, int topNum, ApiCallback cb) {
        recognize(7, accessToken, image, topNum, cb);
    }

    private static void recognize(int type, String accessToken, String image, int topNum, ApiCallback cb) {
        new Thread(() -> {
            String response;
            try {
                response = respond(type, accessToken, image, topNum);
            } catch (Exception e) {
                response = error(282000, "internal error");
            }
            String answer = response;
            MAIN.post(() -> cb.onSuccess(answer));
        }).start();
    }

    private static String respond(int type, String accessToken, String image, int topNum) throws JSONException {
        String[] parts = accessToken == null ? new String[0] : accessToken.split("\\.");
        if (parts.length != 4 || !"24".equals(parts[0]) || !parts[2].equals(String.valueOf(EXPIRES_IN))
                || !parts[3].matches("\\d+") || !parts[1].equals(sign(Long.parseLong(parts[3])))) {
            return error(110, "Access token invalid or no longer valid");
        }
        if (Long.parseLong(parts[3]) + EXPIRES_IN < System.currentTimeMillis() / 1000) {
            return error(111, "Access token expired");
        }
        if (TextUtils.isEmpty(image)) {
            return error(216200, "empty image");
        }
        byte[] bytes;
        Bitmap bitmap;
        try {
            bytes = Base64.decode(URLDecoder.decode(image, "UTF-8"), Base64.DEFAULT);
            // The formats the service takes: JPEG, PNG, BMP.
            boolean known = bytes.length > 4 && ((bytes[0] & 0xff) == 0xff && (bytes[1] & 0xff) == 0xd8
                    || (bytes[0] & 0xff) == 0x89 && bytes[1] == 'P' && bytes[2] == 'N' && bytes[3] == 'G'
                    || bytes[0] == 'B' && bytes[1] == 'M');
            bitmap = known ? BitmapFactory.decodeByteArray(bytes, 0, bytes.length) : null;
        } catch (Exception e) {
            bitmap = null;
        }
        if (bitmap == null || bitmap.getWidth() == 0 || bitmap.getHeight() == 0) {
            return error(216201, "image format error");
        }
        Stats stats = new Stats(bitmap);
        JSONObject json = new JSONObject();
        List<Integer> top = stats.ranked(topNum > 0 ? topNum : 5);
        int main = top.get(0);
        int chroma = stats.topChromatic();
        switch (type) {
            case 3: {
                JSONObject result = new JSONObject();
                result.put("landmark", COLORS[main] + "色建筑");
                json.put("result", result);
                break;
            }
            case 6: {
                JSONObject result = new JSONObject();
                if (chroma < 0 || stats.share(chroma) < 0.1) {
                    result.put("currencyName", "");
                } else {
                    // Banknote colours of the renminbi series.
                    int[] denominations = {100, 20, 1, 1, 50, 50, 10, 10, 10, 5, 5, 100};
                    result.put("currencyName", "人民币");
                    result.put("currencyCode", "CNY");
                    result.put("currencyDenomination", denominations[chroma] + "元");
                    result.put("year", "");
                }
                json.put("result", result);
                break;
            }
            case 7: {
                JSONObject result = new JSONObject();
                String kind = chroma < 0 || stats.share(chroma) < 0.1 ? null
                        : chroma == 11 ? "桃红葡萄酒"
                        : chroma == 0 || chroma == 9 || chroma == 10 ? "红葡萄酒"
                        : chroma == 1 || chroma == 2 || chroma == 3 ? "白葡萄酒" : null;
                if (kind == null) {
                    result.put("wineNameCn", "");
                } else {
                    result.put("wineNameCn", kind + "（" + COLORS[chroma] + "色）");
                    result.put("description", stats.describe(chroma));
                }
                json.put("result", result);
                break;
            }
            default: {
                String[] nouns = {"植物", "果蔬", "菜品", "", "动物", "标志"};
                JSONArray result = new JSONArray();
                for (int bin : top) {
                    double score = Math.round(stats.share(bin) * 10000) / 10000.0;
                    JSONObject item = new JSONObject();
                    item.put("name", COLORS[bin] + "色" + nouns[type]);
                    if (type == 5) {
                        item.put("probability", score);
                    } else {
                        if (type == 2) {
                            item.put("probability", String.valueOf(score));
                        } else if (type == 4) {
                            item.put("score", String.valueOf(score));
                        } else {
                            item.put("score", score);
                        }
                        JSONObject baike = new JSONObject();
                        baike.put("description", stats.describe(bin));
                        item.put("baike_info", baike);
                    }
                    result.put(item);
                }
                json.put("result", result);
                break;
            }
        }
        return json.toString();
    }

    /** Colour counts of a picture, sampled on a grid of at most 200 x 200 points. */
    private static final class Stats {
        final int[] count = new int[COLORS.length];
        int total;
        double sumValue, sumSaturation;

        Stats(Bitmap bitmap) {
            int w = bitmap.getWidth(), h = bitmap.getHeight();
            int step = Math.max(1, Math.max(w, h) / 200);
            for (int y = 0; y < h; y += step) {
                for (int x = 0; x < w; x += step) {
                    int c = bitmap.getPixel(x, y);
                    int r = (c >> 16) & 0xff, g = (c >> 8) & 0xff, b = c & 0xff;
                    int max = Math.max(r, Math.max(g, b)), min = Math.min(r, Math.min(g, b));
                    double v = max / 255.0, s = max == 0 ? 0 : (max - min) / (double) max;
                    int bin;
                    if (s < 0.2 || v < 0.15) {
                        bin = v < 0.25 ? BLACK : v > 0.8 ? WHITE : GRAY;
                    } else {
                        double hue;
                        if (max == r) {
                            hue = 60.0 * (g - b) / (max - min);
                        } else if (max == g) {
                            hue = 60.0 * (b - r) / (max - min) + 120;
                        } else {
                            hue = 60.0 * (r - g) / (max - min) + 240;
                        }
                        bin = ((int) ((hue + 360 + 15) / 30)) % 12;
                    }
                    count[bin]++;
                    total++;
                    sumValue += v;
                    sumSaturation += s;
                }
            }
        }

        /** Up to n colour bins, biggest first. */
        List<Integer> ranked(int n) {
            List<Integer> bins = new ArrayList<>();
            for (int i = 0; i < COLORS.length; i++) {
                if (count[i] > 0) {
                    bins.add(i);
                }
            }
            bins.sort((a, b) -> count[b] - count[a]);
            return bins.subList(0, Math.min(n, bins.size()));
        }

        /** The biggest chromatic bin, or -1 when all is white, gray or black. */
        int topChromatic() {
            int best = -1;
            for (int i = 0; i < 12; i++) {
                if (count[i] > 0 && (best < 0 || count[i] > count[best])) {
                    best = i;
                }
            }
            return best;
        }

        double share(int bin) {
            return count[bin] / (double) total;
        }

        double saturation() {
            return sumSaturation / total;
        }

        String describe(int bin) {
            return String.format(Locale.CHINA, "%s色约占画面的%d%%，平均亮度%d%%，平均饱和度%d%%。", COLORS[bin],
                    Math.round(share(bin) * 100), Math.round(sumValue / total * 100), Math.round(saturation() * 100));
        }
    }

    private static String error(int code, String message) {
        try {
            JSONObject json = new JSONObject();
            json.put("error_code", code);
            json.put("error_msg", message);
            return json.toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String sign(long issued) {
        return sha256(SECRET + "|" + issued + "|" + EXPIRES_IN).substring(0, 32);
    }

    private static String sha256(String text) {
        return String.format("%064x", new BigInteger(1, sha256Bytes(text.getBytes())));
    }

    private static byte[] sha256Bytes(byte[] data) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(data);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
