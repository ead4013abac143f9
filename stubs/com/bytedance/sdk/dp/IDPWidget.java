package com.bytedance.sdk.dp;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for the pangrowth content SDK, which cannot be had here: a widget is shown as a
 * fragment.
 */
public interface IDPWidget {
    Fragment getFragment();
}
