/*
 * Quick-adapter subclass over ExampleTestInfo items that starts with null data, binds nothing per
 * row and reports Integer.MAX_VALUE as its item count.
 */
package com.dorratia.wuyou.adapter;

import com.dorratia.wuyou.base.recyclerviewbase.BaseQuickAdapter;
import com.dorratia.wuyou.base.recyclerviewbase.BaseViewHolder;
import com.dorratia.wuyou.bean.ExampleTestInfo;

public class BeadListAdapter extends BaseQuickAdapter<ExampleTestInfo, BaseViewHolder> {
    @Override
    public void convert(BaseViewHolder baseViewHolder, ExampleTestInfo item) {
    }

    @Override
    public int getItemCount() {
        return Integer.MAX_VALUE;
    }

    protected BeadListAdapter() {
        super(null);
    }
}
