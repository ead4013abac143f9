/*
 * Formats debug messages and hands them, with an optional error and a per-thread tag, to each
 * registered LogSink that accepts the level and tag. A LogcatSink is registered at construction.
 */
package app.log;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class DefaultLogger implements LogApi {

    public final ThreadLocal<String> tagHolder = new ThreadLocal<>();

    public final List<LogSink> listeners = new ArrayList<>();

    {
        listeners.add(new LogcatSink());
    }

    @NonNull
    public final String format(@NonNull String format, @Nullable Object... args) {
        // With no arguments the text is used as-is, so a literal such as "100%" is never passed to
        // String.format, which would reject it.
        return args == null || args.length == 0 ? format : String.format(format, args);
    }

    @Nullable
    public final String popTag() {
        // The tag is per thread and is cleared once read, so it applies to one message only.
        String tag = tagHolder.get();
        if (tag != null) {
            tagHolder.remove();
        }

        return tag;
    }

    public synchronized void printLog(int level, @Nullable String tag, @Nullable String log, @Nullable Throwable error) {
        // An error is appended as " : " plus its stack trace, or becomes the whole message when
        // there is none.
        if (error != null && log != null) {
            log += " : " + LogUtils.stackTraceOf(error);
        }
        if (error != null && log == null) {
            log = LogUtils.stackTraceOf(error);
        }
        if (LogUtils.isEmpty(log)) {
            log = "Empty/NULL log message";
        }
        for (LogSink listener : listeners) {
            if (listener.isLoggable(level, tag)) {
                listener.print(level, tag, log);
            }
        }
    }

    @Override
    public void debug(@NonNull String format, @Nullable Object... args) {
        logInternal(Log.DEBUG, null, format, args);
    }

    public final synchronized void logInternal(int priority, @Nullable Throwable t, @NonNull String format, @Nullable Object... args) {
        format = LogUtils.requireNonNull(format);
        String tag = popTag();
        format = format(format, args);
        printLog(priority, tag, format, t);
    }
}
