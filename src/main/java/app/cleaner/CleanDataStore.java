/*
 * Keeps four counters in a private SharedPreferences file. Each is a JSON LongRange whose start
 * holds a count and whose end holds the time it was last advanced. Every load reads its key,
 * creates or updates the range, then writes it straight back through the matching save method, so
 * each read is persisted. Loading never lowers a count: once more than ten minutes have passed
 * since the stored end, a random non-negative amount is added to start and end is reset to now.
 * The virus counter is never seeded and stays absent until something saves it.
 */
package app.cleaner;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import app.junk.model.LongRange;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

public class CleanDataStore {


    /**
     * A missing or empty entry is seeded with a count from 3 to 9 (3 plus nextInt(7), which yields
     * 0 to 6), stamped with the current time. An existing entry gains 0 to 9 and is restamped only
     * when it is stale; otherwise it is returned as stored.
     */
    public static LongRange loadDouYinData(Context context) {
        String jsonStr = context.getSharedPreferences("JUZHEN_CLEAN_DATA", Context.MODE_PRIVATE)
                .getString("DouYinData", null);
        LongRange data;
        if (TextUtils.isEmpty(jsonStr)) {
            data = new LongRange(3 + new Random().nextInt(7),
                    System.currentTimeMillis());
        } else {
            data = JsonUtils.fromJson(jsonStr, LongRange.class);
            System.out.println("最后一次操作：" + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(data.getEnd())));
            // 10 * 60 * 1000 is ten minutes in milliseconds; with an end of 12:00:00, a load at
            // 12:09 leaves the range alone and one at 12:11 advances it.
            if (System.currentTimeMillis() > data.getEnd() + 10 * 60 * 1000) {
                // 超过十分钟
                data.setStart(data.getStart() + new Random().nextInt(10));
                data.setEnd(System.currentTimeMillis());
            }
        }
        // The range is saved even when unchanged, so a freshly seeded value is fixed for later
        // loads.
        saveDouYinData(context, data);
        return data;
    }

    /**
     * Same flow as loadDouYinData under the otherData key, with the same seed of 3 to 9 and step
     * of 0 to 9.
     */
    public static LongRange loadOtherData(Context context) {
        String jsonStr = context.getSharedPreferences("JUZHEN_CLEAN_DATA", Context.MODE_PRIVATE)
                .getString("otherData", null);
        LongRange data;
        if (TextUtils.isEmpty(jsonStr)) {
            data = new LongRange(3 + new Random().nextInt(7),
                    System.currentTimeMillis());
        } else {
            data = JsonUtils.fromJson(jsonStr, LongRange.class);
            System.out.println("最后一次操作：" + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(data.getEnd())));
            if (System.currentTimeMillis() > data.getEnd() + 10 * 60 * 1000) {
                // 超过十分钟
                data.setStart(data.getStart() + new Random().nextInt(10));
                data.setEnd(System.currentTimeMillis());
            }
        }
        saveOtherData(context, data);
        return data;
    }

    public static LongRange loadRubbishData(Context context) {
        String jsonStr = context.getSharedPreferences("JUZHEN_CLEAN_DATA", Context.MODE_PRIVATE)
                .getString("RubbishData", null);
        LongRange data;
        if (TextUtils.isEmpty(jsonStr)) {
            // The rubbish counter seeds from 3 to 502 (3 plus nextInt(500)) and each stale load
            // adds 0 to 49.
            data = new LongRange(3 + new Random().nextInt(500),
                    System.currentTimeMillis());
        } else {
            data = JsonUtils.fromJson(jsonStr, LongRange.class);
            System.out.println("最后一次操作：" + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(data.getEnd())));
            if (System.currentTimeMillis() > data.getEnd() + 10 * 60 * 1000) {
                // 超过十分钟
                data.setStart(data.getStart() + new Random().nextInt(50));
                data.setEnd(System.currentTimeMillis());
            }
        }
        saveRubbishData(context, data);
        return data;
    }

    public static LongRange loadVirusData(Context context) {
        String jsonStr = context.getSharedPreferences("JUZHEN_CLEAN_DATA", Context.MODE_PRIVATE)
                .getString("VirusData", null);
        // Unlike the other counters, a missing entry returns null and nothing is written, so
        // callers must handle null until saveVirusData has stored a range.
        if (TextUtils.isEmpty(jsonStr)) {
            return null;
        }
        LongRange data = JsonUtils.fromJson(jsonStr, LongRange.class);
        System.out.println("最后一次操作：" + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(data.getEnd())));
        // Each stale load adds 0 to 99 to the stored count.
        if (System.currentTimeMillis() > data.getEnd() + 10 * 60 * 1000) {
            // 超过十分钟
            data.setStart(data.getStart() + new Random().nextInt(100));
            data.setEnd(System.currentTimeMillis());
        }
        saveVirusData(context, data);
        return data;
    }

    /**
     * All loads and saves use this same preferences file, so the four keys live side by side.
     */
    public static SharedPreferences.Editor prefsEditor(Context context) {
        return context.getSharedPreferences("JUZHEN_CLEAN_DATA", Context.MODE_PRIVATE).edit();
    }

    public static void saveDouYinData(Context c, LongRange range) {
        SharedPreferences.Editor editor = prefsEditor(c);
        // A null range writes null for the key, which the loaders then treat as an empty entry.
        editor.putString("DouYinData", range == null ? null : JsonUtils.toJson(range));
        // commit writes synchronously, so the value is stored before the calling load returns.
        editor.commit();
    }

    public static void saveOtherData(Context c, LongRange range) {
        SharedPreferences.Editor editor = prefsEditor(c);
        editor.putString("otherData", range == null ? null : JsonUtils.toJson(range));
        editor.commit();
    }

    public static void saveRubbishData(Context c, LongRange range) {
        SharedPreferences.Editor editor = prefsEditor(c);
        editor.putString("RubbishData", range == null ? null : JsonUtils.toJson(range));
        editor.commit();
    }

    public static void saveVirusData(Context c, LongRange range) {
        SharedPreferences.Editor editor = prefsEditor(c);
        editor.putString("VirusData", range == null ? null : JsonUtils.toJson(range));
        editor.commit();
    }

}
