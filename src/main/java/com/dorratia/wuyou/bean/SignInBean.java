/*
 * Holds sign-in counters and statuses as strings and parses each one to an int on read, using a
 * fixed default when the text is null or empty. id and userId are returned unchanged. Non-numeric
 * text in any parsed field makes its getter throw NumberFormatException.
 */
package com.dorratia.wuyou.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class SignInBean implements Serializable {

    private String checkAllCount;
    private String checkDetailCount;
    private String checkNo;
    private String checkStatus;
    private String id;
    private String todayStatus;
    private String userId;

    /**
     * Empty gives 0, and "7" gives 7.
     */
    public int getCheckAllCount() {
        return TextUtils.isEmpty(checkAllCount) ? 0 : Integer.parseInt(checkAllCount);
    }

    public int getCheckDetailCount() {
        return TextUtils.isEmpty(checkDetailCount) ? 0 : Integer.parseInt(checkDetailCount);
    }

    public int getCheckNo() {
        return TextUtils.isEmpty(checkNo) ? 0 : Integer.parseInt(checkNo);
    }

    /**
     * Empty gives 1 here, while every other int getter in this class defaults to 0, so an unset
     * record reads as checkStatus 1.
     */
    public int getCheckStatus() {
        return TextUtils.isEmpty(checkStatus) ? 1 : Integer.parseInt(checkStatus);
    }

    public String getId() {
        return id;
    }

    /**
     * Empty gives 0, so a record with no todayStatus reads the same as one that was sent "0".
     */
    public int getTodayStatus() {
        return TextUtils.isEmpty(todayStatus) ? 0 : Integer.parseInt(todayStatus);
    }

    public String getUserId() {
        return userId;
    }

    public void setCheckAllCount(String checkAllCount) {
        this.checkAllCount = checkAllCount;
    }

    public void setCheckDetailCount(String checkDetailCount) {
        this.checkDetailCount = checkDetailCount;
    }

    public void setCheckNo(String checkNo) {
        this.checkNo = checkNo;
    }

    public void setCheckStatus(String checkStatus) {
        this.checkStatus = checkStatus;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTodayStatus(String todayStatus) {
        this.todayStatus = todayStatus;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
