/*
 * Log severities from debug to error, plus a final none value.
 */
package kv.store;

public enum LogLevel {
    LevelDebug,
    LevelInfo,
    LevelWarning,
    LevelError,
    LevelNone,
}
