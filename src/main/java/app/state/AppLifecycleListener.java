/*
 * Implemented by the host and registered with AppLifecycleMonitor, where pages reach it.
 */
package app.state;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

/**
 * The host's hooks for library pages: a page tells when it is shown, and asks before a gated action.
 */
public interface AppLifecycleListener {
    void onFragmentShown(@NonNull Fragment fragment);

    boolean onIntercept();
}
