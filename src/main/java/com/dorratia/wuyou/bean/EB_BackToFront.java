/*
 * Wraps a single boolean, isBackToFront, whose value is fixed by the constructor.
 */
package com.dorratia.wuyou.bean;

import java.io.Serializable;

public class EB_BackToFront implements Serializable {

    public boolean isBackToFront = false;

    public EB_BackToFront(boolean isBackToFront) {
        this.isBackToFront = isBackToFront;
    }
}
