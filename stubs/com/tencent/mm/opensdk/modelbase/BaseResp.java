// Stand-in for the WeChat OpenSDK, which cannot be had here: the WeChat app's answer to a
// request. It travels to the app's entry activity as Intent extras (toBundle / fromBundle).
package com.tencent.mm.opensdk.modelbase;

import android.os.Bundle;

public abstract class BaseResp {
    static final String KEY_TYPE = "wxstandin_type";

    public int errCode;
    public String errStr;
    public String transaction;
    public String openId;

    public interface ErrCode {
        int ERR_OK = 0;
        int ERR_COMM = -1;
        int ERR_USER_CANCEL = -2;
        int ERR_SENT_FAILED = -3;
        int ERR_AUTH_DENIED = -4;
        int ERR_UNSUPPORT = -5;
    }

    public abstract int getType();

    public void toBundle(Bundle bundle) {
        bundle.putInt(KEY_TYPE, getType());
        bundle.putInt("wxstandin_errcode", errCode);
        bundle.putString("wxstandin_errstr", errStr);
        bundle.putString("wxstandin_transaction", transaction);
        bundle.putString("wxstandin_openid", openId);
    }

    public void fromBundle(Bundle bundle) {
        errCode = bundle.getInt("wxstandin_errcode");
        errStr = bundle.getString("wxstandin_errstr");
        transaction = bundle.getString("wxstandin_transaction");
        openId = bundle.getString("wxstandin_openid");
    }

    /**
     * The command type a bundle made by toBundle carries, or 0 when it carries no answer.
     */
    public static int typeOf(Bundle bundle) {
        return bundle == null ? 0 : bundle.getInt(KEY_TYPE, 0);
    }
}
