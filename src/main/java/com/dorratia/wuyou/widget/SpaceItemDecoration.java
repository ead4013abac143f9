/*
 * Splits the gap between items by position parity. Even positions get spacing/2 on the right, odd
 * ones spacing/2 on the left; spacing 21 gives 10 + 10, since integer division drops the
 * remainder.
 */
package com.dorratia.wuyou.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    public int spacing;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildLayoutPosition(view);
        if(position % 2 == 0) {
            outRect.left = 0;
            outRect.right = spacing / 2;
        } else {
            outRect.left = spacing / 2;
            outRect.right = 0;
        }
    }
}
