/*
 * Carries one public boolean, go, given through the only constructor.
 */
package com.dorratia.wuyou.bean;

import java.io.Serializable;

public class EB_GoLucky implements Serializable {

    public boolean go;

    public EB_GoLucky(boolean go) {
        this.go = go;
    }
}
