/*
 * Lists files with a default icon, the name, the modified time shown as a download time, and a
 * tick mark. A tap on the tick passes the position captured at bind to RestApp2ChooseListener; the
 * adapter itself only displays isChecked. It reuses the row layout of RestApp0Adapter but binds no
 * handler to that layout's content area.
 */
package com.talnodex.cleanapp.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talnodex.cleanapp.R;

import app.junk.model.FileItem;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class RestApp2Adapter extends RecyclerView.Adapter {


    /**
     * Held by reference; setItems swaps it and redraws all rows.
     */
    public List<FileItem> items;

    public RestApp2ChooseListener listener;

    public SimpleDateFormat dateFormat;

    public RestApp2Adapter(Context context, List<FileItem> items, RestApp2ChooseListener listener) {
        this.items = items;
        this.listener = listener;
        dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    }

    public void setItems(List<FileItem> items) {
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
                .inflate(R.layout.cleanapp_listitem_rest_app_0, null);
        return new RestApp2ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder vholder, @SuppressLint("RecyclerView") final int position) {
        final RestApp2ViewHolder viewHolder = (RestApp2ViewHolder) vholder;
        viewHolder.icon.setImageResource(R.drawable.cleanapp_file_load_default);
        // An empty name blanks the row, so a recycled view shows no earlier file's name.
        if (!TextUtils.isEmpty(this.items.get(position).getName())) {
            viewHolder.nameView.setText(this.items.get(position).getName());
        } else {
            viewHolder.nameView.setText("");
        }
        // The date shown is the file's modified time, labelled 下载时间 (download time).
        viewHolder.timeView.setText("下载时间：" + dateFormat.format(new Date(this.items.get(position).getModifiedTime())));
        // Shows the checked flag; this adapter never changes it.
        viewHolder.chooseImage.setSelected(this.items.get(position).isChecked());
        viewHolder.chooseImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // position is the one captured at bind. It stays correct only if rows are
                    // redrawn after any insert or removal.
                    listener.onChoose(position);
                }
            }
        });
    }

    public class RestApp2ViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public ImageView chooseImage;
        public TextView nameView;
        public TextView timeView;

        public RestApp2ViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.imageView);
            nameView = itemView.findViewById(R.id.tv_name);
            timeView = itemView.findViewById(R.id.tv_time);
            chooseImage = itemView.findViewById(R.id.img_choose);
        }
    }

    /**
     * Implemented by the owner; receives the row position of a tapped tick.
     */
    public interface RestApp2ChooseListener {
        void onChoose(int position);
    }

}
