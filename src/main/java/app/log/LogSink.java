/*
 * A log destination; DefaultLogger calls print only when isLoggable accepts the level and tag.
 */
package app.log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface LogSink {

    void print(int level, @Nullable String tag, @NonNull String message);

    boolean isLoggable( int level, @Nullable String tag);
}
