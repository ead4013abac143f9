/*
 * Base class for a bridge API action: a subclass does its work in execute, and results go to the
 * responder under the stored callbackId. start is the entry point. It first adds the handler to
 * the shared ApiHandlerRegistry when isQueueAction returns true, then runs execute and passes any
 * Throwable to the inherited a(Throwable). Results reach the responder either as raw strings from
 * sendRaw and the finish methods, or as an ApiCallResult through a(ApiCallResult), which
 * dispatches its JSON string.
 */
package app.jsbridge;

import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import app.log.Logger;

import com.bytedance.bdp.kd0;
import com.bytedance.bdp.q21;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * Action的执行者，要执行响应前端请求，直接继承这个类实现
 */
@Deprecated
public abstract class ApiHandler extends kd0 {

    public int callbackId;
    public String apiName;
    public @NonNull q21 responder;

    public ApiHandler(String apiName, int callbackId, @NonNull q21 responder) {
        this.apiName = apiName;
        this.callbackId = callbackId;
        this.responder = responder;
    }


    /**
     * 主入口，具体Handler代码写这里
     */
    @WorkerThread
    public abstract void execute();
    public abstract String getName();

    /**
     * 是否注册到 ApiHandlerRegistry
     */
    public boolean isQueueAction() {
        return false;
    }


    /**
     * Bridge内部调用，开始同步执行
     */
    public final void start() {
        // Registration happens before execute, so the handler is listed even when execute throws.
        if (isQueueAction()) {
            // 注册到 ApiHandlerRegistry
            ApiHandlerRegistry.getInstance().getHandlers().add(this);
        }

        try {
            execute();
        } catch (Throwable t) {
            Logger.logError("ApiHandler", "ApiHandler act", t);
            a(t);
        }
    }

    /**
     * 完成ApiJSBridge执行
     */
    @Deprecated
    public void finish(boolean success) {
        sendRaw(buildResultJson(success, null, null).toString());
    }

    /**
     * 完成ApiJSBridge执行
     */
    @Deprecated
    public void finishWithMessage(boolean success, String message) {
        sendRaw(buildResultJson(success, null,message).toString());
    }

    /**
     * 完成ApiJSBridge执行
     */
    @Deprecated
    public void finishWithMap(boolean success, HashMap<String, Object> map, String message) {
        sendRaw(buildResultJson(success, map,message).toString());
    }

    /**
     * 发送json 调用结果，执行api调用回调
     */
    @Deprecated
    public void sendRaw(String message) {
        responder.a(callbackId, message);
    }

    @Deprecated
    public JSONObject buildResultJson(boolean success, HashMap<String, Object> map, String msg) {
        ApiCallResult.Builder builder = null;
        if(success){
            builder = ApiCallResult.Builder.succeed(this.getName());
            if (!TextUtils.isEmpty(msg)) {
                builder.setErrorMessage(msg);
            }
        }else{
            builder = ApiCallResult.Builder.failNoDetail(this.getName());
            if (!TextUtils.isEmpty(msg)) {
                builder.setErrorMessage(msg);
            }
        }
        builder.setExtraMap(map);
        return builder.build().getData();
    }

    /**
     * 派发 Api 调用结果
     */
    private void dispatch(@NonNull String result) {
        responder.a(callbackId, result);
    }


    /**
     * Sends the result's fixed JSON string to the same callbackId that sendRaw uses.
     */
    @Override
    public void a(@NonNull ApiCallResult result) {
        dispatch(result.toString());
    }

    /**
     * Activity生命周期方法
     */
    public boolean onActivityResult(int reqCode, int resultCode, Intent intent) {
        return false;
    }
}
