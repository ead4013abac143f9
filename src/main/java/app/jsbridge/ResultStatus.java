/*
 * An immutable success flag paired with a message that is never null.
 */
package app.jsbridge;

import android.text.TextUtils;

public class ResultStatus {
    public final boolean success;
    public final String message;

    public ResultStatus(boolean success, String message) {
        this.success = success;
        // Null and empty messages both become the empty string, so fail(null) gives the message
        // "".
        this.message = TextUtils.isEmpty(message) ? "" : message;
    }

    public static ResultStatus ok() {
        return new ResultStatus(true, "");
    }

    public static ResultStatus fail(String msg) {
        return new ResultStatus(false, msg);
    }

}
