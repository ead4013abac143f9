/*
 * Checks the app.log facade under Robolectric: calls on Logger go through DefaultLogger to its
 * sinks, and ShadowLog captures what the logcat sink writes to android.util.Log. The second test
 * adds a custom LogSink to the logger's listener list only for its duration, and removes it in
 * finally so later tests see only the default sinks.
 */
package app.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import com.dorratia.wuyou.AppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LibLogTest extends AppTestBase {

    @Test
    public void loggerPrintsThroughItsSinkToTheAndroidLog() {
        // The format argument is applied before printing, so the message read back is "cleaned 3
        // files"; a call with no tag lands under LogcatSink.DEFAULT_TAG.
        Logger.debug("cleaned %d files", 3);
        Logger.logError("ApiHandler", "act", new IllegalStateException("boom"));

        ShadowLog.LogItem debug = ShadowLog.getLogsForTag(LogcatSink.DEFAULT_TAG).get(0);
        assertEquals(Log.DEBUG, debug.type);
        assertEquals("cleaned 3 files", debug.msg);
        ShadowLog.LogItem error = ShadowLog.getLogsForTag("ApiHandler").get(0);
        assertEquals(Log.ERROR, error.type);
        // startsWith, because the stack trace lines follow this prefix in the same message.
        assertTrue(error.msg.startsWith("act : java.lang.IllegalStateException: boom"));
    }

    @Test
    public void sinkChoosesWhatItPrintsAndOfflineErrorsCarryNoTrace() {
        final List<String> printed = new ArrayList<>();
        LogSink errorsOnly = new LogSink() {
            @Override
            public void print(int level, String tag, String message) {
                printed.add(tag + "|" + message);
            }

            @Override
            public boolean isLoggable(int level, String tag) {
                return level >= Log.ERROR;
            }
        };
        // The cast requires Logger.printer to hold a DefaultLogger, or it throws
        // ClassCastException.
        DefaultLogger logger = (DefaultLogger) Logger.printer;
        logger.listeners.add(errorsOnly);
        try {
            // Logged below ERROR, so errorsOnly refuses it while the logcat sink still prints it;
            // the literal percent survives because there are no format arguments.
            Logger.log("Net", "100% done");
            Logger.logError("Net", null, new RuntimeException(new UnknownHostException("api")));
        } finally {
            logger.listeners.remove(errorsOnly);
        }
        assertEquals(1, printed.size());
        // A null message with an UnknownHostException cause reaches the sink as the fixed
        // placeholder, with no stack trace appended.
        assertEquals("Net|Empty/NULL log message", printed.get(0));
        assertEquals("100% done", ShadowLog.getLogsForTag("Net").get(0).msg);
    }
}
