/*
 * Holds one set of application and ad configuration values as plain strings, each stored and
 * returned unchanged by its getter and setter. Nothing is parsed, checked or defaulted here, so a
 * switch such as appSwitch or videoSwitch keeps whatever text it was given, null included, and
 * each caller decides how to read it. Because the class is Serializable, an instance can go
 * through Java serialization as a whole.
 */
package com.dorratia.wuyou.bean;

import java.io.Serializable;

/**
 * 保存后台配置应用信息
 */
public class ADConfigInfo implements Serializable {
    /**
     * Kept as a String rather than a number: no parsing happens on set or get, so a non-numeric
     * value passes through untouched.
     */
    private String androidVersionCode;
    private String appId;
    /**
     * The three switch fields (appSwitch, bookSwitch, videoSwitch) are strings too, and unlike the
     * getters in MyAppServerConfigInfo no default replaces an empty value.
     */
    private String appSwitch;
    private String applicationId;
    private String bookSwitch;
    private String channel;
    private String encourageId;
    private String id;
    private String infoStreamId;
    private String insertId;
    private String projectName;
    private String screenId;
    private String videoSwitch;

    /**
     * Leaves every field null until the setters fill it.
     */
    public ADConfigInfo() {
    }

    public String getAndroidVersionCode() {
        return androidVersionCode;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppSwitch() {
        return appSwitch;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public String getBookSwitch() {
        return bookSwitch;
    }

    public String getChannel() {
        return channel;
    }

    public String getEncourageId() {
        return encourageId;
    }

    public String getId() {
        return id;
    }

    public String getInfoStreamId() {
        return infoStreamId;
    }

    public String getInsertId() {
        return insertId;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getScreenId() {
        return screenId;
    }

    public String getVideoSwitch() {
        return videoSwitch;
    }

    public void setAndroidVersionCode(String androidVersionCode) {
        this.androidVersionCode = androidVersionCode;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAppSwitch(String appSwitch) {
        this.appSwitch = appSwitch;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public void setBookSwitch(String bookSwitch) {
        this.bookSwitch = bookSwitch;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setEncourageId(String encourageId) {
        this.encourageId = encourageId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInfoStreamId(String infoStreamId) {
        this.infoStreamId = infoStreamId;
    }

    public void setInsertId(String insertId) {
        this.insertId = insertId;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public void setScreenId(String screenId) {
        this.screenId = screenId;
    }

    public void setVideoSwitch(String videoSwitch) {
        this.videoSwitch = videoSwitch;
    }
}
