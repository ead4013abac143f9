/*
 * Stores a reward amount and a type as strings and parses them each time they are read.
 */
package com.dorratia.wuyou.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class LuckyRewardResultInfo implements Serializable {
    private String rewardNumerical;
    private String type;

    /**
     * Null or empty gives 0.0. Otherwise the text goes through Double.parseDouble, so "1.5" gives
     * 1.5 and non-numeric text throws NumberFormatException.
     */
    public double getRewardNumerical() {
        return TextUtils.isEmpty(rewardNumerical) ? 0 : Double.parseDouble(rewardNumerical);
    }

    /**
     * Null or empty gives 2, not 0, and "1" gives 1.
     */
    public int getType() {
        return TextUtils.isEmpty(type) ? 2 : Integer.parseInt(type);
    }

    public void setRewardNumerical(String rewardNumerical) {
        this.rewardNumerical = rewardNumerical;
    }

    public void setType(String type) {
        this.type = type;
    }
}
