/*
 * Backs a scrolling list that shows one bead image in every row. The count is Integer.MAX_VALUE so
 * scrolling does not run out, every position maps to the same skin, and setSkin changes that one
 * value and redraws the rows on screen.
 */
package app.lib.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.dorratia.wuyou.R;

/**
 * An endless string of beads: every row shows the same bead image (the first skin until
 * setSkin).
 */
public class BeadsListAdapter extends BaseAdapter {
    public Context context;
    public int skin = R.drawable.skin_bead_1;

    public BeadsListAdapter(Context context) {
        this.context = context;
    }

    public void setSkin(@DrawableRes int skin) {
        this.skin = skin;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // With no real items behind it, any position below Integer.MAX_VALUE is valid, and getItem
        // ignores the position.
        return Integer.MAX_VALUE;
    }

    @Override
    public Object getItem(int position) {
        return skin;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_bead, parent, false);
        }
        ((ImageView) convertView.findViewById(R.id.img_bead)).setImageResource(skin);
        return convertView;
    }
}
