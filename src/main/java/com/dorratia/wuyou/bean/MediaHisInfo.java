/*
 * Bundles a MediaDetailsInfo, a SkinInfo and an int resourceType into one Serializable record.
 */
package com.dorratia.wuyou.bean;

import java.io.Serializable;

/**
 * 历史记录 收藏 数据 （视频/图片）
 */
public class MediaHisInfo implements Serializable {

    /**
     * Both object references are stored as given and may be null. resourceType defaults to 0, and
     * nothing here ties its value to which reference is filled.
     */
    private MediaDetailsInfo mediaDetailsInfo;
    private int resourceType;
    private SkinInfo skinInfo;

    public MediaDetailsInfo getMediaDetailsInfo() {
        return mediaDetailsInfo;
    }

    public int getResourceType() {
        return resourceType;
    }

    public SkinInfo getSkinInfo() {
        return skinInfo;
    }

    public void setMediaDetailsInfo(MediaDetailsInfo mediaDetailsInfo) {
        this.mediaDetailsInfo = mediaDetailsInfo;
    }

    public void setResourceType(int resourceType) {
        this.resourceType = resourceType;
    }

    public void setSkinInfo(SkinInfo skinInfo) {
        this.skinInfo = skinInfo;
    }
}
