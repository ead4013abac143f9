/*
 * Binds each duplicate group to one card, shown as a list row or a grid tile depending on
 * gridMode. The group's first file supplies the name, date and thumbnail, while the size and
 * counts cover the whole group. The activity owns the group list and passes it in through
 * updateGroups. A tap on the choose icon goes back through OnChooseListener; a tap on the
 * thumbnail opens RepeatFileChildActivity for that group.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talnodex.cleanapp.R;

import app.junk.model.FileItem;
import app.cleaner.ImageUtils;
import app.cleaner.DensityUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class RepeatFileAdapter extends RecyclerView.Adapter {
   public Context context;
   public ArrayList<ArrayList<FileItem>> groups;
   public OnChooseListener chooseListener;
   /**
    * Starts true to match the activity's two-column layout; it picks both the view type and which
    * holder views are looked up.
    */
   public boolean gridMode=true;
   public SimpleDateFormat format;

   public RepeatFileAdapter(Context context, ArrayList<ArrayList<FileItem>> groups, OnChooseListener chooseListener){
       this.context=context;
       this.groups=groups;
       this.chooseListener=chooseListener;
       format = new SimpleDateFormat("yyyy/MM/dd");
   }

    @Override
    public int getItemCount() {
        return groups==null?0:groups.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 is the list row and 1 the grid tile. After setGridMode the refresh makes
        // RecyclerView create holders of the other type.
        return gridMode==false?0:1;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        GroupViewHolder groupHolder=(GroupViewHolder) holder;
        // The cast requires contentView's parent to be a LinearLayout in both item layouts.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) groupHolder.contentView.getLayoutParams();

        // Each group must be non-empty because get(0) is read. A blank name leaves the text the
        // holder already shows.
        if (!TextUtils.isEmpty(groups.get(position).get(0).getName())) {
            groupHolder.nameText.setText(groups.get(position).get(0).getName());
        }

        if(!gridMode) {
            groupHolder.timeText.setText(format.format(new Date(groups.get(position).get(0).getModifiedTime())));
            // List rows clear only the right and top margins; the left margin keeps its value.
            params.rightMargin = 0;
            params.topMargin = 0;
            groupHolder.contentView.setLayoutParams(params);
        }else {
            // In the 2-column grid, even positions sit on the left and odd ones on the right.
            int type = position % 2;
            if (type == 0) { //左边
                params.leftMargin = DensityUtils.dpToPx(context, 15f);
                params.rightMargin = DensityUtils.dpToPx(context, 5f);
            } else if (type == 1) { //右边
                params.leftMargin = DensityUtils.dpToPx(context, 5f);
                params.rightMargin = DensityUtils.dpToPx(context, 15f);
            }
            params.topMargin=DensityUtils.dpToPx(context, 5f);
            groupHolder.contentView.setLayoutParams(params);
        }

        // Example: three 2 MB files with one checked give 6 MB and a highlighted card. A single
        // checked file is enough to mark the whole group.
        long groupSize=0; boolean isSelect=false; //大小，选中标识
        for(int j=0;j<groups.get(position).size();j++){
            groupSize+=groups.get(position).get(j).getSize();
            if(groups.get(position).get(j).isChecked()){
                isSelect=true;
            }
        }

        groupHolder.sizeText.setText(Formatter.formatFileSize(context,groupSize));
        groupHolder.leftCountText.setText(groups.get(position).size()+"");
        groupHolder.countText.setText(groups.get(position).size() + "个重复文件");

        // The list shows a selection as a background colour and the grid as the cover overlay,
        // which is why each holder looks up only one of timeText and coverView.
        if (isSelect) {
            groupHolder.chooseView.setSelected(true);
            if(!gridMode) {
                groupHolder.contentView.setBackgroundColor(context.getResources().getColor(R.color.light_blue_color));
            }else {
                groupHolder.coverView.setVisibility(View.VISIBLE);
            }
        } else {
            groupHolder.chooseView.setSelected(false);
            if(!gridMode) {
                groupHolder.contentView.setBackgroundColor(context.getResources().getColor(R.color.white_color));
            }else {
                groupHolder.coverView.setVisibility(View.GONE);
            }
        }

        // Extensions are lower-cased before they are tested.
        if (groups.get(position).get(0).getName().toLowerCase().endsWith("amr")) {
            groupHolder.thumbView.setImageResource(R.drawable.cleanapp_audio_file_icon);
        } else if (groups.get(position).get(0).getName().toLowerCase().endsWith("mp4")) {
            ImageUtils.load(context, 5, groups.get(position).get(0).getPath(), groupHolder.thumbView);
        } else if (groups.get(position).get(0).getName().toLowerCase().endsWith("jpg") || groups.get(position).get(0).getName().toLowerCase().endsWith("png") || groups.get(position).get(0).getName().toLowerCase().endsWith("jpeg")) {
            ImageUtils.load(context, 5, groups.get(position).get(0).getPath(), groupHolder.thumbView);
        } else {
            groupHolder.thumbView.setImageResource(R.drawable.cleanapp_file_load_default);
        }

        groupHolder.chooseView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                System.out.println("点击content position" + groupHolder.getLayoutPosition());
                System.out.println("点击content getLayoutPosition" + groupHolder.getLayoutPosition());
                if (chooseListener != null) {
                    // Passes the position captured at bind time and the icon's current state; the
                    // activity inverts that state for every file of the group.
                    chooseListener.onChoose(position, groupHolder.chooseView.isSelected());
                }
            }
        });

        groupHolder.thumbView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the detail screen with this group's position and its file list.
                RepeatFileChildActivity.start(context,position,groups.get(position));
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        if(viewType==0){
            // Inflating against the parent keeps the layout params of the item's root view.
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cleanapp_listitem_repeat_file, parent, false);
        }else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cleanapp_griditem_repeat_file, parent, false);
        }
        return new GroupViewHolder(view);
    }

    public boolean isGridMode(){
        return gridMode;
    }

    public void updateGroups(ArrayList<ArrayList<FileItem>> groups){
       // The new list replaces the reference and every row is rebound.
       this.groups=groups;
       notifyDataSetChanged();
    }

    public void setGridMode(boolean gridMode){
        this.gridMode=gridMode;
        notifyDataSetChanged();
    }


    public class GroupViewHolder extends RecyclerView.ViewHolder{
        public ImageView thumbView;
        public TextView sizeText;
        public ImageView chooseView;
        public View contentView;
        public TextView nameText;
        public TextView leftCountText;
        public TextView countText;
        public TextView timeText; //change by gridMode
        public View coverView; //change by gridMode
        public GroupViewHolder(@NonNull View itemView) {
            super(itemView);
            thumbView = itemView.findViewById(R.id.imageView);
            sizeText = itemView.findViewById(R.id.tv_size);
            chooseView = itemView.findViewById(R.id.img_choose);
            contentView=itemView.findViewById(R.id.contentView);
            nameText = itemView.findViewById(R.id.tv_name);
            leftCountText = itemView.findViewById(R.id.tv_leftCount);
            countText = itemView.findViewById(R.id.tv_count);

            // gridMode is read when the holder is created, which matches the view type chosen from
            // the same flag, so timeText exists only in list holders and coverView only in grid
            // holders.
            if(!gridMode){
                timeText = itemView.findViewById(R.id.tv_time);
            }else{
                coverView=itemView.findViewById(R.id.coverView);
            }
        }
    }

    public interface OnChooseListener{
        /**
         * isChoose is the choose icon's state before the tap is handled.
         */
        void onChoose(int groupPosition,boolean isChoose);
    }


}
