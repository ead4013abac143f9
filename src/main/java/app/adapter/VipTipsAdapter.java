package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorratia.wuyou.R;
import com.dorratia.wuyou.bean.HomeMenuBean;

import java.util.List;

/**
 * One cell per membership benefit: icon and text.
 */
public class VipTipsAdapter extends BaseAdapter {
    public Context context;
    public List<HomeMenuBean> tips;

    public VipTipsAdapter(Context context, List<HomeMenuBean> tips) {
        this.context = context;
        this.tips = tips;
    }

    @Override
    public int getCount() {
        return tips == null ? 0 : tips.size();
    }

    @Override
    public Object getItem(int position) {
        return tips.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_vip_tip, parent, false);
        }
        ((ImageView) convertView.findViewById(R.id.img_icon)).setImageResource(tips.get(position).getResourceId());
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(tips.get(position).getName());
        return convertView;
    }
}
