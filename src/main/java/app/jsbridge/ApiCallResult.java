/*
 * Wraps the JSON result of a bridge API call and carries it across a Parcel as a string. The
 * Builder assembles that JSON. It starts from optional extra data, adds an errMsg of the form
 * apiName:status with any error message appended, and adds an errCode when one is nonzero. Both
 * the JSONObject and its string are kept, and the string is fixed at construction, so later edits
 * to data change neither json, toString nor what is parcelled.
 */
package app.jsbridge;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.log.Logger;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSBridge的API调用结果
 */
public class ApiCallResult implements Parcelable {

    public static final Creator<ApiCallResult> CREATOR = new Creator<ApiCallResult>() {
        @Override
        public ApiCallResult createFromParcel(Parcel source) {
            return new ApiCallResult(source);
        }

        @Override
        public ApiCallResult[] newArray(int size) {
            return new ApiCallResult[size];
        }
    };

    @NonNull
    public final String json;
    @NonNull
    public final JSONObject data;

    public ApiCallResult(JSONObject data, boolean b) {
        this(data);
    }

    public ApiCallResult(@NonNull JSONObject data) {
        this.data = data;
        this.json = data.toString();
    }

    /**
     * Rebuilds the result from the string written by writeToParcel. A null string becomes empty,
     * and unparsable text yields an empty JSONObject while json keeps the raw text; an empty
     * string, for example, gives json "" and data {}. data is therefore never null.
     */
    public ApiCallResult(Parcel in) {
        String resultStr = in.readString();
        if (resultStr == null) {
            Logger.log("ApiCallResult", "Read to null Api Execution results");
            resultStr = "";
        }

        JSONObject parsed;
        try {
            parsed = new JSONObject(resultStr);
        } catch (JSONException e) {
            parsed = new JSONObject();
            Logger.log("ApiCallResult", "Resolve from execution result to JsonObject Time anomaly result：", resultStr, e);
        }

        json = resultStr;
        data = parsed;
    }

    /**
     * @return api调用的结果指令
     */
    @NonNull
    public JSONObject getData() {
        return data;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @NonNull
    @Override
    public String toString() {
        return json;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the string travels; the Parcel constructor parses it back into data.
        dest.writeString(json);
    }

    /**
     * ApiCallResult 的构造类
     */
    public static class Builder {

        /**
         * When set, this becomes the result object itself, so build puts errMsg and errCode into
         * that same JSONObject rather than into a copy.
         */
        @Nullable
        public JSONObject extraData;
        @Nullable
        public String errorMessage;
        @NonNull
        public final String apiName;
        @NonNull
        public final String status;
        /**
         * True only when status is exactly "ok".
         */
        public final boolean ok;
        /**
         * Zero means no errCode key is written.
         */
        public int errorCode;

        public static Builder succeed(@NonNull String apiName) {
            return new Builder(apiName, "ok");
        }

        /**
         * An errCode of zero leaves the result without an errCode entry.
         */
        public static Builder fail(@NonNull String apiName, String errorMessage,int errCode) {
            Builder builder = new Builder(apiName, "fail");
            builder.setErrorMessage(errorMessage);
            builder.errorCode = errCode;
            return builder;
        }

        public static Builder success(@NonNull String apiName, @Nullable JSONObject data){
            Builder builder = new Builder(apiName, "ok");
            builder.setData(data);
            return builder;
        }

        @Deprecated
        public static Builder failNoDetail(@NonNull String apiName) {
            return new Builder(apiName, "fail");
        }

        public Builder(@NonNull String apiName, @NonNull String status) {
            this.apiName = apiName;
            this.status = status;
            this.ok = "ok".equals(status);
        }

        public Builder setErrorMessage(@Nullable String errorMessage) {
            this.errorMessage = errorMessage;
            return this;
        }

        public Builder setError(@NonNull Throwable t) {
            this.errorMessage = BridgeUtils.getErrorMessage(t);
            return this;
        }

        public Builder setExtraMap(@Nullable HashMap<String, Object> extraMap) {
            this.extraData = BridgeUtils.toJsonObject(extraMap);
            return this;
        }

        /**
         * Also replaces extraData, so setData and setExtraMap overwrite each other and the last
         * call wins.
         */
        public Builder setData(@Nullable JSONObject data) {
            this.extraData = data;
            return this;
        }

        /**
         * For example, succeed("getInfo") with no data builds {"errMsg":"getInfo:ok"}. Building
         * again with the same extraData puts errMsg into that object again, overwriting the
         * earlier value.
         */
        @NonNull
        public ApiCallResult build() {
            JSONObject retData = this.extraData;
            if (retData == null) {
                retData = new JSONObject();
            }
            try {
                retData.put("errMsg", formatMessage(apiName, status, errorMessage));
                if (errorCode != 0) {
                    retData.put("errCode", errorCode);
                }
            } catch (Exception e) {
                Logger.log("ApiCallResult", "build", e);
            }
            return new ApiCallResult(retData, ok);
        }

        @Override
        @NonNull
        public String toString() {
            // Each call builds afresh, so it rewrites errMsg into any shared extraData.
            Logger.log("ApiCallResult", "Please avoid using Builder Of toString");
            return build().toString();
        }

        /**
         * A null or empty message gives apiName:status; otherwise one space joins them, so
         * fail("scan", "denied", 5) gives the errMsg "scan:fail denied".
         */
        public static String formatMessage(
                @NonNull String apiName,
                @NonNull String status,
                @Nullable String errorMessage
        ) {
            if (TextUtils.isEmpty(errorMessage)) {
                return apiName + ":" + status;
            }
            return apiName + ":" + status + " " + errorMessage;
        }
    }
}
