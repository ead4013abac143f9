/*
 * Backs a single-choice list of five fixed feedback categories. getView inflates a row once, wraps
 * it in a ViewHolder stored as the view's tag, and then sets the text, check mark and divider for
 * each position. setSelectedIndex records the choice and redraws every row, so only that row shows
 * its check.
 */
package com.dorratia.wuyou.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bytedance.pangrowthsdk.R;

import java.util.ArrayList;
import java.util.Arrays;

public class SuggestionChooseAdapter extends BaseAdapter {
    public Context context;
    /**
     * -1 matches no row, so no check mark is shown until a choice is made.
     */
    public int selectedIndex = -1;
    public ArrayList<String> items = new ArrayList<>(Arrays.asList("闪退", "界面显示异常", "识别不了", "卡顿", "其他"));

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    public SuggestionChooseAdapter(Context context) {
        this.context = context;
    }

    public void setSelectedIndex(int index) {
        this.selectedIndex = index;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // A recycled row already carries its ViewHolder in the tag, so view lookups run only for
        // newly inflated rows.
        if (view == null) {
            // Inflated with no parent, so the row does not take layout params from the list.
            view = LayoutInflater.from(this.context).inflate(2131428867, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // With the five entries, position 4 is the last one, so it hides its divider and all other
        // rows show theirs.
        viewHolder.textView.setText(this.items.get(position));
        // Only the selected row shows the check mark.
        viewHolder.img_choose.setVisibility(position == this.selectedIndex ? View.VISIBLE : View.GONE);
        // no divider under the last entry
        viewHolder.bottomLine.setVisibility(position == this.items.size() - 1 ? View.GONE : View.VISIBLE);
        return view;
    }

    public class ViewHolder {
        @BindView(2131230931)
        public View bottomLine;
        @BindView(2131231120)
        public ImageView img_choose;
        @BindView(R.id.textView)
        public TextView textView;

        /**
         * ButterKnife.bind finds the matching binding class, which fills the three fields below.
         */
        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
