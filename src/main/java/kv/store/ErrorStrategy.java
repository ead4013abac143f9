package kv.store;

/**
 * Error handling policy.
 */
public enum ErrorStrategy {
    /**
     * Only two constants: discard has ordinal 0, recover has 1.
     */
    OnErrorDiscard,
    OnErrorRecover,
}
