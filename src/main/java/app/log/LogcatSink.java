/*
 * Writes log messages to Logcat with no filtering of its own.
 */
package app.log;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The sink DefaultLogger starts with: prints each message to the Android log, at its level (the
 * android.util.Log priorities), under its tag or "app" when it has none.
 */
public class LogcatSink implements LogSink {
    public static final String DEFAULT_TAG = "app";

    @Override
    public void print(int level, @Nullable String tag, @NonNull String message) {
        // level is passed to Log.println as the priority, so it must be one of Log.VERBOSE to
        // Log.ASSERT.
        Log.println(level, tag == null ? DEFAULT_TAG : tag, message);
    }

    @Override
    public boolean isLoggable(int level, @Nullable String tag) {
        // Every level and tag passes, so any filtering is left to Logcat.
        return true;
    }
}
