/*
 * Receives the outcome of an image load; onFail may get a null exception when Glide supplies none.
 */
package app.image;

public interface LoadCallback {
    void onSuccess();

    void onFail(Exception e);
}
