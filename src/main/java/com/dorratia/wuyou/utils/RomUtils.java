/*
 * Reports the distribution channel as a fixed string.
 */
package com.dorratia.wuyou.utils;

/**
 * The store channel this build is for.
 */
public class RomUtils {
    /**
     * The same channel Umeng and tracking are given in MyApplication.
     */
    public static String getChannel() {
        return "xiaomi";
    }
}
