/*
 * Quick-adapter subclass over ExampleTestInfo items that starts with null data and binds nothing
 * to its rows.
 */
package com.dorratia.wuyou.adapter;

import com.dorratia.wuyou.base.recyclerviewbase.BaseQuickAdapter;
import com.dorratia.wuyou.base.recyclerviewbase.BaseViewHolder;
import com.dorratia.wuyou.bean.ExampleTestInfo;

public class ExampleTestAdapter extends BaseQuickAdapter<ExampleTestInfo, BaseViewHolder> {
    @Override
    public void convert(BaseViewHolder baseViewHolder, ExampleTestInfo item) {
    }

    protected ExampleTestAdapter() {
        super(null);
    }
}
