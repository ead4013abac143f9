// Stand-in for the WeChat OpenSDK, which cannot be had here: the WeChat app's answer to a
// request. It travels to the app's entry activity as Intent extras (toBundle / fromBundle).
package com.tencent.mm.opensdk.modelbase;

import android.os.Bundle;

public abstract class BaseResp {
    static final String KEY_TYPE = "wxstandin_type";

    public int errCode;

    public interface ErrCode {
        int ERR_OK = 0;
        int ERR_USER_CANCEL = -2;
        int ERR_AUTH_DENIED = -4;
    }

    public abstract int getType();

    /**
     * Only this stub's handleIntent reads these keys; real WeChat extras use the OpenSDK's own.
     */
    public void toBundle(Bundle bundle) {
        bundle.putInt(KEY_TYPE, getType());
        bundle.putInt("wxstandin_errcode", errCode);
    }

    public void fromBundle(Bundle bundle) {
        errCode = bundle.getInt("wxstandin_errcode");
    }

    /**
     * The command type a bundle made by toBundle carries, or 0 when it carries no answer.
     */
    public static int typeOf(Bundle bundle) {
        return bundle == null ? 0 : bundle.getInt(KEY_TYPE, 0);
    }
}
