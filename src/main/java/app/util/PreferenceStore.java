/*
 * Keeps the app's settings and records in one private SharedPreferences file. Objects are stored
 * as JSON strings through JsonUtils, and the history and collected lists of RecognitionData are
 * each wrapped in a HistoryData. Every write takes a fresh editor and commits synchronously, so a
 * read right after it sees the value. Readers fall back to defaults when a key is absent: new
 * objects for user info and config, null for the two lists.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.dorratia.wuyou.bean.HistoryData;
import com.dorratia.wuyou.bean.MyAppServerConfigInfo;
import com.dorratia.wuyou.bean.RecognitionData;
import com.dorratia.wuyou.bean.UserInfo;

import java.util.ArrayList;

public class PreferenceStore {
    /**
     * Name of the preferences file every method here reads and writes.
     */
    private static final String JUZHEN_BLOCK_DATA = "JUZHEN_BLOCK_DATA";

    public static SharedPreferences.Editor getEditor(Context context) {
        // Each call opens a new editor; nothing is saved until the caller commits it.
        SharedPreferences sp = context.getSharedPreferences(JUZHEN_BLOCK_DATA, Context.MODE_PRIVATE);
        return sp.edit();
    }

    public static void setUserInfo(Context context, UserInfo userInfo) {
        SharedPreferences.Editor editor = getEditor(context);
        // Putting null removes the key, after which getUserInfo returns an empty UserInfo.
        editor.putString("userInfo", userInfo == null ? null : JsonUtils.toJson(userInfo));
        editor.commit();
    }

    public static void setUserId(Context context, String userId) {
        SharedPreferences.Editor editor = getEditor(context);
        editor.putString("userId", userId);
        editor.commit();
    }

    public static String getUserId(Context context) {
        SharedPreferences sp = context.getSharedPreferences(JUZHEN_BLOCK_DATA,
                Context.MODE_PRIVATE);
        // "" when no user id has been saved; getToken uses the same default.
        return sp.getString("userId", "");
    }

    public static String getToken(Context context) {
        SharedPreferences sp = context.getSharedPreferences(JUZHEN_BLOCK_DATA,
                Context.MODE_PRIVATE);
        return sp.getString("token", "");
    }

    public static void setToken(Context context, String token) {
        SharedPreferences.Editor editor = getEditor(context);
        editor.putString("token", token);
        editor.commit();
    }

    public static void setAppConfigInfo(Context context, MyAppServerConfigInfo serverConfigInfo) {
        SharedPreferences.Editor editor = getEditor(context);
        // null removes the key, and getAppConfigInfo then builds a default MyAppServerConfigInfo.
        editor.putString("appConfigInfo", serverConfigInfo == null ? null : JsonUtils.toJson(serverConfigInfo));
        editor.commit();
    }

    public static MyAppServerConfigInfo getAppConfigInfo(Context context) {
        SharedPreferences sp = context.getSharedPreferences(JUZHEN_BLOCK_DATA,
                Context.MODE_PRIVATE);
        String configInfo = sp.getString("appConfigInfo", null);
        // A missing or empty string yields a new default config rather than null, which lets
        // AdHelper call canShowInnerAD and canShowVideoAD directly on the result.
        if(TextUtils.isEmpty(configInfo)){
            return new MyAppServerConfigInfo();
        }
        return JsonUtils.fromJson(configInfo, MyAppServerConfigInfo.class);
    }

    public static void setRandomId(Context context, String randomId) {
        SharedPreferences.Editor editor = getEditor(context);
        editor.putString("randomId", randomId);
        editor.commit();
    }

    public static String getRandomId(Context context) {
        SharedPreferences sp = context.getSharedPreferences(JUZHEN_BLOCK_DATA,
                Context.MODE_PRIVATE);
        // Defaults to null, unlike the other string getters; getOrCreateRandomId treats null or
        // empty as unset.
        return sp.getString("randomId", null);
    }

    public static void setPushEnabled(Context context, boolean pushStatus){
        SharedPreferences.Editor editor = getEditor(context);
        editor.putBoolean("pushStatus", pushStatus);
        editor.commit();
    }

    public static boolean isPushEnabled(Context context){
        SharedPreferences sp = context.getSharedPreferences(JUZHEN_BLOCK_DATA,
                Context.MODE_PRIVATE);
        // Push counts as on until a value is saved.
        return sp.getBoolean("pushStatus", true);
    }

    /**
     * 历史记录
     */
    public static void addHistory(Context context, RecognitionData data){
        if(data == null){
            return;
        }
        HistoryData his = new HistoryData();
        // The whole list is read, appended to and written back, so history grows by one entry per
        // call and keeps repeated entries.
        ArrayList<RecognitionData> list = getHistoryData(context);
        if(list == null){
            list = new ArrayList<RecognitionData>();
        }else{
            for(int i = 0; i < list.size(); i++){
            }
        }
        list.add(data);
        his.list = list;
        SharedPreferences.Editor editor = getEditor(context);
        editor.putString("historyData", JsonUtils.toJson(his));
        editor.commit();
    }

    /**
     * Returns null, not an empty list, when nothing is stored or the stored JSON has no list.
     */
    public static ArrayList<RecognitionData> getHistoryData(Context context){
        SharedPreferences sp = context.getSharedPreferences(JUZHEN_BLOCK_DATA,
                Context.MODE_PRIVATE);
        String data = sp.getString("historyData", null);

        System.out.println("取出历史数据：" + data);

        if(TextUtils.isEmpty(data)){
            return null;
        }
        HistoryData history = JsonUtils.fromJson(data, HistoryData.class);
        if(history != null && history.list != null){
            return history.list;
        }
        return null;
    }

    /**
     * 替换或移除同路径的收藏记录并保存收藏列表
     */
    public static void addCollectRecord(Context context, RecognitionData data){
        // Returns early when data is null or its list is empty. The entry with data's path is
        // replaced by data while data's results are collected, and removed once they are not.
        if(data == null || data.list.isEmpty()){
            return;
        }
        HistoryData his = new HistoryData();
        ArrayList<RecognitionData> collected = getCollectData(context);
        if(collected != null){
            for(int i = 0; i < collected.size(); i++){
                // Entries with an empty path never match, and only the first match is removed.
                if(!TextUtils.isEmpty(collected.get(i).path) && collected.get(i).path.equals(data.path)){
                    collected.remove(i);
                    break;
                }
            }
        }else{
            collected = new ArrayList<>();
        }
        // The first result's isCollect decides for the whole record: true puts data at the end of
        // the list, false leaves it removed.
        if (data.list.get(0).isCollect()) {
            collected.add(data);
        }
        his.list = collected;
        SharedPreferences.Editor editor = getEditor(context);
        // An empty list removes the key, so getCollectData then returns null rather than an empty
        // list.
        editor.putString("collectData", his.list.size() == 0 ? null : JsonUtils.toJson(his));
        editor.commit();
    }

    public static ArrayList<RecognitionData> getCollectData(Context context){
        SharedPreferences sp = context.getSharedPreferences(JUZHEN_BLOCK_DATA,
                Context.MODE_PRIVATE);
        String data = sp.getString("collectData", null);
        if(TextUtils.isEmpty(data)){
            return null;
        }
        HistoryData history = JsonUtils.fromJson(data, HistoryData.class);
        if(history != null && history.list != null){
            return history.list;
        }
        return null;
    }

    public static void setAutoStatus(Context context, boolean autoStatus){
        SharedPreferences.Editor editor = getEditor(context);
        editor.putBoolean("autoStatus", autoStatus);
        editor.commit();
    }

    public static boolean isAutoStatus(Context context){
        SharedPreferences sp = context.getSharedPreferences(JUZHEN_BLOCK_DATA,
                Context.MODE_PRIVATE);
        // Auto status is off until saved.
        return sp.getBoolean("autoStatus", false);
    }



    public static void setRewardText(Context context, String text){
        SharedPreferences.Editor editor = getEditor(context);
        editor.putString("rewardText", text);
        editor.commit();
    }

    public static String getRewardText(Context context){
        SharedPreferences sp = context.getSharedPreferences(JUZHEN_BLOCK_DATA,
                Context.MODE_PRIVATE);
        // "1" until a reward text is saved; the readers add the sign.
        return sp.getString("rewardText", "1");
    }

    public static void setAgreed(Context context, boolean agree){
        SharedPreferences.Editor editor = getEditor(context);
        editor.putBoolean("agree", agree);
        editor.commit();
    }

    public static boolean isAgreed(Context context){
        SharedPreferences sp = context.getSharedPreferences(JUZHEN_BLOCK_DATA,
                Context.MODE_PRIVATE);
        // Agreement counts as not given until saved.
        return sp.getBoolean("agree", false);
    }


    public static UserInfo getUserInfo(Context context){
        SharedPreferences sp = context.getSharedPreferences(JUZHEN_BLOCK_DATA,
                Context.MODE_PRIVATE);
        String userInfo = sp.getString("userInfo", null);
        UserInfo info = null;
        // When nothing is stored, or the JSON parses to null, an empty UserInfo is returned, so
        // callers never get null.
        if(userInfo != null){
            info = JsonUtils.fromJson(userInfo, UserInfo.class);
        }
        return info == null ? new UserInfo() : info;
    }
}
