package app.log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class Logger {
    /**
     * Mutable static; replacing it redirects every Logger.debug call.
     */
    @NonNull
    public static LogApi printer = new DefaultLogger();

    public static void debug(@NonNull String format, @Nullable Object... args) {
        printer.debug(format, args);
    }

}
