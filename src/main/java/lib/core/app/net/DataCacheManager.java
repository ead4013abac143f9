/*
 * Stores string answers by key in a memory map backed by the data_cache preferences file, so they
 * survive a restart. get checks memory first and falls back to the file, put writes both and clear
 * empties both. Every public method is synchronized on the single instance. While the application
 * instance is not set, only the memory map is used.
 */
package lib.core.app.net;

import android.content.Context;
import android.content.SharedPreferences;

import com.dorratia.wuyou.MyApplication;

import java.util.HashMap;
import java.util.Map;

/**
 * Cache of the signed-in user's backend answers: in memory and in the "data_cache" preferences
 * file. Callers clear it when the account changes (login, logout).
 */
public class DataCacheManager {
    private static final String FILE = "data_cache";
    private static DataCacheManager instance;
    private final Map<String, String> memory = new HashMap<>();

    public static synchronized DataCacheManager getInstance() {
        if (instance == null) {
            instance = new DataCacheManager();
        }
        return instance;
    }

    public synchronized String get(String key) {
        // A value read from the file is not copied into memory, so each such read goes to the
        // preferences again.
        String value = memory.get(key);
        if (value == null && prefs() != null) {
            value = prefs().getString(key, null);
        }
        return value;
    }

    public synchronized void put(String key, String value) {
        memory.put(key, value);
        if (prefs() != null) {
            // commit writes synchronously and blocks the caller until the file is saved, unlike
            // apply.
            prefs().edit().putString(key, value).commit();
        }
    }

    public synchronized void clear() {
        memory.clear();
        if (prefs() != null) {
            prefs().edit().clear().commit();
        }
    }

    /**
     * Looked up on every call rather than held, so the file is used as soon as
     * MyApplication.instance is set, even for a cache created earlier.
     */
    private static SharedPreferences prefs() {
        Context context = appContext();
        return context == null ? null : context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    /**
     * The running application, for the net classes that callers use without a Context.
     */
    static Context appContext() {
        return MyApplication.instance;
    }
}
