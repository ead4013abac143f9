package com.yanzhenjie.permission;

/**
 * Stand-in for the AndPermission library's request executor; the callers only receive it.
 */
public interface RequestExecutor {
}
