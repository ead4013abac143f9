/*
 * Holds one money amount as text and returns it as a double.
 */
package com.dorratia.wuyou.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class SeeVideoResult implements Serializable {

    /**
     * 金额
     */
    private String money;

    /**
     * Null or empty gives 0.0, and "0.3" gives 0.3.
     */
    public double getMoney() {
        return TextUtils.isEmpty(money) ? 0 : Double.parseDouble(money);
    }

    public void setMoney(String money) {
        this.money = money;
    }
}
