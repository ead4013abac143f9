/*
 * Holds a signed-in user's id, phone number and authorization string.
 */
package com.dorratia.wuyou.bean;

import java.io.Serializable;

/**
 * 用户登录信息
 */
public class LoginInfo implements Serializable {
    /**
     * These fields are public and also have getters and setters, so they can be read or changed
     * either way; nothing here validates them.
     */
    public String userId;
    public String phoneNum;
    public String authorization;

    public String getAuthorization() {
        return authorization;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public String getUserId() {
        return userId;
    }

    public void setAuthorization(String authorization) {
        this.authorization = authorization;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
