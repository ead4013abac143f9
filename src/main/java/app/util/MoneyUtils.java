/*
 * Gathers unrelated helpers: decimal arithmetic on doubles, the membership benefit list, copying a
 * picked image into a readable file, and parsing an image-recognition reply. parseRecognitionData
 * handles two reply shapes, a "result" array of ranked guesses or a single "result" object whose
 * fields depend on type, and keeps at most three named results; join builds the labelled
 * description for the object shape.
 */
package app.util;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.dorratia.wuyou.MyApplication;
import com.dorratia.wuyou.R;
import com.dorratia.wuyou.bean.HomeMenuBean;
import com.dorratia.wuyou.bean.RecognitionData;
import com.dorratia.wuyou.bean.RecognitionResultInfo;

import app.cleaner.DecimalMath;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;

public class MoneyUtils {

    /**
     * Rounds half-up to two places, as DecimalMath.divide2.
     */
    public static double divide(double v1, double v2) {
        return DecimalMath.divide2(v1, v2);
    }

    /**
     * Returns a boxed Double, unlike the other helpers; the rounding is left to
     * DecimalMath.multiply2.
     */
    public static Double multiply(double v1, double v2) {
        return DecimalMath.multiply2(v1, v2);
    }

    public static double subtract(double v1, double v2) {
        // Going through Double.toString subtracts the printed decimals, so 0.3 minus 0.1 gives
        // 0.2, where plain double subtraction gives 0.19999999999999998. The result is not
        // rounded.
        return new BigDecimal(Double.toString(v1)).subtract(new BigDecimal(Double.toString(v2))).doubleValue();
    }

    /**
     * Drops the state an activity kept under its class name.
     */
    public static void clearState(String key) {
        MyApplication.boolCache.remove(key);
    }

    /**
     * What membership gives, one icon and one text each.
     */
    public static ArrayList<HomeMenuBean> getVipTips() {
        // A new list on each call, so a caller may change it; the list order is the order in which
        // the benefit cells are drawn.
        return new ArrayList<>(Arrays.asList(
                new HomeMenuBean(R.drawable.ic_vip_tip_0, "识别免广告"),
                new HomeMenuBean(R.drawable.ic_vip_tip_1, "去除横幅广告"),
                new HomeMenuBean(R.drawable.ic_vip_tip_2, "全部皮肤"),
                new HomeMenuBean(R.drawable.ic_vip_tip_3, "邀请佛祖陪笑"),
                new HomeMenuBean(R.drawable.ic_vip_tip_4, "电子小猫"),
                new HomeMenuBean(R.drawable.ic_vip_tip_5, "放生核废料"),
                new HomeMenuBean(R.drawable.ic_vip_tip_6, "电子佛珠"),
                new HomeMenuBean(R.drawable.ic_vip_tip_7, "会员标识")));
    }

    /**
     * A readable file path for a picked image: a file Uri gives its own path; other content is
     * copied into the app's "photoRecognition" folder. Null when it cannot be read.
     */
    public static String getPathFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        // A file Uri already names a readable path; anything else, such as a content Uri, is
        // copied.
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        File dir = context.getExternalFilesDir("photoRecognition");
        // getExternalFilesDir gives null when external storage is unavailable, and then the copy
        // goes to internal storage.
        if (dir == null) {
            dir = new File(context.getFilesDir(), "photoRecognition");
        }
        dir.mkdirs();
        // Naming the file by the current time in milliseconds gives each pick a new file and keeps
        // earlier copies.
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            // openInputStream may give null; raising an IOException sends that case to the same
            // cleanup as a failed read.
            if (in == null) {
                throw new IOException("no content");
            }
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException | SecurityException e) {
            // Deletes the partly written or empty copy, so a failure leaves no file behind.
            file.delete();
            return null;
        }
        return file.getAbsolutePath();
    }

    /**
     * Reads an image-recognition reply into up to three results, or null when it holds none
     * (an error reply included). type: 0 plant, 1 ingredient, 2 dish, 3 landmark, 4 animal,
     * 5 logo, 6 currency, 7 red wine.
     */
    public static RecognitionData parseRecognitionData(String json, int type) {
        // Null or empty input gives null without parsing.
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        ArrayList<RecognitionResultInfo> list = new ArrayList<>();
        try {
            JSONObject root = new JSONObject(json);
            // optJSONArray gives null when "result" is an object or missing, which sends the reply
            // to the single-object branch.
            JSONArray array = root.optJSONArray("result");
            if (array != null) {
                // plant, ingredient, dish, animal, logo: a ranked list
                for (int i = 0; i < array.length() && list.size() < 3; i++) {
                    JSONObject item = array.optJSONObject(i);
                    if (item == null || TextUtils.isEmpty(item.optString("name"))) {
                        continue;
                    }
                    RecognitionResultInfo info = new RecognitionResultInfo();
                    info.setName(item.optString("name"));
                    // "score" or "probability", sent as a number or a string
                    info.setScore(item.has("score") ? item.optDouble("score", 0) : item.optDouble("probability", 0));
                    JSONObject baike = item.optJSONObject("baike_info");
                    if (baike != null) {
                        info.setDesc(baike.optString("description"));
                        info.setPath(baike.optString("image_url"));
                    }
                    list.add(info);
                }
            } else {
                // An error reply has no "result" at all, which leaves the list empty.
                JSONObject result = root.optJSONObject("result");
                if (result != null) {
                    RecognitionResultInfo info = new RecognitionResultInfo();
                    if (type == 6) {
                        info.setName(result.optString("currencyName"));
                        info.setDesc(join(result, new String[]{"currencyCode", "currencyDenomination", "year"},
                                new String[]{"货币代码", "面值", "年份"}));
                    } else if (type == 7) {
                        info.setName(result.optString("wineNameCn"));
                        info.setDesc(join(result, new String[]{"countryCn", "regionCn", "wineryCn", "grapeCn", "description"},
                                new String[]{"国家", "产区", "酒庄", "葡萄品种", "简介"}));
                    } else {
                        // Any other type, landmark included, reads only the landmark name and sets
                        // no description.
                        info.setName(result.optString("landmark"));
                    }
                    // A result without a name is dropped, so a reply that recognised nothing gives
                    // null.
                    if (!TextUtils.isEmpty(info.getName())) {
                        list.add(info);
                    }
                }
            }
        } catch (JSONException e) {
            // Only text that is not a JSON object gets here; missing keys are absorbed by the opt
            // calls.
            return null;
        }
        if (list.isEmpty()) {
            return null;
        }
        RecognitionData data = new RecognitionData();
        data.list = list;
        return data;
    }

    /**
     * "label：value" lines for the keys that have a value.
     */
    private static String join(JSONObject object, String[] keys, String[] labels) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < keys.length; i++) {
            String value = object.optString(keys[i]);
            if (!TextUtils.isEmpty(value)) {
                // A newline goes only between lines, so keys without a value leave no blank line.
                // With only the first and third keys filled, the text is
                // "label1：value1\nlabel3：value3".
                if (sb.length() > 0) {
                    sb.append("\n");
                }
                sb.append(labels[i]).append("：").append(value);
            }
        }
        return sb.toString();
    }
}
