// Stand-in for the callback of the app's backend client library, which is not in the tree: the
// answer of every AuthService / BaiduOcrApi call. Callers name the failure method onFail, onError
// or onFailure; the stand-ins call all three, so each caller's own override runs.
package lib.core.app.net.callback;

public interface ApiCallback {

    void onSuccess(Object data);

    default void onFail(String code, String message, String data) {
    }

    default void onError(String code, String message, String data) {
    }

    default void onFailure(String code, String message, String data) {
    }
}
