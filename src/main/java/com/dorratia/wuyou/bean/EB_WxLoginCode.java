/*
 * Carries one public String code, stored as given, null included.
 */
package com.dorratia.wuyou.bean;

import java.io.Serializable;

public class EB_WxLoginCode implements Serializable {
    public String code;

    public EB_WxLoginCode(String code) {
        this.code = code;
    }
}
