// Stand-in for the app's backend (its server and this client to it), which cannot be had here.
// The server's state is kept on the device, in the "auth_service_standin" preferences: accounts,
// sessions, orders, rewards, withdrawals, feedback and ad-show counts. Each answer is computed
// from that state and what the call sends, and is posted on the main thread to the ApiCallback;
// a failure calls onFail, onError and onFailure with (code, message, call name). Nothing here
// takes money: no account ever becomes a member, no order is ever paid, and the app config's
// master switch "value" is always 0.
package lib.core.app.net;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.dorratia.wuyou.bean.LoginInfo;
import com.dorratia.wuyou.bean.MyAppServerConfigInfo;
import com.dorratia.wuyou.bean.OrderInofBean;
import com.dorratia.wuyou.bean.SeeVideoResult;
import com.dorratia.wuyou.bean.UserInfo;
import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.UUID;

import lib.core.app.net.callback.ApiCallback;

public class AuthService {
    private static final String FILE = "auth_service_standin";
    /** Rewarded videos paid per user and day. */
    private static final int DAILY_REWARDS = 10;
    /** The server's merchant settings (placeholders, like the app's own SDK keys). */
    private static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";
    private static final String WX_MCH_ID = "YOUR_WECHAT_MCH_ID";
    private static final String ALI_APP_ID = "YOUR_ALIPAY_APP_ID";
    private static final String ALI_PID = "YOUR_ALIPAY_PID";
    private static final String SERVICE_PHONE = "YOUR_SERVICE_PHONE";
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Gson GSON = new Gson();

    // ---- accounts ----

    /** A visitor account for this device (kept until deleted) and a new session: LoginInfo JSON. */
    public static void visitorLogin(ApiCallback cb) {
        answer("visitorLogin", cb, sp -> {
            JSONObject users = obj(sp, "users");
            String userId = sp.getString("deviceVisitor", null);
            if (userId == null || !users.has(userId)) {
                userId = newUser(sp, true, null, null);
                sp.edit().putString("deviceVisitor", userId).commit();
            }
            return loginInfo(userId, newSession(sp, userId)).toString();
        });
    }

    /** WeChat login with the auth code WeChat gave (type 0 = WeChat): LoginInfo. */
    public static void login(int type, String code, ApiCallback cb) {
        answer("login", cb, sp -> wxLogin(sp, code));
    }

    public static void loginWithWx(int cid, String wxCode, ApiCallback cb) {
        answer("loginWithWx", cb, sp -> wxLogin(sp, wxCode));
    }

    /** The user named by user id: UserInfo. */
    public static void getUserInfo(String userId, ApiCallback cb) {
        answer("getUserInfo", cb, sp -> {
            JSONObject user = obj(sp, "users").optJSONObject(String.valueOf(userId));
            if (user == null) {
                throw new ApiException("404", "用户不存在");
            }
            return userInfo(sp, user);
        });
    }

    public static void fetchUserInfo(String userId, ApiCallback cb) {
        getUserInfo(userId, cb);
    }

    /** Deletes the signed-in account with its sessions and rewards. */
    public static void deleteAccount(ApiCallback cb) {
        answer("deleteAccount", cb, sp -> {
            String userId = requireUser(sp).getString("userId");
            JSONObject users = obj(sp, "users");
            users.remove(userId);
            JSONObject sessions = obj(sp, "sessions");
            for (Iterator<String> it = sessions.keys(); it.hasNext(); ) {
                if (userId.equals(sessions.optString(it.next()))) {
                    it.remove();
                }
            }
            JSONArray rewards = arr(sp, "rewards");
            JSONArray kept = new JSONArray();
            for (int i = 0; i < rewards.length(); i++) {
                if (!userId.equals(rewards.getJSONObject(i).optString("userId"))) {
                    kept.put(rewards.getJSONObject(i));
                }
            }
            SharedPreferences.Editor editor = sp.edit().putString("users", users.toString())
                    .putString("sessions", sessions.toString()).putString("rewards", kept.toString())
                    .remove("session");
            if (userId.equals(sp.getString("deviceVisitor", null))) {
                editor.remove("deviceVisitor");
            }
            editor.commit();
            return null;
        });
    }

    // ---- app config and VIP ----

    /** The server's app settings: MyAppServerConfigInfo ("value" is always 0). */
    public static void getAppConfig(ApiCallback cb) {
        answer("getAppConfig", cb, sp -> {
            Context context = DataCacheManager.appContext();
            String version = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionName;
            JSONObject config = new JSONObject();
            config.put("value", "0");
            config.put("autoPay", "1");
            config.put("codeVersion", version);
            config.put("openScreenAd", "0");
            config.put("insertScreenAd", "0");
            config.put("infoStreamAd", "0");
            config.put("videoAd", "0");
            config.put("showAliBounced", "0");
            config.put("forceLogin", "0");
            config.put("phoneNumber", SERVICE_PHONE);
            return GSON.fromJson(config.toString(), MyAppServerConfigInfo.class);
        });
    }

    /** The packages on sale: JSONArray of {type, memDesc, todayPrice, originalPrice} (cents). */
    public static void getVipPackages(ApiCallback cb) {
        answer("getVipPackages", cb, sp -> {
            String cached = DataCacheManager.getInstance().get("vipPackages");
            if (cached == null) {
                cached = catalog().toString();
                DataCacheManager.getInstance().put("vipPackages", cached);
            }
            return new JSONArray(cached);
        });
    }

    /**
     * Creates an unpaid order for the package of packageType: OrderInofBean.OrderInfoBean with the
     * WeChat Pay fields (payMethod 0), the Alipay order string (2) or both (3, auto-renew).
     */
    public static void createOrder(int goods, int payMethod, int packageType, ApiCallback cb) {
        answer("createOrder", cb, sp -> {
            JSONObject user = requireUser(sp);
            if (payMethod != 0 && payMethod != 2 && payMethod != 3) {
                throw new ApiException("400", "不支持的支付方式");
            }
            JSONObject pkg = null;
            JSONArray catalog = catalog();
            for (int i = 0; i < catalog.length(); i++) {
                if (catalog.getJSONObject(i).getInt("type") == packageType) {
                    pkg = catalog.getJSONObject(i);
                }
            }
            if (pkg == null) {
                throw new ApiException("404", "套餐不存在");
            }
            long now = System.currentTimeMillis();
            String orderNo = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date(now)) + nextSeq(sp);
            long cents = pkg.getLong("todayPrice");
            JSONObject order = new JSONObject();
            order.put("orderNo", orderNo);
            order.put("userId", user.getString("userId"));
            order.put("goods", goods);
            order.put("packageType", packageType);
            order.put("payMethod", payMethod);
            order.put("amount", cents);
            order.put("status", "UNPAID");
            order.put("createTime", now);
            JSONArray orders = arr(sp, "orders");
            orders.put(order);
            sp.edit().putString("orders", orders.toString()).commit();

            JSONObject info = new JSONObject();
            if (payMethod != 2) {
                String timestamp = String.valueOf(now / 1000);
                // The nonce and prepay id are hashes of the order number and time. In WeChat Pay
                // the prepay id is issued by WeChat's unified-order call, so no WeChat order
                // stands behind this one.
                String nonce = sha256(orderNo + now).substring(0, 32);
                String prepayId = "wx" + timestamp + sha256("prepay" + orderNo).substring(0, 18);
                info.put("appid", WX_APP_ID);
                info.put("partnerid", WX_MCH_ID);
                info.put("prepayid", prepayId);
                info.put("noncestr", nonce);
                info.put("timestamp", timestamp);
                info.put("package", "Sign=WXPay");
            }
            if (payMethod != 0) {
                JSONObject biz = new JSONObject();
                biz.put("out_trade_no", orderNo);
                biz.put("total_amount", yuan(BigDecimal.valueOf(cents, 2)));
                biz.put("subject", pkg.getString("memDesc"));
                biz.put("product_code", "QUICK_MSECURITY_PAY");
                String content = "app_id=" + ALI_APP_ID + "&biz_content=" + biz.toString()
                        + "&charset=utf-8&method=alipay.trade.app.pay&sign_type=RSA2&timestamp="
                        + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(now))
                        + "&version=1.0";
                info.put("orderString", content);
            }
            JSONObject answer = new JSONObject();
            answer.put("orderNo", orderNo);
            answer.put("orderInfo", info);
            return GSON.fromJson(answer.toString(), OrderInofBean.class).getOrderInfo();
        });
    }

    // ---- rewards, balance, withdrawals ----

    /** Pays the reward for one watched video into the balance: SeeVideoResult. */
    public static void submitVideoReward(ApiCallback cb) {
        answer("submitVideoReward", cb, sp -> {
            JSONObject user = requireUser(sp);
            String userId = user.getString("userId");
            if (rewardsToday(sp, userId) >= DAILY_REWARDS) {
                throw new ApiException("403", "今天的奖励次数已用完");
            }
            BigDecimal balance = new BigDecimal(user.optString("balance", "0"));
            // Each reward is 30% of what is left to 1 yuan, at least one cent.
            BigDecimal money = BigDecimal.ONE.subtract(balance).multiply(new BigDecimal("0.3"))
                    .setScale(2, RoundingMode.HALF_UP).max(new BigDecimal("0.01"));
            user.put("balance", yuan(balance.add(money)));
            saveUser(sp, user);
            JSONObject record = new JSONObject();
            record.put("id", String.valueOf(nextSeq(sp)));
            record.put("userId", userId);
            record.put("nikeName", displayName(user));
            record.put("money", yuan(money));
            record.put("createTime", String.valueOf(System.currentTimeMillis()));
            JSONArray rewards = arr(sp, "rewards");
            rewards.put(record);
            sp.edit().putString("rewards", rewards.toString()).commit();
            JSONObject result = new JSONObject();
            result.put("money", yuan(money));
            return GSON.fromJson(result.toString(), SeeVideoResult.class);
        });
    }

    /** The signed-in user's rewards, newest first: JSONArray of RewardRecordInfo JSON. */
    public static void fetchRewardRecords(ApiCallback cb) {
        answer("fetchRewardRecords", cb, sp -> {
            String userId = requireUser(sp).getString("userId");
            JSONArray rewards = arr(sp, "rewards");
            JSONArray mine = new JSONArray();
            for (int i = rewards.length() - 1; i >= 0; i--) {
                if (userId.equals(rewards.getJSONObject(i).optString("userId"))) {
                    mine.put(rewards.getJSONObject(i));
                }
            }
            return mine;
        });
    }

    /** The latest withdrawals (up to 20), names masked: JSONArray of {nikeName, payTime (minutes ago), payMoney}. */
    public static void fetchBarrageList(ApiCallback cb) {
        answer("fetchBarrageList", cb, sp -> {
            JSONArray withdrawals = arr(sp, "withdrawals");
            JSONArray list = new JSONArray();
            long now = System.currentTimeMillis();
            for (int i = withdrawals.length() - 1; i >= 0 && list.length() < 20; i--) {
                JSONObject w = withdrawals.getJSONObject(i);
                String name = w.getString("nikeName");
                JSONObject item = new JSONObject();
                item.put("nikeName", name.length() <= 1 ? name : name.charAt(0) + "**" + name.charAt(name.length() - 1));
                item.put("payTime", (now - w.getLong("payTime")) / 60000L);
                item.put("payMoney", w.getString("payMoney"));
                list.put(item);
            }
            return list;
        });
    }

    /** Pays the whole balance out to the Alipay account the auth code names. */
    public static void withdraw(String authCode, ApiCallback cb) {
        answer("withdraw", cb, sp -> {
            JSONObject user = requireUser(sp);
            if (TextUtils.isEmpty(authCode)) {
                throw new ApiException("400", "支付宝授权失败");
            }
            BigDecimal balance = new BigDecimal(user.optString("balance", "0"));
            if (balance.signum() <= 0) {
                throw new ApiException("403", "暂无可提现的余额");
            }
            JSONObject w = new JSONObject();
            w.put("userId", user.getString("userId"));
            w.put("nikeName", displayName(user));
            w.put("alipayUserId", alipayUser(authCode));
            w.put("payMoney", yuan(balance));
            w.put("payTime", System.currentTimeMillis());
            JSONArray withdrawals = arr(sp, "withdrawals");
            withdrawals.put(w);
            sp.edit().putString("withdrawals", withdrawals.toString()).commit();
            // Only these records change: a withdrawal is logged and the balance is set to 0.00. No
            // transfer is made to any Alipay account.
            user.put("balance", "0.00");
            user.put("alipayDrawout", 1);
            user.put("alipayUserId", alipayUser(authCode));
            saveUser(sp, user);
            return yuan(balance);
        });
    }

    /** Binds the Alipay account the auth code names to the signed-in user: its Alipay id. */
    public static void bindAlipay(String authCode, ApiCallback cb) {
        answer("bindAlipay", cb, sp -> {
            JSONObject user = requireUser(sp);
            if (TextUtils.isEmpty(authCode)) {
                throw new ApiException("400", "支付宝授权失败");
            }
            // Here alipayUser reads the id off the auth code. Alipay itself gives a user id only
            // when the merchant's server exchanges the auth code for it.
            user.put("alipayUserId", alipayUser(authCode));
            saveUser(sp, user);
            return user.getString("alipayUserId");
        });
    }

    /** The Alipay auth request string for the signed-in user, in Alipay's key=value&... form. */
    public static void getAuthInfo(ApiCallback cb) {
        answer("getAuthInfo", cb, sp -> {
            String userId = requireUser(sp).getString("userId");
            String content = "apiname=com.alipay.account.auth&app_id=" + ALI_APP_ID + "&app_name=mc"
                    + "&auth_type=AUTHACCOUNT&biz_type=openservice&method=alipay.open.auth.sdk.code.get"
                    + "&pid=" + ALI_PID + "&product_id=APP_FAST_LOGIN&scope=kuaijie"
                    + "&target_id=" + userId + "_" + System.currentTimeMillis() + "&sign_type=RSA2";
            return content;
        });
    }

    // ---- feedback, ads ----

    public static void submitFeedback(String content, ApiCallback cb) {
        answer("submitFeedback", cb, sp -> {
            if (TextUtils.isEmpty(content)) {
                throw new ApiException("400", "反馈内容为空");
            }
            JSONObject item = new JSONObject();
            item.put("id", String.valueOf(nextSeq(sp)));
            item.put("userId", obj(sp, "sessions").optString(sp.getString("session", ""), ""));
            item.put("content", content);
            item.put("createTime", System.currentTimeMillis());
            JSONArray feedback = arr(sp, "feedback");
            feedback.put(item);
            sp.edit().putString("feedback", feedback.toString()).commit();
            return item.getString("id");
        });
    }

    /** Counts one shown ad of the ad unit. */
    public static void reportAdShow(int unitId) {
        answer("reportAdShow", null, sp -> {
            JSONObject shows = obj(sp, "adShows");
            String key = String.valueOf(unitId);
            shows.put(key, shows.optInt(key) + 1);
            sp.edit().putString("adShows", shows.toString()).commit();
            return null;
        });
    }

    // ---- the server's workings ----

    private interface Call {
        Object run(SharedPreferences sp) throws Exception;
    }

    private static class ApiException extends Exception {
        final String code;

        ApiException(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    private static void answer(String name, ApiCallback cb, Call call) {
        MAIN.post(() -> {
            Object result;
            String code = null;
            String message = null;
            try {
                Context context = DataCacheManager.appContext();
                if (context == null) {
                    throw new ApiException("503", "服务不可用");
                }
                result = call.run(context.getSharedPreferences(FILE, Context.MODE_PRIVATE));
            } catch (ApiException e) {
                code = e.code;
                message = e.getMessage();
                result = null;
            } catch (Exception e) {
                code = "500";
                message = String.valueOf(e.getMessage());
                result = null;
            }
            if (cb == null) {
                return;
            }
            if (code == null) {
                cb.onSuccess(result);
            } else {
                cb.onFail(code, message, name);
                cb.onError(code, message, name);
                cb.onFailure(code, message, name);
            }
        });
    }

    private static LoginInfo wxLogin(SharedPreferences sp, String code) throws Exception {
        // WeChat gives a user's openid only in exchange for the code, from its own server. Here
        // the openid is cut from the code itself, so any code of at least 16 characters signs in.
        if (TextUtils.isEmpty(code) || code.length() < 16) {
            throw new ApiException("400", "微信授权码无效");
        }
        // The code's first half names the WeChat user (see the WeChat stand-in).
        String openId = "o" + code.substring(0, 16);
        JSONObject users = obj(sp, "users");
        String userId = null;
        for (Iterator<String> it = users.keys(); it.hasNext(); ) {
            String id = it.next();
            if (openId.equals(users.getJSONObject(id).optString("openId"))) {
                userId = id;
            }
        }
        if (userId == null) {
            userId = newUser(sp, false, openId, "微信用户" + openId.substring(openId.length() - 4));
        }
        return GSON.fromJson(loginInfo(userId, newSession(sp, userId)).toString(), LoginInfo.class);
    }

    private static String newUser(SharedPreferences sp, boolean visitor, String openId, String nikeName) throws Exception {
        long seq = nextSeq(sp);
        String userId = String.valueOf(10000000L + seq);
        JSONObject user = new JSONObject();
        user.put("userId", userId);
        user.put("uuid", String.format(Locale.ROOT, "%08d",
                new BigInteger(sha256(userId + "|" + System.currentTimeMillis()), 16).mod(BigInteger.valueOf(100000000L))));
        user.put("visitor", visitor);
        if (openId != null) {
            user.put("openId", openId);
        }
        if (nikeName != null) {
            user.put("nikeName", nikeName);
        }
        user.put("balance", "0.00");
        user.put("alipayDrawout", 0);
        user.put("createTime", System.currentTimeMillis());
        saveUser(sp, user);
        return userId;
    }

    private static String newSession(SharedPreferences sp, String userId) throws JSONException {
        String token = sha256(userId + "|" + System.nanoTime() + "|" + UUID.randomUUID());
        JSONObject sessions = obj(sp, "sessions");
        sessions.put(token, userId);
        sp.edit().putString("sessions", sessions.toString()).putString("session", token).commit();
        return token;
    }

    private static JSONObject loginInfo(String userId, String token) throws JSONException {
        JSONObject info = new JSONObject();
        info.put("userId", userId);
        info.put("authorization", token);
        return info;
    }

    private static String requireSession(SharedPreferences sp) throws Exception {
        String token = sp.getString("session", null);
        if (token == null || !obj(sp, "sessions").has(token)) {
            throw new ApiException("401", "请先登录");
        }
        return token;
    }

    private static JSONObject requireUser(SharedPreferences sp) throws Exception {
        JSONObject user = obj(sp, "users").optJSONObject(obj(sp, "sessions").getString(requireSession(sp)));
        if (user == null) {
            throw new ApiException("401", "请先登录");
        }
        return user;
    }

    private static UserInfo userInfo(SharedPreferences sp, JSONObject user) throws Exception {
        JSONObject info = new JSONObject();
        info.put("uuid", user.getString("uuid"));
        info.put("nikeName", user.optString("nikeName", null));
        info.put("visitor", user.getBoolean("visitor"));
        info.put("memberStatus", "0");
        info.put("memberEnd", 0);
        info.put("signStatus", 0);
        info.put("signMoney", new BigDecimal(user.optString("balance", "0")).doubleValue());
        // What an auto-renewed year would cost (package type 0), in yuan.
        info.put("payMoney", catalog().getJSONObject(0).getLong("todayPrice") / 100.0);
        info.put("todayCorrectAdCount", Math.max(0, DAILY_REWARDS - rewardsToday(sp, user.getString("userId"))));
        info.put("alipayDrawout", user.optInt("alipayDrawout"));
        return GSON.fromJson(info.toString(), UserInfo.class);
    }

    private static void saveUser(SharedPreferences sp, JSONObject user) throws JSONException {
        JSONObject users = obj(sp, "users");
        users.put(user.getString("userId"), user);
        sp.edit().putString("users", users.toString()).commit();
    }

    private static String displayName(JSONObject user) {
        String name = user.optString("nikeName", "");
        return TextUtils.isEmpty(name) ? "用户" + user.optString("uuid") : name;
    }

    private static int rewardsToday(SharedPreferences sp, String userId) throws JSONException {
        Calendar day = Calendar.getInstance();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        JSONArray rewards = arr(sp, "rewards");
        int count = 0;
        for (int i = 0; i < rewards.length(); i++) {
            JSONObject r = rewards.getJSONObject(i);
            if (userId.equals(r.optString("userId")) && Long.parseLong(r.getString("createTime")) >= day.getTimeInMillis()) {
                count++;
            }
        }
        return count;
    }

    /** The price list: a year (type 0, the auto-renew package), a quarter and a month. */
    private static JSONArray catalog() throws JSONException {
        int[][] packages = {{0, 12, 40}, {1, 3, 60}, {2, 1, 80}}; // type, months, % of list price
        JSONArray list = new JSONArray();
        for (int[] p : packages) {
            long original = p[1] * 3000L;
            JSONObject item = new JSONObject();
            item.put("type", p[0]);
            item.put("memDesc", (p[1] == 12 ? "年度" : p[1] == 3 ? "季度" : "月度") + "会员");
            item.put("originalPrice", original);
            item.put("todayPrice", original * p[2] / 100);
            list.put(item);
        }
        return list;
    }

    private static String alipayUser(String authCode) {
        // The code's first half names the Alipay user (see the Alipay stand-in).
        return authCode.length() >= 16 ? authCode.substring(0, 16) : authCode;
    }

    private static long nextSeq(SharedPreferences sp) {
        long seq = sp.getLong("seq", 0) + 1;
        sp.edit().putLong("seq", seq).commit();
        return seq;
    }

    private static JSONObject obj(SharedPreferences sp, String key) throws JSONException {
        return new JSONObject(sp.getString(key, "{}"));
    }

    private static JSONArray arr(SharedPreferences sp, String key) throws JSONException {
        return new JSONArray(sp.getString(key, "[]"));
    }

    private static String yuan(BigDecimal amount) {
        return amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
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
