/*
 * A generic reply wrapper; isSuccess is true for code 200 only, and any other code, including 0
 * when the field is absent, counts as failure.
 */
package lib.net.api.model;

/**
 * A server reply: a code (200 = success), a message and the data.
 */
public class ApiResponse<R> {
    private int code;
    private String message;
    private R data;

    public boolean isSuccess() {
        return code == 200;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
