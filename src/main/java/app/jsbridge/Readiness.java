/*
 * A single yes-or-no check of whether something is ready.
 */
package app.jsbridge;

public interface Readiness {
    boolean isReady();
}
