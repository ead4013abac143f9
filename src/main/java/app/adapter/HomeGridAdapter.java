/*
 * Feeds an AdapterView with icon-and-name cells, one per HomeMenuBean in a list fixed at
 * construction. getCount and getItem read that list by position, and getView inflates
 * item_home_grid only for a new cell slot, then fills its image and text from the bean at that
 * position, so a cell's position is also the index a click handler receives.
 */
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The recognition kinds, in TakePhotoActivity's tab order: a tapped position is the kind to
 * recognise. A null list shows all eight.
 */
public class HomeGridAdapter extends BaseAdapter {
    public Context context;
    public List<HomeMenuBean> items;

    public HomeGridAdapter(Context context, List<HomeMenuBean> items) {
        this.context = context;
        // Wrapping Arrays.asList in an ArrayList lets the default eight grow or shrink; a non-null
        // list passed in is kept as given, not copied, so changes to it show after
        // notifyDataSetChanged.
        this.items = items != null ? items : new ArrayList<>(Arrays.asList(
                new HomeMenuBean(R.drawable.ic_home_flower, "花草树木"),
                new HomeMenuBean(R.drawable.ic_home_fruit, "果蔬菜品"),
                new HomeMenuBean(R.drawable.ic_home_dish, "菜品识别"),
                new HomeMenuBean(R.drawable.ic_home_guidepost, "地标识别"),
                new HomeMenuBean(R.drawable.ic_home_animal, "动物识别"),
                new HomeMenuBean(R.drawable.ic_home_brand, "品牌识别"),
                new HomeMenuBean(R.drawable.ic_home_money, "货币识别"),
                new HomeMenuBean(R.drawable.ic_home_redwine, "红酒识别")));
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id stays stable only while the list order does.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell is refilled below rather than inflated again.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_home_grid, parent, false);
        }
        ((ImageView) convertView.findViewById(R.id.img_icon)).setImageResource(items.get(position).getResourceId());
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(items.get(position).getName());
        return convertView;
    }
}
