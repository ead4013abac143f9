/*
 * Static front end that forwards messages to a replaceable LogApi printer, which is a
 * DefaultLogger unless reassigned.
 */
package app.log;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class Logger {
    @NonNull
    public static LogApi printer = new DefaultLogger();

    public static void debug(@NonNull String format, @Nullable Object... args) {
        printer.debug(format, args);
    }

    /** Logs the parts joined by spaces under tag; a Throwable part is logged as the error. */
    public static void log(@NonNull String tag, @Nullable Object... parts) {
        StringBuilder text = new StringBuilder();
        Throwable error = null;
        if (parts != null) {
            for (Object part : parts) {
                if (part instanceof Throwable) {
                    error = (Throwable) part;
                } else {
                    // Parts are joined with single spaces; e.g. log("T", "size", 5, ex) gives
                    // "size 5" with ex as the error. A null part appends "null", and if several
                    // Throwables are given the last one wins.
                    text.append(text.length() == 0 ? "" : " ").append(part);
                }
            }
        }
        print(Log.DEBUG, tag, text.toString(), error);
    }

    public static void logError(@NonNull String tag, @Nullable String msg, @Nullable Throwable t) {
        print(Log.ERROR, tag, msg, t);
    }

    private static void print(int level, String tag, String msg, Throwable t) {
        // Only a DefaultLogger keeps the level and the error separate; any other printer gets one
        // debug line holding the tag, the message and the trace.
        if (printer instanceof DefaultLogger) {
            ((DefaultLogger) printer).printLog(level, tag, msg, t);
        } else {
            printer.debug("%s: %s %s", tag, msg, LogUtils.stackTraceOf(t));
        }
    }

}
