/*
 * Lists recognition records as two kinds of rows, and each item's type picks its layout through
 * addItemType. Type 0 is a text row showing the record's time. Type 1 is an image row that loads
 * the record's path with rounded corners.
 */
package com.dorratia.wuyou.adapter;

import app.util.ImageLoaderHelper;

import com.bytedance.pangrowthsdk.R;
import com.dorratia.wuyou.base.recyclerviewbase.BaseMultiItemQuickAdapter;
import com.dorratia.wuyou.base.recyclerviewbase.BaseViewHolder;
import com.dorratia.wuyou.bean.RecognitionData;

import java.util.List;

public class CollectOrHistoryAdapter extends BaseMultiItemQuickAdapter<RecognitionData, BaseViewHolder> {
    public CollectOrHistoryAdapter(List<RecognitionData> list) {
        super(list);
        addItemType(0, 2131428865);
        addItemType(1, 2131428864);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, RecognitionData item) {
        int itemType = item.getItemType();
        // Items whose type is neither 0 nor 1 leave the row untouched.
        if (itemType != 0) {
            if (itemType != 1) {
                return;
            }
            // 14 is the corner value handed to ImageLoaderHelper along with the image path.
            ImageLoaderHelper.loadRoundedImage(this.context, 14, item.path, baseViewHolder.getView(2131231107));
            return;
        }
        baseViewHolder.setText(R.id.textView, item.time);
    }
}
