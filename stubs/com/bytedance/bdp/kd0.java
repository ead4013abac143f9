package com.bytedance.bdp;

import app.jsbridge.ApiCallResult;

/**
 * Stand-in for the mini-app runtime's API handler base (obfuscated name kept, as app.jsbridge
 * uses it; the runtime cannot be had here): a(result) delivers a result, a(throwable) turns an
 * error into a fail result and delivers it.
 */
public abstract class kd0 {

    public abstract String getName();

    public abstract void a(ApiCallResult result);

    public void a(Throwable t) {
        a(ApiCallResult.Builder.failNoDetail(getName()).setError(t).build());
    }
}
