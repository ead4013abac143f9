package kv.store;

/**
 * A timestamp paired with a count.
 */
public final class ValueStamp {
    /**
     * Fields are public and mutable; holders may update them in place.
     */
    public long timestamp;
    public int count;

    public ValueStamp(long timestamp, int count) {
        this.timestamp = timestamp;
        this.count = count;
    }
}
