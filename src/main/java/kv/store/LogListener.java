/*
 * Callback that receives a single text string through write.
 */
package kv.store;

public interface LogListener {
    void write(String why);
}
