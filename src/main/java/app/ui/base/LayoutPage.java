/*
 * A page that names its layout resource and receives resume and pause calls.
 */
package app.ui.base;

import androidx.annotation.LayoutRes;

public interface LayoutPage {
    @LayoutRes
    int getLayoutId();

    void onResume();

    void onPause();
}
