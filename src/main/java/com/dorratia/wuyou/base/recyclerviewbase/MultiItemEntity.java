/*
 * Lets BaseMultiItemQuickAdapter ask each item for its view type, which must match a type
 * registered with addItemType.
 */
package com.dorratia.wuyou.base.recyclerviewbase;

/**
 * A row of a multi-type list: BaseMultiItemQuickAdapter picks the row layout by this type.
 */
public interface MultiItemEntity {
    int getItemType();
}
