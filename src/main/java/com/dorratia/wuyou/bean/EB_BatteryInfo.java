/*
 * Groups battery readings and a connection flag in public fields, with only the default
 * constructor.
 */
package com.dorratia.wuyou.bean;

import java.io.Serializable;

public class EB_BatteryInfo implements Serializable {
    public boolean isConnection;
    public String action;
    public int currentLevel;
    public int maxLevel;
    public int voltage;
    public int temperature;
}
