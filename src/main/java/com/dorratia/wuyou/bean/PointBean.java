/*
 * Holds one x/y pair as public floats, both 0 by default.
 */
package com.dorratia.wuyou.bean;

import java.io.Serializable;

public class PointBean implements Serializable {
    public float x;
    public float y;
}
