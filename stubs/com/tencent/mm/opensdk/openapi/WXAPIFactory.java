// Stand-in for the WeChat OpenSDK and the WeChat app, which cannot be had here. The WeChat app is
// played by this class: a login request (SendAuth.Req) is granted, with an auth code made from the
// request and this device's WeChat account; a payment (PayReq) is never paid, the user cancels.
// The answer goes, as WeChat does it, to <package>.wxapi.WXEntryActivity (login) or
// <package>.wxapi.WXPayEntryActivity (payment), whose handleIntent reads it.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.security.MessageDigest;
import java.util.UUID;

public final class WXAPIFactory {

    private WXAPIFactory() {
    }

    /**
     * checkSignature is ignored, unlike the real factory, which then checks the installed WeChat
     * app's signature.
     */
    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new WXApi(context.getApplicationContext(), appId);
    }

    private static final class WXApi implements IWXAPI {
        private final Context context;
        private String appId;

        WXApi(Context context, String appId) {
            this.context = context;
            this.appId = appId;
        }

        @Override
        public boolean registerApp(String appId) {
            this.appId = appId;
            return true;
        }

        @Override
        public boolean sendReq(BaseReq req) {
            final BaseResp resp;
            final String entry;
            if (req instanceof SendAuth.Req) {
                SendAuth.Req auth = (SendAuth.Req) req;
                if (TextUtils.isEmpty(auth.scope)) {
                    return false;
                }
                // Derived, so one app, account, scope and state always yield the same 32-hex-char
                // code; real WeChat codes are single-use and differ each time.
                SendAuth.Resp r = new SendAuth.Resp();
                r.errCode = BaseResp.ErrCode.ERR_OK;
                // First half names the WeChat user of this app, second half this request.
                r.code = sha256(appId + "|" + account()).substring(0, 16)
                        + sha256(auth.scope + "|" + auth.state).substring(0, 16);
                resp = r;
                entry = ".wxapi.WXEntryActivity";
            } else if (req instanceof PayReq) {
                PayResp r = new PayResp();
                r.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
                resp = r;
                entry = ".wxapi.WXPayEntryActivity";
            } else {
                return false;
            }
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Bundle extras = new Bundle();
                    resp.toBundle(extras);
                    Intent intent = new Intent();
                    intent.setClassName(context.getPackageName(), context.getPackageName() + entry);
                    intent.putExtras(extras);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    context.startActivity(intent);
                }
            });
            return true;
        }

        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            Bundle extras = intent == null ? null : intent.getExtras();
            BaseResp resp;
            switch (BaseResp.typeOf(extras)) {
                case ConstantsAPI.COMMAND_SENDAUTH:
                    resp = new SendAuth.Resp();
                    break;
                case ConstantsAPI.COMMAND_PAY_BY_WX:
                    resp = new PayResp();
                    break;
                // Requests from WeChat never reach onReq here; the real handleIntent also hands
                // those to handler.onReq.
                default:
                    return false;
            }
            resp.fromBundle(extras);
            handler.onResp(resp);
            return true;
        }

        /**
         * The WeChat account signed in on this device: made once, then kept.
         */
        private String account() {
            SharedPreferences sp = context.getSharedPreferences("wechat_standin", Context.MODE_PRIVATE);
            String account = sp.getString("account", null);
            if (account == null) {
                account = UUID.randomUUID().toString();
                sp.edit().putString("account", account).commit();
            }
            return account;
        }
    }

    private static String sha256(String text) {
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(String.valueOf(text).getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : hash) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
