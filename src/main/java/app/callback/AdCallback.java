/*
 * Callback for an ad's outcome, where only success must be implemented because the four failure
 * hooks default to doing nothing.
 */
package app.callback;

/**
 * The outcome of an ad. Callers name the failure fail(), onFail(), onFailed() or onFailure(); a
 * failure is reported through all four, so each caller's one override runs once.
 */
public interface AdCallback {
    /** The ad was shown and closed (for a rewarded ad: the reward was verified). */
    void success();

    default void fail() {
    }

    default void onFail() {
    }

    default void onFailed() {
    }

    default void onFailure() {
    }
}
