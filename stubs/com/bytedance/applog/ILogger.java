package com.bytedance.applog;

/**
 * Stand-in for the ByteDance AppLog analytics SDK, which cannot be had here: where its log lines
 * go.
 */
public interface ILogger {
    void log(String message, Throwable throwable);
}
