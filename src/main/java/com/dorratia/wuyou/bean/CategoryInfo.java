/*
 * Describes one category entry with an id, a display name, an English name, an int resource id and
 * an optional categoryType that decides its list item type.
 */
package com.dorratia.wuyou.bean;

import android.text.TextUtils;

import com.dorratia.wuyou.base.recyclerviewbase.MultiItemEntity;

import java.io.Serializable;

/**
 * Implements MultiItemEntity so the item type can be taken from categoryType.
 */
public class CategoryInfo implements Serializable, MultiItemEntity {
    private int resourceId;
    private String name;
    private String id;
    private String categoryType;
    private String english;

    public CategoryInfo() {
    }

    /**
     * Leaves categoryType null, so an entry built this way reports item type 0 until
     * setCategoryType is called.
     */
    public CategoryInfo(String id, int resourceId, String name, String english) {
        this.id = id;
        this.resourceId = resourceId;
        this.name = name;
        this.english = english;
    }

    public String getCategoryType() {
        return categoryType;
    }

    public String getEnglish() {
        return english;
    }

    public String getId() {
        return id;
    }

    /**
     * Returns 0 when categoryType is null or empty and 1 for any other text. For example "" gives
     * 0 and "hot" gives 1; the text itself is not otherwise read.
     */
    @Override
    public int getItemType() {
        return TextUtils.isEmpty(categoryType) ? 0 : 1;
    }

    public String getName() {
        return name;
    }

    public int getResourceId() {
        return resourceId;
    }

    public void setCategoryType(String categoryType) {
        this.categoryType = categoryType;
    }

    public void setEnglish(String english) {
        this.english = english;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
    }
}
