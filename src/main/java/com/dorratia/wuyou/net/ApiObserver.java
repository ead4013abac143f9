/*
 * Splits a delivered response by its API status: responses that report success go to onApiSuccess,
 * and all others go to onApiError with their code and message.
 */
package com.dorratia.wuyou.net;

import com.dorratia.wuyou.net.utils.BaseObserver;

import lib.net.api.model.ApiResponse;

public abstract class ApiObserver<R> extends BaseObserver<ApiResponse<R>> {

    @Override
    public void onSuccess(ApiResponse<R> result) {
        if (result.isSuccess()) {//接口请求成功
            onApiSuccess(result);
        } else {//接口报错
            onApiError(result.getCode(), result.getMessage());
        }
    }

    public abstract void onApiSuccess(ApiResponse<R> result);

    public abstract void onApiError(int code, String message);

}
