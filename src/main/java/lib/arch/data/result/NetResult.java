/*
 * Carries one request's outcome, the data or the error that ended it, through getters only; either
 * field is null when unset.
 */
package lib.arch.data.result;

/**
 * The outcome of a request: its data, or the error that ended it.
 */
public class NetResult<R> {
    private R data;
    private Throwable error;

    public R getData() {
        return data;
    }

    public Throwable getError() {
        return error;
    }
}
