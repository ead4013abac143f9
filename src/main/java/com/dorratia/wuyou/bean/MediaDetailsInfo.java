/*
 * Describes one video or image item: URL, name, category, view count, VIP flag, type and an int
 * mediaType. Its cover path is built from imgUrl each time it is asked for.
 */
package com.dorratia.wuyou.bean;

import java.io.Serializable;

/**
 * 视频 图片 信息
 */
public class MediaDetailsInfo implements Serializable {
    private String coverImagePath;
    private String id;
    private String imgUrl;
    private String name;
    private int views;
    private String categoryName;
    private String isVip;
    private String type;
    /**
     * Every constructor leaves this at 0, because none of them assigns it.
     */
    private int mediaType = 0;

    public MediaDetailsInfo() {
    }

    /**
     * Sets only the four given fields; id, isVip and type stay null.
     */
    public MediaDetailsInfo(String imgUrl, String name, String categoryName, int views) {
        this.imgUrl = imgUrl;
        this.name = name;
        this.categoryName = categoryName;
        this.views = views;
    }

    /**
     * Only imgUrl is set; views stays 0 and the other strings stay null.
     */
    public MediaDetailsInfo(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getCategoryName() {
        return categoryName;
    }

    /**
     * Appends an Alibaba Cloud OSS processing query that asks for a snapshot frame of the video at
     * imgUrl. For example "a.mp4" becomes "a.mp4?x-oss-process=video/snapshot,t_1000,m_fast".
     */
    public String getCoverImagePath() {
        return imgUrl + "?x-oss-process=video/snapshot,t_1000,m_fast";
    }

    public String getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getIsVip() {
        return isVip;
    }

    public int getMediaType() {
        return mediaType;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public int getViews() {
        return views;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCoverImagePath(String coverImagePath) {
        this.coverImagePath = coverImagePath;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setIsVip(String isVip) {
        this.isVip = isVip;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setViews(int views) {
        this.views = views;
    }
}
