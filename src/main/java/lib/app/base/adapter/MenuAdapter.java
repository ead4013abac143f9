/*
 * Feeds the home menu grid: each HomeMenuBean becomes an icon and a name, and a ViewHolder kept in
 * the view's tag is reused across recycled cells. A lock icon shows on positions 1 to 4 only while
 * the user is not a member and the stored app config value is not 1; either condition alone lifts
 * every lock. The lock state is worked out on every getView, so a membership change shows after
 * notifyDataSetChanged.
 */
package lib.app.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorratia.wuyou.MyApplication;
import com.dorratia.wuyou.R;
import com.dorratia.wuyou.bean.HomeMenuBean;

import app.util.PreferenceStore;

import java.util.ArrayList;

/**
 * The home tiles: icon and name; tiles 1 to 4 carry a lock for users who are not members.
 */
public class MenuAdapter extends BaseAdapter {
    public Context context;
    public ArrayList<HomeMenuBean> items;

    public MenuAdapter(Context context, ArrayList<HomeMenuBean> items) {
        this.context = context;
        this.items = items;
    }

    public void setData(ArrayList<HomeMenuBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list shows an empty grid instead of throwing.
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_menu, parent, false);
            holder = new ViewHolder();
            holder.icon = convertView.findViewById(R.id.img_icon);
            holder.name = convertView.findViewById(R.id.tv_name);
            holder.lock = convertView.findViewById(R.id.img_lock);
            // The holder rides in the tag so a recycled cell skips the three findViewById calls.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.icon.setImageResource(items.get(position).getResourceId());
        holder.name.setText(items.get(position).getName());
        // the same gate as MenuActivity's clicks on tiles 1 to 4
        boolean locked = position >= 1 && position <= 4
                && !"1".equals(MyApplication.getUserInfo().getMemberStatus())
                && 1 != PreferenceStore.getAppConfigInfo(context).getValue();
        // Example: a non-member with config value 0 sees locks on tiles 1, 2, 3 and 4, while tiles
        // 0 and 5 never get one; GONE takes the lock out of the layout rather than just hiding it.
        holder.lock.setVisibility(locked ? View.VISIBLE : View.GONE);
        return convertView;
    }

    public static class ViewHolder {
        public ImageView icon;
        public TextView name;
        public ImageView lock;
    }
}
