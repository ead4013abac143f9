/*
 * Logging entry point with a single printf-style debug method.
 */
package app.log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface LogApi {
    void debug(@NonNull String format, @Nullable Object... args);

}
