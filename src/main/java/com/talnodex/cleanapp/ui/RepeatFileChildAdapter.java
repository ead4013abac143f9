/*
 * Binds the rows of one duplicate-file group: the path, the modification date, a tick mark, and a
 * tip on the first row, which is the one suggested for keeping. Tapping the tick calls
 * ItemChooseListener with the row position, and the owner flips the item and refreshes. Tapping
 * the icon opens the file. The items list belongs to the owner and is read on every bind.
 */
package com.talnodex.cleanapp.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talnodex.cleanapp.R;

import app.junk.model.FileItem;
import app.cleaner.FileScanner;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class RepeatFileChildAdapter extends RecyclerView.Adapter {

    public Context context;

    /**
     * Public so that the owner can drive ticks through the same callback as a tap.
     */
    public ItemChooseListener listener;

    public ArrayList<FileItem> items;

    /**
     * One formatter per adapter, reused for each row's modification date in yyyy/MM/dd form.
     */
    public SimpleDateFormat dateFormat;

    public RepeatFileChildAdapter(Context context, ArrayList<FileItem> items, ItemChooseListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
        dateFormat = new SimpleDateFormat("yyyy/MM/dd");
    }

    /**
     * Swaps the list reference and redraws every row; needed after the owner replaces its list.
     */
    public void setItems(ArrayList<FileItem> items){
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

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * A single view type: every row uses the same layout and holder.
     */
    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated without a parent, so the inflater does not apply layout params from the XML
        // root.
        View itemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.cleanapp_listitem_repeat_file_child, null);
        return new ChildViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder vholder, @SuppressLint("RecyclerView") final int position) {
        final ChildViewHolder viewHolder = (ChildViewHolder) vholder;
        // 最后修改时间
        viewHolder.timeView.setText("上次修改时间：" +dateFormat.format(new Date(items.get(position).getModifiedTime())));

        if (!TextUtils.isEmpty(items.get(position).getPath())) {
            viewHolder.pathView.setText(items.get(position).getPath());
        }
        // 推荐保留第一项
        viewHolder.contentLayout.setSelected(position == 0);
        viewHolder.icon.setSelected(position==0);
        // The tick shows the checked flag. On row 0 the tip reads 建议您保留此文件 (suggest keeping this
        // file) when ticked and 推荐保留项 (recommended to keep) otherwise. All other rows hide the
        // tip.
        viewHolder.chooseImage.setSelected(items.get(position).isChecked());
        viewHolder.tipView.setSelected(items.get(position).isChecked());
        viewHolder.tipView.setText(items.get(position).isChecked() ? "建议您保留此文件" : "推荐保留项");
        viewHolder.tipView.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        viewHolder.chooseImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                System.out.println("点击content position" + viewHolder.getLayoutPosition());
                System.out.println("点击content getLayoutPosition" + viewHolder.getLayoutPosition());
                if (listener != null) {
                    // Passes the position captured when this row was bound.
                    listener.onChoose(position);
                }
            }
        });
        viewHolder.icon.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 // Opens the file at the bound row's path through FileScanner.
                 FileScanner.openFile(context,new File(items.get(position).getPath()));
             }
         });
    }

    public class ChildViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public ImageView chooseImage;
        public RelativeLayout contentLayout;
        public TextView pathView;
        public TextView timeView;
        public TextView tipView;

        public ChildViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.imageView);
            chooseImage = itemView.findViewById(R.id.img_choose);
            contentLayout = itemView.findViewById(R.id.rl_content);
            pathView = itemView.findViewById(R.id.tv_path);
            timeView = itemView.findViewById(R.id.tv_time);
            tipView = itemView.findViewById(R.id.tv_tip);
        }
    }

    /**
     * Implemented by the owner; receives the row position of a tapped tick.
     */
    public interface ItemChooseListener {
        void onChoose(int position);
    }

}
