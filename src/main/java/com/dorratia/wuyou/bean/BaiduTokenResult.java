/*
 * Holds an access token for the recognition service, its lifetime as the service reports it, and a
 * receipt time the app stores itself, so callers can tell when the token has lapsed.
 */
package com.dorratia.wuyou.bean;

import java.io.Serializable;

/**
 * Access token of the image recognition API; timestamp is set by the app when it arrives.
 */
public class BaiduTokenResult implements Serializable {
    private String access_token;
    private long expires_in;
    private long timestamp;

    public String getAccess_token() {
        return access_token;
    }

    public long getExpires_in() {
        return expires_in;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
