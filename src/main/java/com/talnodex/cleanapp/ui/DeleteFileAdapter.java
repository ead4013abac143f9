/*
 * Shows a list of files as selectable rows or as a three-per-row grid and keeps track of which
 * adapter positions the user has checked. getItemViewType turns gridMode into a view type, and
 * onCreateViewHolder inflates the list or grid layout to match. onBindViewHolder fills in size,
 * date, name and thumbnail, and sets the selected look from selectedPositions. Tapping the choose
 * icon flips that position in selectedPositions, updates the row in place and then calls the
 * listener; tapping the thumbnail opens the file. updateFiles keeps the selection when data
 * changes, resetFiles clears it, and setGridMode rebinds everything.
 */
package com.talnodex.cleanapp.ui;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talnodex.cleanapp.R;

import app.cleaner.DensityUtils;
import app.cleaner.FileScanner;
import app.cleaner.ImageUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class DeleteFileAdapter extends RecyclerView.Adapter {
    /**
     * Adapter positions of checked items as boxed Integers; a position is added only when absent,
     * so it holds no duplicates.
     */
    public ArrayList<Integer> selectedPositions;
    public ArrayList<File> files;
    public OnItemClickListener listener;
    public Context context;
    /**
     * Starts in grid mode until setGridMode(false) is called.
     */
    public boolean gridMode = true;
    public SimpleDateFormat dateFormat;

    /**
     * 删除文件适配器
     *
     * @param context  上下文
     * @param fileType
     * @param files    文件路径列表
     * @param listener 适配器item点击监听
     */
    public DeleteFileAdapter(Context context, int fileType, ArrayList<File> files, OnItemClickListener listener) {
        this.context = context;
        this.files = files;
        selectedPositions = new ArrayList<Integer>();
        this.listener = listener;
        dateFormat = new SimpleDateFormat("yyyy/MM/dd");
    }

    /**
     * 适配器item点击监听接口
     */
    public interface OnItemClickListener {
        /**
         * 每一项的点击监听
         *
         * @param position 点击item position
         */
        void onItemClick(int position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty rather than throwing.
        return files == null ? 0 : files.size();
    }

    @Override
    public int getItemViewType(int position) { //根据模式加载列表或者网格
        // Type 0 is the list layout and type 1 the grid layout; onCreateViewHolder branches on the
        // same values.
        if (!gridMode) {
            return 0;
        } else {
            return 1;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        if (viewType == 0) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cleanapp_listitem_clean, null);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cleanapp_griditem_clean, null);
        }
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder vh = (ItemViewHolder) holder;
        // File.length() gives 0 for a missing file, so a deleted entry shows a zero size instead
        // of failing.
        vh.sizeText.setText(Formatter.formatFileSize(context, files.get(position).length())); //设置文件大小
        // The cast holds only if rl_content sits directly inside a LinearLayout in both item
        // layouts.
        LinearLayout.LayoutParams liner = (LinearLayout.LayoutParams) vh.contentLayout.getLayoutParams();
        if (!gridMode) { //不是网格模式
            vh.timeText.setText(dateFormat.format(new Date(files.get(position).lastModified())));
            // The name view is set only for a non-empty name, so an empty name leaves the recycled
            // view's old text.
            if (!TextUtils.isEmpty(files.get(position).getName())) {
                vh.nameText.setText(files.get(position).getName());
            }
            //根据选中状态设置背景色
            vh.contentLayout.setBackgroundColor(context.getResources().getColor(selectedPositions.contains(Integer.valueOf(position)) ? R.color.light_blue_color : R.color.white_color));
            // List rows drop the right and top margins used by the grid spacing.
            liner.rightMargin = 0;
            liner.topMargin = 0;
            vh.contentLayout.setLayoutParams(liner);
        } else { //是网格模式
            // The null check guards against a holder that found no coverView in its layout.
            if (vh.coverView != null) {
                vh.coverView.setVisibility(selectedPositions.contains(Integer.valueOf(position)) ? View.VISIBLE : View.GONE);
            }
            // Columns follow position % 3: position 7 gives 1, the middle column, with 5dp on both
            // sides, while 6 and 8 get a 15dp outer edge.
            if (position % 3 == 0) {
                liner.leftMargin = DensityUtils.dpToPx(context, 15.0F);
                liner.rightMargin = 0;
            } else if (position % 3 == 1) {
                liner.leftMargin = DensityUtils.dpToPx(context, 5.0F);
                liner.rightMargin = DensityUtils.dpToPx(context, 5.0F);
            } else if (position % 3 == 2) {
                liner.leftMargin = 0;
                liner.rightMargin = DensityUtils.dpToPx(context, 15.0F);
            }
            liner.topMargin = DensityUtils.dpToPx(context, 5.0F);
            vh.contentLayout.setLayoutParams(liner);
        }
        //item选择控件
        vh.chooseIcon.setSelected(selectedPositions.contains(Integer.valueOf(position)));
        // Holders are recycled, so the play icon is hidden first and only the mp4 branch shows it
        // again.
        vh.playIcon.setVisibility(View.GONE);
        // The amr test uses the name as written, while the later tests lowercase it, so "clip.MP4"
        // still takes the video branch.
        if (files.get(position).getName().endsWith("amr")) {
            vh.thumbnail.setImageResource(R.drawable.cleanapp_audio_file_icon);
        } else if (files.get(position).getName().toLowerCase().endsWith("mp4")) {
            vh.playIcon.setVisibility(View.VISIBLE);
            ImageUtils.load(context, 5, files.get(position).getPath(), vh.thumbnail);
        } else if (files.get(position).getName().toLowerCase().endsWith("jpg") || files.get(position).getName().toLowerCase().endsWith("png") || files.get(position).getName().toLowerCase().endsWith("jpeg")) {
            ImageUtils.load(context, 5, files.get(position).getPath(), vh.thumbnail);
        } else {
            vh.thumbnail.setImageResource(R.drawable.cleanapp_file_load_default);
        }
        // A new listener replaces the old one on each bind and captures this bind's position.
        vh.chooseIcon.setOnClickListener(new View.OnClickListener() { //设置item选择控件的点击监听
            @Override
            public void onClick(View view) {
                System.out.println("点击content position" + vh.getLayoutPosition());
                System.out.println("点击content getLayoutPosition" + vh.getLayoutPosition());
                // contains(position) autoboxes, so it tests by value like the add and remove
                // below.
                if (selectedPositions.contains(position)) {
                    // Integer.valueOf makes this remove(Object), deleting the value; remove(int)
                    // would delete by index instead.
                    selectedPositions.remove(Integer.valueOf(position));
                    vh.chooseIcon.setSelected(false);
                    if (!gridMode) {
                        vh.contentLayout.setBackgroundColor(context.getResources().getColor(R.color.white_color));
                    } else {
                        vh.coverView.setVisibility(View.GONE);
                    }
                } else {
                    selectedPositions.add(Integer.valueOf(position));
                    vh.chooseIcon.setSelected(true);
                    if (!gridMode) {
                        vh.contentLayout.setBackgroundColor(context.getResources().getColor(R.color.light_blue_color));
                    } else {
                        vh.coverView.setVisibility(View.VISIBLE);
                    }
                }
                // The listener runs after the selection has changed, so it sees the new state
                // through getSelectedPositions.
                if (listener != null) listener.onItemClick(position);
            }
        });
        vh.thumbnail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the file on thumbnail tap whatever the selection state.
                FileScanner.openFile(context, new File(files.get(position).getPath()));
            }
        });
    }

    /**
     * 继承RecyclerView.Viewholder，绑定每一个item的控件
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail, chooseIcon, playIcon; //缩略图、item选择控件、视频的播放图标
        public TextView nameText, timeText, sizeText; //文件名称、日期、大小的Textview控件
        public RelativeLayout contentLayout; //item布局
        public View coverView;

        /**
         * ItemViewHolder类的构造函数
         *
         * @param itemView 传入的itemView
         */
        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.imageView);
            sizeText = itemView.findViewById(R.id.tv_size);
            chooseIcon = itemView.findViewById(R.id.img_choose);
            playIcon = itemView.findViewById(R.id.img_play);
            contentLayout = itemView.findViewById(R.id.rl_content);
            // gridMode is read when the holder is built: list holders leave coverView null, and
            // grid holders leave nameText and timeText null, and onBindViewHolder reads them only
            // under the same check.
            if (!gridMode) { //如果是非网格模式，即列表模式
                nameText = itemView.findViewById(R.id.tv_name);
                timeText = itemView.findViewById(R.id.tv_time);
            } else {
                coverView = itemView.findViewById(R.id.coverView);
            }
        }
    }

    /**
     * 获取选择的item的位置的集合
     *
     * @return 选中item位置的集合
     */
    public ArrayList<Integer> getSelectedPositions() {
        // Returns the adapter's own list, so changes the caller makes show up on the next bind.
        return selectedPositions;
    }

    /**
     * 列表或网格模式
     *
     * @return 列表/网格模式的状态
     */
    public boolean isGridMode() {
        return gridMode;
    }

    /**
     * 更新数据
     *
     * @param fileType 文件类型
     * @param files    文件路径列表
     */
    public void updateFiles(int fileType, ArrayList<File> files) {
        // Existing selections are kept, so the stored positions now refer to whatever files sit at
        // those indexes in the new list.
        this.files = files;
        if (selectedPositions == null) {
            selectedPositions = new ArrayList<Integer>();
        }
        this.notifyDataSetChanged();
    }

    /**
     * 重置文件的删除状态
     *
     * @param fileType 文件类型
     * @param files    文件路径列表
     */
    public void resetFiles(int fileType, ArrayList<File> files) {
        // Clears the selection so no old index points into the new list.
        this.files = files;
        if (selectedPositions == null) {
            selectedPositions = new ArrayList<Integer>();
        } else {
            selectedPositions.clear();
        }
        this.notifyDataSetChanged();
    }

    /**
     * 设置列表/网格显示模式
     *
     * @param gridMode 布尔值
     */
    public void setGridMode(boolean gridMode) {
        this.gridMode = gridMode;
        // Rebinding makes getItemViewType report the new type, so the other layout gets inflated.
        this.notifyDataSetChanged();
    }

}
