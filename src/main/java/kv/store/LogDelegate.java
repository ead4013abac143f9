package kv.store;

/**
 * Log sink plus per-id error policy.
 */
public interface LogDelegate {
    /**
     * Both policyFor and fallbackPolicy map an id to an ErrorStrategy.
     */
    ErrorStrategy policyFor(String id);
    void log(LogLevel level, String tag, int line, String func, String msg);
    boolean isEnabled();
    ErrorStrategy fallbackPolicy(String id);
}
