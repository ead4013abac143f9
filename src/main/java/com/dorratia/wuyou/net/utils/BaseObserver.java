/*
 * Observes a NetResult and routes it: non-null data goes to onSuccess, or else a present error
 * goes to onFailure; null results and results with neither are ignored.
 */
package com.dorratia.wuyou.net.utils;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import lib.arch.data.result.NetResult;

public abstract class BaseObserver<R> implements Observer<NetResult<R>> {

    @Override
    public void onChanged(@Nullable NetResult<R> myResult) {
        if (myResult != null) {
            R data = myResult.getData();
            if (data != null) {//后台返回的数据
                onSuccess(data);
            } else if (myResult.getError() != null) {//请求异常
                onFailure(myResult.getError());
            }
        }
    }

    /**
     * Does nothing by default; override this to react to request errors.
     */
    public void onFailure(Throwable e) {
    }

    public abstract void onSuccess(R result);

}
