/*
 * Describes one VIP package on offer: its type, a description, and today's and the original price.
 */
package com.dorratia.wuyou.bean;

import java.io.Serializable;

/**
 * A VIP package on offer; prices in cents.
 */
public class VipPackageBean implements Serializable {
    private int type;
    private String memDesc;
    /**
     * Held as a double although it counts cents; for example 990 stands for 9.90.
     */
    private double todayPrice;
    private double originalPrice;

    public int getType() {
        return type;
    }

    public String getMemDesc() {
        return memDesc;
    }

    public double getTodayPrice() {
        return todayPrice;
    }

    public double getOriginalPrice() {
        return originalPrice;
    }
}
