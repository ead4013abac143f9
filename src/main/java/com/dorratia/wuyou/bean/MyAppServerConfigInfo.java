/*
 * Keeps server-side switches as raw strings and converts most of them to an int or a long on read,
 * using a fixed default when a value is null or empty. Each of the four canShow methods combines
 * the master switch, value, with one per-ad switch, so an ad kind is allowed only when both read
 * as 0. Because empty input maps to 0, a new instance with nothing set allows all four ad kinds.
 * Non-empty text that is not a plain number makes the matching getter throw NumberFormatException,
 * and so also any canShow method that calls it.
 */
package com.dorratia.wuyou.bean;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * 保存服务器配置
 */
public class MyAppServerConfigInfo implements Serializable {
    /**
     * All switches are held as Strings, and the numeric views are computed on every get, so a
     * setter call takes effect on the next read.
     */
    private String autoPay;
    private String codeVersion;
    private String delayTime;
    private String forceAdICount;
    private String forceLogin;
    private String goPay;
    private String id;
    /**
     * 信息流广告
     */
    private String infoStreamAd;
    /**
     * 插屏广告
     */
    private String insertScreenAd;
    private String ispStatus;
    private String openScreenAd;
    private String phoneNumber;
    private String provinceStatus;
    private String sendCoupon;
    private String showAliBounced;
    private String showBounced;
    private String showGame;
    private String splashStatus;
    private String type;
    private String value;
    private String videoAd;

    public MyAppServerConfigInfo() {
    }

    /**
     * 是否显示信息流广告
     */
    public boolean canShowFeedAd() {
        // For example, value "0" with infoStreamAd empty gives true. Value "1" gives false
        // whatever infoStreamAd holds, because the && stops before reading it.
        return getValue() == 0 && getInfoStreamAd() == 0;
    }

    /**
     * 是否显示插屏广告
     */
    public boolean canShowInnerAD() {
        // Works like canShowFeedAd but reads insertScreenAd, so insertScreenAd "1" turns it off
        // even when value is 0.
        return getValue() == 0 && getInsertScreenAd() == 0;
    }

    /**
     * 是否显示开机屏广告  splash
     */
    public boolean canShowScreenAD() {
        return getValue() == 0 && getOpenScreenAd() == 0;
    }

    /**
     * 是否显示视频广告
     */
    public boolean canShowVideoAD() {
        // Any non-zero value counts as off, for example "2" as well as "1"; the same holds for the
        // other three canShow methods.
        return getValue() == 0 && getVideoAd() == 0;
    }

    /**
     * Defaults to 1 when empty, unlike most switches here, which default to 0.
     */
    public int getAutoPay() {
        return TextUtils.isEmpty(autoPay) ? 1 : Integer.parseInt(autoPay);
    }

    public String getCodeVersion() {
        return codeVersion;
    }

    /**
     * Parsed with Long.parseLong, so values beyond int range are accepted; empty gives 0.
     */
    public long getDelayTime() {
        return TextUtils.isEmpty(delayTime) ? 0 : Long.parseLong(delayTime);
    }

    /**
     * Defaults to 4 when empty, while an explicit "0" is returned as 0, not replaced by the
     * default.
     */
    public int getForceAdICount() {
        return TextUtils.isEmpty(forceAdICount) ? 4 : Integer.parseInt(forceAdICount);
    }

    public int getForceLogin() {
        return TextUtils.isEmpty(forceLogin) ? 0 : Integer.parseInt(forceLogin);
    }

    public int getGoPay() {
        return TextUtils.isEmpty(goPay) ? 0 : Integer.parseInt(goPay);
    }

    public String getId() {
        return id;
    }

    public int getInfoStreamAd() {
        return TextUtils.isEmpty(infoStreamAd) ? 0 : Integer.parseInt(infoStreamAd);
    }

    public int getInsertScreenAd() {
        return TextUtils.isEmpty(insertScreenAd) ? 0 : Integer.parseInt(insertScreenAd);
    }

    public String getIspStatus() {
        return ispStatus;
    }

    public int getOpenScreenAd() {
        return TextUtils.isEmpty(openScreenAd) ? 0 : Integer.parseInt(openScreenAd);
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public int getProvinceStatus() {
        return TextUtils.isEmpty(provinceStatus) ? 0 : Integer.parseInt(provinceStatus);
    }

    public int getSendCoupon() {
        return TextUtils.isEmpty(sendCoupon) ? 0 : Integer.parseInt(sendCoupon);
    }

    public int getShowAliBounced() {
        return TextUtils.isEmpty(showAliBounced) ? 0 : Integer.parseInt(showAliBounced);
    }

    public int getShowBounced() {
        return TextUtils.isEmpty(showBounced) ? 0 : Integer.parseInt(showBounced);
    }

    /**
     * Defaults to 1 when empty.
     */
    public int getShowGame() {
        return TextUtils.isEmpty(showGame) ? 1 : Integer.parseInt(showGame);
    }

    /**
     * Defaults to 2 when empty, the only getter here with that default.
     */
    public int getSplashStatus() {
        return TextUtils.isEmpty(splashStatus) ? 2 : Integer.parseInt(splashStatus);
    }

    public String getType() {
        return type;
    }

    /**
     * This is the master switch read by all four canShow methods, and any non-zero result disables
     * them all.
     */
    public int getValue() {
        return TextUtils.isEmpty(value) ? 0 : Integer.parseInt(value);
    }

    public int getVideoAd() {
        return TextUtils.isEmpty(videoAd) ? 0 : Integer.parseInt(videoAd);
    }

    public void setAutoPay(String autoPay) {
        this.autoPay = autoPay;
    }

    public void setCodeVersion(String codeVersion) {
        this.codeVersion = codeVersion;
    }

    public void setDelayTime(String delayTime) {
        this.delayTime = delayTime;
    }

    public void setForceAdICount(String forceAdICount) {
        this.forceAdICount = forceAdICount;
    }

    public void setForceLogin(String forceLogin) {
        this.forceLogin = forceLogin;
    }

    public void setGoPay(String goPay) {
        this.goPay = goPay;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInfoStreamAd(String infoStreamAd) {
        this.infoStreamAd = infoStreamAd;
    }

    public void setInsertScreenAd(String insertScreenAd) {
        this.insertScreenAd = insertScreenAd;
    }

    public void setIspStatus(String ispStatus) {
        this.ispStatus = ispStatus;
    }

    public void setOpenScreenAd(String openScreenAd) {
        this.openScreenAd = openScreenAd;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setProvinceStatus(String provinceStatus) {
        this.provinceStatus = provinceStatus;
    }

    public void setSendCoupon(String sendCoupon) {
        this.sendCoupon = sendCoupon;
    }

    public void setShowAliBounced(String showAliBounced) {
        this.showAliBounced = showAliBounced;
    }

    public void setShowBounced(String showBounced) {
        this.showBounced = showBounced;
    }

    public void setShowGame(String showGame) {
        this.showGame = showGame;
    }

    public void setSplashStatus(String splashStatus) {
        this.splashStatus = splashStatus;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setVideoAd(String videoAd) {
        this.videoAd = videoAd;
    }
}
