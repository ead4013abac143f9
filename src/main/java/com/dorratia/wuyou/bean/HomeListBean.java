/*
 * Holds two SkinInfo lists, zmVideoList and zxVideoList, each stored and returned by reference.
 */
package com.dorratia.wuyou.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 首页列表内容
 */
public class HomeListBean implements Serializable {
    /**
     * Both lists stay null until set. A getter returns the same ArrayList object the setter
     * received, so changes made by a caller show up here.
     */
    private ArrayList<SkinInfo> zmVideoList;
    private ArrayList<SkinInfo> zxVideoList;

    public ArrayList<SkinInfo> getZmVideoList() {
        return zmVideoList;
    }

    public ArrayList<SkinInfo> getZxVideoList() {
        return zxVideoList;
    }

    public void setZmVideoList(ArrayList<SkinInfo> zmVideoList) {
        this.zmVideoList = zmVideoList;
    }

    public void setZxVideoList(ArrayList<SkinInfo> zxVideoList) {
        this.zxVideoList = zxVideoList;
    }
}
