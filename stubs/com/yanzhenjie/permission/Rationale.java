package com.yanzhenjie.permission;

import android.content.Context;

/**
 * Stand-in for the AndPermission library's rationale callback.
 */
public interface Rationale<T> {
    void showRationale(Context context, T data, RequestExecutor executor);
}
