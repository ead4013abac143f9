// Stand-in for the Alipay SDK and the Alipay app, which cannot be had here. An auth request is
// granted ("9000") with an auth code made from the auth info string and this device's Alipay
// account; the result string has Alipay's "key=value&..." form. Empty auth info is refused.
package com.alipay.sdk.app;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class AuthTask {
    private final Activity activity;

    public AuthTask(Activity activity) {
        this.activity = activity;
    }

    /**
     * isShowLoading is ignored and nothing is shown, whereas the SDK shows a loading view while it
     * works when this is true.
     */
    public Map<String, String> authV2(String authInfo, boolean isShowLoading) {
        Map<String, String> result = new HashMap<>();
        if (TextUtils.isEmpty(authInfo)) {
            result.put("resultStatus", "4000");
            result.put("memo", "参数错误");
            result.put("result", "");
            return result;
        }
        String account = sha256(account()).substring(0, 16);
        // First half names the Alipay user, second half this auth info.
        String authCode = account + sha256(authInfo).substring(0, 16);
        String userId = "2088" + String.format("%012d", new BigInteger(account, 16).mod(BigInteger.TEN.pow(12)));
        result.put("resultStatus", "9000");
        result.put("memo", "处理成功");
        result.put("result", "success=true&result_code=200&auth_code=" + authCode + "&user_id=" + userId);
        return result;
    }

    /**
     * The Alipay account signed in on this device: made once, then kept.
     */
    private String account() {
        SharedPreferences sp = activity.getApplicationContext()
                .getSharedPreferences("alipay_standin", Context.MODE_PRIVATE);
        String account = sp.getString("account", null);
        if (account == null) {
            account = UUID.randomUUID().toString();
            sp.edit().putString("account", account).commit();
        }
        return account;
    }

    private static String sha256(String text) {
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(text.getBytes("UTF-8"));
            return String.format("%064x", new BigInteger(1, hash));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
