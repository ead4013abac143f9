/*
 * Keeps one AppLifecycleListener for the whole process, in a singleton made when the class loads
 * and reached through the Companion object.
 */
package app.state;

/**
 * Process-wide holder of the host's AppLifecycleListener; the last setter wins.
 * Java callers reach it as AppLifecycleMonitor.Companion.getInstance().
 */
public final class AppLifecycleMonitor {
    public static final Companion Companion = new Companion();
    private static final AppLifecycleMonitor INSTANCE = new AppLifecycleMonitor();

    /**
     * volatile, so a listener set on one thread is seen by readers on any other; null until one is
     * set.
     */
    private volatile AppLifecycleListener listener;

    private AppLifecycleMonitor() {
    }

    public void setListener(AppLifecycleListener listener) {
        this.listener = listener;
    }

    public AppLifecycleListener getListener() {
        return listener;
    }

    public static final class Companion {
        private Companion() {
        }

        public AppLifecycleMonitor getInstance() {
            // Always returns the same instance, created when the class loads.
            return INSTANCE;
        }
    }
}
