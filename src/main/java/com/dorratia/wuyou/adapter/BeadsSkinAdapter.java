/*
 * Shows skin images from a list of drawable resource IDs. It badges skins that are locked for the
 * current user and highlights one selected position, which setSelectedPosition changes.
 */
package com.dorratia.wuyou.adapter;

import com.dorratia.wuyou.MyApplication;
import com.dorratia.wuyou.base.recyclerviewbase.BaseQuickAdapter;
import com.dorratia.wuyou.base.recyclerviewbase.BaseViewHolder;

import app.util.PreferenceStore;

import java.util.List;

public class BeadsSkinAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    public int selectedPosition = 0;

    public BeadsSkinAdapter(List<Integer> list) {
        super(2131428691, list);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, Integer item) {
        baseViewHolder.setImageResource(2131231107, item);
        // every skin but the first is marked for members only
        if (baseViewHolder.getLayoutPosition() != 0 && !"1".equals(MyApplication.getUserInfo().getMemberStatus()) && 1 != PreferenceStore.getAppConfigInfo(this.context).getValue()) {
            // Reached only when all three conditions hold: the position is not 0, the member
            // status is not "1" (a null status also counts as non-member), and the config value is
            // not 1. For example, position 2 with status "0" and config 0 shows the badge.
            baseViewHolder.setVisible(2131231151, true);
        } else {
            baseViewHolder.setVisible(2131231151, false);
        }
        // Selection is compared with the layout position, not the item value, so two equal
        // resource IDs are still told apart.
        baseViewHolder.getView(2131232282).setSelected(baseViewHolder.getLayoutPosition() == this.selectedPosition);
    }

    /**
     * Rebinding every row through notifyDataSetChanged is what clears the highlight from the row
     * that was selected before.
     */
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }
}
