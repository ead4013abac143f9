/*
 * Maps each row's item type to a layout so one list can mix row kinds. Types are registered in
 * pairs through addItemType; RecyclerView gets a row's type from getItemViewType, and the base
 * adapter's onCreateViewHolder passes that type to getLayoutId to pick the layout to inflate.
 */
package com.dorratia.wuyou.base.recyclerviewbase;

import android.util.SparseIntArray;

import androidx.annotation.LayoutRes;

import java.util.List;

/**
 * Rows of several types: each item's getItemType picks the layout given to addItemType.
 */
public abstract class BaseMultiItemQuickAdapter<T extends MultiItemEntity, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {
    private final SparseIntArray layouts = new SparseIntArray();

    public BaseMultiItemQuickAdapter(List<T> data) {
        super(data);
    }

    protected void addItemType(int type, @LayoutRes int layoutResId) {
        layouts.put(type, layoutResId);
    }

    @Override
    public int getItemViewType(int position) {
        return data.get(position).getItemType();
    }

    @Override
    protected int getLayoutId(int viewType) {
        // A type never passed to addItemType gets SparseIntArray's default of 0 here, which is not
        // a layout resource.
        return layouts.get(viewType);
    }
}
