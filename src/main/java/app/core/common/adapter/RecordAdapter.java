/*
 * Shows a list of RewardRecordInfo as item_record rows. setData swaps in the whole list and
 * redraws; getView loads the avatar through ImageLoaderHelper and fills in the nickname, amount
 * and time.
 */
package app.core.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorratia.wuyou.R;
import com.dorratia.wuyou.bean.RewardRecordInfo;

import app.util.FormatUtils;
import app.util.ImageLoaderHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * Reward records: avatar, nickname, amount and time of each.
 */
public class RecordAdapter extends BaseAdapter {
    public Context context;
    public ArrayList<RewardRecordInfo> records = new ArrayList<>();

    public RecordAdapter(Context context) {
        this.context = context;
    }

    /**
     * The list is kept as given, not copied; null is allowed and shows no rows.
     */
    public void setData(ArrayList<RewardRecordInfo> records) {
        this.records = records;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so no row position is asked for.
        return records == null ? 0 : records.size();
    }

    @Override
    public Object getItem(int position) {
        return records.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_record, parent, false);
        }
        RewardRecordInfo record = records.get(position);
        ImageLoaderHelper.loadImage(context, record.getIconPath(), (ImageView) convertView.findViewById(R.id.img_head));
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(record.getNikeName());
        ((TextView) convertView.findViewById(R.id.tv_money)).setText(FormatUtils.formatMoney(record.getMoney()) + "元");
        ((TextView) convertView.findViewById(R.id.tv_time)).setText(
                new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(new Date(record.getCreateTime())));
        return convertView;
    }
}
