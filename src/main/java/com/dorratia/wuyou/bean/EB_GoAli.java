/*
 * Carries one public goAli flag; the constructor overwrites its false initializer.
 */
package com.dorratia.wuyou.bean;

import java.io.Serializable;

public class EB_GoAli implements Serializable {

    public boolean goAli = false;

    public EB_GoAli(boolean goAli) {
        this.goAli = goAli;
    }
}
