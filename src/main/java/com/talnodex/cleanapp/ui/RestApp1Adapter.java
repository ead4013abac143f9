/*
 * Lists apps with an icon, name, install date, and a tick that only shows each item's isSelected
 * flag, because no tap handler is set on it. A tap on the row asks FileScanner whether the package
 * is missing. If so, a toast shows and the row is removed from items, which is the caller's own
 * list. Otherwise AppInfoDialog opens with false as its flag.
 */
package com.talnodex.cleanapp.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talnodex.cleanapp.R;

import app.clean.ui.AppInfoDialog;
import app.cleaner.FileScanner;
import app.junk.model.AppJunkInfo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class RestApp1Adapter extends RecyclerView.Adapter {

    /**
     * The caller's list, held by reference, so removals made on tap shrink it too.
     */
    public List<AppJunkInfo> items;
    public Context context;

    public SimpleDateFormat dateFormat;

    public RestApp1Adapter(Context context, List<AppJunkInfo> items, RestApp1EmptyListener listener) {
        this.items = items;
        this.context = context;
        // Reused for each row's install date in yyyy-MM-dd form.
        dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    }

    public void setItems(List<AppJunkInfo> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (items == null) {
            return 0;
        }
        return items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.cleanapp_listitem_rest_app_1, null);
        return new RestApp1ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder vholder, @SuppressLint("RecyclerView") final int position) {
        final RestApp1ViewHolder viewHolder = (RestApp1ViewHolder) vholder;
        // The icon is loaded from the package manager on each bind.
        Drawable drawable = this.items.get(position).getAppInfo().loadIcon(context.getPackageManager());
        viewHolder.icon.setImageDrawable(drawable);
        if (!TextUtils.isEmpty(this.items.get(position).getAppName())) {
            viewHolder.nameView.setText(this.items.get(position).getAppName());
        }
        viewHolder.timeView.setText("安装时间：" + dateFormat.format(new Date(this.items.get(position).getInstallTime())));
        // Display only; this adapter never changes the flag.
        viewHolder.chooseImage.setSelected(this.items.get(position).isSelected());
        // 查询详情
        viewHolder.contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row's position is read at the tap, as removals move the rows below.
                int current = viewHolder.getAdapterPosition();
                if (current == RecyclerView.NO_POSITION) return;
                // Removing a row shifts the later rows up by one. Their tap handlers still find
                // the right item because each reads its position at the tap.
                if (FileScanner.isPackageMissing(context,items.get(current).getPackageName())){
                    Toast.makeText(context, "该应用已卸载", Toast.LENGTH_SHORT).show();
                    items.remove(current);
                    notifyItemRemoved(current);
                } else {
                    // Opens the details dialog with false as its flag, where RestApp0Adapter
                    // passes true.
                    new AppInfoDialog(context, false, items.get(current), null);
                }
            }
        });
    }

    public class RestApp1ViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public ImageView chooseImage;
        public RelativeLayout contentLayout;
        public TextView nameView;
        public TextView timeView;

        public RestApp1ViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.imageView);
            nameView = itemView.findViewById(R.id.tv_name);
            timeView = itemView.findViewById(R.id.tv_time);
            chooseImage = itemView.findViewById(R.id.img_choose);
            contentLayout = itemView.findViewById(R.id.rl_content);
        }
    }

    public interface RestApp1EmptyListener {
    }

}
