package com.yanzhenjie.permission;

/**
 * Stand-in for the AndPermission library's result action: onAction(data) receives the permissions
 * of the result.
 */
public interface Action<T> {
    void onAction(T data);
}
