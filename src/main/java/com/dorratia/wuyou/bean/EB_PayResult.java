/*
 * Carries one public int code, passed in through the constructor.
 */
package com.dorratia.wuyou.bean;

public class EB_PayResult {

    public int code;

    public EB_PayResult(int code) {
        this.code = code;
    }
}
