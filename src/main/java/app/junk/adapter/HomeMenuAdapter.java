/*
 * Binds home-menu entries to grid cells, each showing a title, a tip and an icon drawn from the
 * entry's resource id. Cell views are looked up once and cached in a holder kept as the view tag,
 * so recycled cells only have their content reset. setItems swaps the list reference and asks the
 * attached view to rebind.
 */
package app.junk.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.talnodex.cleanapp.R;

import app.junk.model.HomeMenuItem;

import java.util.ArrayList;

public class HomeMenuAdapter extends BaseAdapter {
    public Context context;
    public ArrayList<HomeMenuItem> items;

    public HomeMenuAdapter(Context context, ArrayList<HomeMenuItem> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Stores the reference, not a copy, so later changes to that list show on the next rebind.
     */
    public void setItems(ArrayList<HomeMenuItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list yields no cells, so getView never indexes it.
        return items == null ? 0 : items.size();
    }

    /**
     * Returns no item and id 0 for every position, so click handlers have to look entries up in
     * items themselves.
     */
    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MenuViewHolder menuViewHolder;
        if (convertView == null) {
            menuViewHolder = new MenuViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.cleanapp_griditem_home_menu, null);
            menuViewHolder.title = convertView.findViewById(R.id.tv_title);
            menuViewHolder.tip = convertView.findViewById(R.id.tv_tip);
            menuViewHolder.icon = convertView.findViewById(R.id.imageView);
            convertView.setTag(menuViewHolder);
        } else {
            menuViewHolder = (MenuViewHolder) convertView.getTag();
        }
        // A blank title or tip clears the text a recycled cell still shows. The icon below is set
        // unconditionally on every bind.
        if (!TextUtils.isEmpty(items.get(position).getTitle()))
            menuViewHolder.title.setText(items.get(position).getTitle());
        else
            menuViewHolder.title.setText("");
        if (!TextUtils.isEmpty(items.get(position).getTip()))
            menuViewHolder.tip.setText(items.get(position).getTip());
        else
            menuViewHolder.tip.setText("");
        // The id is passed straight to setImageResource with no check.
        menuViewHolder.icon.setImageResource(items.get(position).getIconRes());
        return convertView;
    }

    public class MenuViewHolder {
        public TextView title;
        public TextView tip;
        public ImageView icon;
    }
}
