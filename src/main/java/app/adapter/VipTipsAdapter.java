/*
 * Reuses HomeGridAdapter's cells and list handling; a null list falls back to the eight
 * recognition kinds, so it needs a list such as MoneyUtils.getVipTips().
 */
package app.adapter;

import android.content.Context;

import com.dorratia.wuyou.bean.HomeMenuBean;

import java.util.List;

/**
 * One cell per membership benefit: icon and text, drawn like the home grid's cells.
 */
public class VipTipsAdapter extends HomeGridAdapter {

    public VipTipsAdapter(Context context, List<HomeMenuBean> tips) {
        super(context, tips);
    }
}
