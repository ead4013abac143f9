/*
 * Declares how Java code sends messages to the JS core: as strings keyed by callbackId, optionally
 * for an appServiceId, or as ld0 data with a Callback. It also returns async results by request id
 * and exposes the j4 runtime.
 */
package app.jsbridge;

import com.bytedance.bdp.j4;
import com.bytedance.bdp.ld0;

import org.jetbrains.annotations.NotNull;

/**
 * js core 的java通信层
 */
public interface JsCoreBridge {


    void sendMsgToJsCore(String callbackId, String data);

    void sendMsgToJsCore(String callbackId, String data, int appServiceId);

    /**
     * 向js-core发送消息
     */
    void sendArrayBufferDataToJsCore(String callbackId, ld0 data, Callback callback);

    /**
     * 触发return 通知
     */
    void returnAsyncResult(int requestId, String resultJson);

    /**
     * 返回Core层运行环境
     * @return j4
     */
    @NotNull
    j4 getJSCoreApiRuntime();


    /**
     * 向js-core发送消息的回调
     */
    interface Callback {
        void onResult();
    }
}
