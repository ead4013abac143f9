/*
 * An immutable pair of a drawable resource id and a label; MenuAdapter draws each tile's icon from
 * getResourceId and its text from getName.
 */
package com.dorratia.wuyou.bean;

import java.io.Serializable;

/**
 * A grid cell: an image resource id and a name.
 */
public class HomeMenuBean implements Serializable {
    private int resourceId;
    private String name;

    public HomeMenuBean(int resourceId, String name) {
        this.resourceId = resourceId;
        this.name = name;
    }

    public int getResourceId() {
        return resourceId;
    }

    public String getName() {
        return name;
    }
}
