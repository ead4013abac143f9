/*
 * Turns a Throwable into a message that is never empty, and a map into a JSONObject.
 */
package app.jsbridge;

import android.text.TextUtils;

import java.util.HashMap;

import org.json.JSONObject;

public class BridgeUtils {

    /** The throwable's message, or its class name when it has none. */
    public static String getErrorMessage(Throwable t) {
        String message = t.getMessage();
        // An empty message counts as none, so new RuntimeException("") gives
        // "java.lang.RuntimeException".
        return TextUtils.isEmpty(message) ? t.getClass().getName() : message;
    }

    /** null stays null. */
    public static JSONObject toJsonObject(HashMap<String, Object> map) {
        return map == null ? null : new JSONObject(map);
    }
}
