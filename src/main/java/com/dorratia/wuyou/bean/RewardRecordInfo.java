/*
 * A reward record whose time and amount arrive as strings and are parsed on each read; the other
 * fields are returned unchanged.
 */
package com.dorratia.wuyou.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class RewardRecordInfo implements Serializable {

    private String createTime;
    private String iconPath;
    private String id;
    private String money;
    private String nikeName;
    private String userId;

    /**
     * Null or empty falls back to System.currentTimeMillis(), so two calls on the same empty
     * record can return different values. Otherwise the text must be a whole number, for example
     * "42" gives 42L.
     */
    public long getCreateTime() {
        return TextUtils.isEmpty(createTime) ? System.currentTimeMillis() : Long.parseLong(createTime);
    }

    public String getIconPath() {
        return iconPath;
    }

    public String getId() {
        return id;
    }

    /**
     * Null or empty gives 0.0 and "0.5" gives 0.5; non-numeric text throws NumberFormatException.
     */
    public double getMoney() {
        return TextUtils.isEmpty(money) ? 0 : Double.parseDouble(money);
    }

    public String getNikeName() {
        return nikeName;
    }

    public String getUserId() {
        return userId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setNikeName(String nikeName) {
        this.nikeName = nikeName;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
