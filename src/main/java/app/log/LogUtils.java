/*
 * Static helpers for the logging classes: a null check, stack-trace rendering and an empty-text
 * test.
 */
package app.log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.UnknownHostException;
import java.util.Objects;

public final class LogUtils {

    @NonNull
    public static <T> T requireNonNull(@Nullable T obj) {
        return Objects.requireNonNull(obj);
    }

    public static String stackTraceOf(Throwable error) {
        if (error == null) {
            return "";
        }

        // Errors caused by UnknownHostException yield no stack trace
        Throwable nested = error;
        // Walks the error and each of its causes; if any is an UnknownHostException the result is
        // an empty string, so such errors log no trace.
        do {
            if (nested instanceof UnknownHostException) {
                return "";
            }
        } while ((nested = nested.getCause()) != null);
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        error.printStackTrace(printWriter);
        // Flushing before toString makes sure everything printed has reached the buffer.
        printWriter.flush();
        return stringWriter.toString();
    }

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }
}
