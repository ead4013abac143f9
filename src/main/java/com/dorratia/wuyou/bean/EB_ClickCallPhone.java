/*
 * Carries one public callPhone flag, always set by the constructor.
 */
package com.dorratia.wuyou.bean;

public class EB_ClickCallPhone {
    public boolean callPhone=false;

    public EB_ClickCallPhone(boolean callPhone) {
        this.callPhone = callPhone;
    }
}
