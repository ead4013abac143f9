/*
 * Describes one recognition result with a name, a description, a path, a double score and a
 * collected flag, all stored as given.
 */
package com.dorratia.wuyou.bean;

import java.io.Serializable;

public class RecognitionResultInfo implements Serializable {

    private String name;
    private String desc;
    private String path;
    private double score;
    /**
     * The flag's accessors are isCollect() and setCollect(boolean), which follow the boolean
     * accessor style rather than the field name.
     */
    private boolean isCollect;

    public String getDesc() {
        return desc;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public double getScore() {
        return score;
    }

    public boolean isCollect() {
        return isCollect;
    }

    public void setCollect(boolean collect) {
        isCollect = collect;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setScore(double score) {
        this.score = score;
    }
}
