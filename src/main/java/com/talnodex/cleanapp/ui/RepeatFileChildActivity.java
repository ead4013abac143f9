/*
 * Displays one group of duplicate files received through the intent and lets the user tick copies
 * and delete them. A tick flips the item's checked flag, broadcasts the new state with the group
 * and row positions, and recomputes the size summary. Deletion runs on a worker thread that
 * removes ticked files and collects the rest into keptList. It then posts to DeleteHandler, which
 * on the main thread broadcasts the survivors and either closes the screen or shows only them.
 * fileList is shared by the adapter, the tick callback, the worker and the handler.
 */
package com.talnodex.cleanapp.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talnodex.cleanapp.R;
import com.talnodex.cleanapp.receiver.RepeatFileOperationReceiver;

import app.clean.ui.ConfirmDialog;
import app.junk.model.FileItem;
import app.cleaner.ImageUtils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Shows one group of duplicate files passed in by start and lets the user mark copies and delete
 * them. Every choice and deletion is reported back by broadcast, tagged with this group's
 * parentPosition.
 */
public class RepeatFileChildActivity extends AppCompatActivity {
    public TextView sizeView;
    public ImageView fileIcon;
    public TextView titleView;
    public TextView fileCountView;
    public RecyclerView recyclerView;
    public TextView deleteButton;
    public TextView autoChooseView;

    /**
     * Built over fileList itself, so flag changes made on fileList items show once the row is
     * notified or setItems is called.
     */
    public RepeatFileChildAdapter adapter;
    public ArrayList<FileItem> fileList;
    /**
     * Index of this group on the list screen, sent with every broadcast. Stays 0 when the intent
     * carries no extras.
     */
    public int parentPosition = 0;
    /**
     * Created in onCreate on the main thread, so its messages run there and the worker can hand
     * its result to the UI through it.
     */
    public DeleteHandler handler;
    /**
     * Items left unticked by the last deletion pass. The worker fills it before it signals the
     * handler, and the handler then reads it.
     */
    public ArrayList<FileItem> keptList;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status bar colour can only be set from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.white_color));
        }

        setContentView(R.layout.cleanapp_activity_clean_repeat_file_child);
        handler = new DeleteHandler(this);
        sizeView = findViewById(R.id.tv_size);
        fileIcon = findViewById(R.id.img_drc);
        titleView = findViewById(R.id.tv_drc);
        fileCountView = findViewById(R.id.tv_fileCount);
        recyclerView = findViewById(R.id.rv_delete);
        deleteButton = findViewById(R.id.tv_delete);
        autoChooseView = findViewById(R.id.tv_autoChoose);


        if (getIntent().getExtras() != null) {
            parentPosition = getIntent().getIntExtra("position", 0);
            // The list arrives as the extra put by start. It may be null or empty, which the
            // checks below allow for.
            fileList = (ArrayList) getIntent().getExtras().get("list");

            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            recyclerView.setLayoutManager(layoutManager);
            // The header icon and title come from the first file only. AMR names get an audio
            // icon, MP4 and JPG, PNG or JPEG names are loaded through ImageUtils, and any other
            // name gets a default icon.
            if (fileList != null && fileList.size() > 0) {
                if (fileList.get(0).getName().endsWith("amr")){
                    fileIcon.setImageResource(R.drawable.cleanapp_audio_file_icon);
                } else if (fileList.get(0).getName().toLowerCase().endsWith("mp4")) {
                    ImageUtils.load(this, 5, fileList.get(0).getPath(), fileIcon);
                } else if (fileList.get(0).getName().toLowerCase().endsWith("jpg") ||
                        fileList.get(0).getName().toLowerCase().endsWith("png") ||
                        fileList.get(0).getName().toLowerCase().endsWith("jpeg") ){
                    ImageUtils.load(this, 5, fileList.get(0).getPath(), fileIcon);
                } else {
                    fileIcon.setImageResource(R.drawable.cleanapp_file_load_default);
                }


                if (!TextUtils.isEmpty(fileList.get(0).getName())) {
                    titleView.setText(fileList.get(0).getName());
                }
                // The count label reads like 3个文件, meaning three files.
                fileCountView.setText(fileList.size() + "个文件");
            }
            adapter = new RepeatFileChildAdapter(this, fileList, new RepeatFileChildAdapter.ItemChooseListener() {
                @Override
                public void onChoose(int position) {
                    // Flips the row's checked flag in fileList and reports the new state with the
                    // group and row positions. The row is then redrawn and the size summary
                    // recomputed.
                    fileList.get(position).setChecked(!fileList.get(position).isChecked());
                    Intent intent = new Intent();
                    intent.setAction(RepeatFileOperationReceiver.ACTION_CHOOSE);
                    intent.putExtra("EXTRA_KEY_PARENT_POSITION", parentPosition);
                    intent.putExtra("EXTRA_KEY_CHILD_POSITION", position);
                    intent.putExtra("EXTRA_KEY_CHOOSE", fileList.get(position).isChecked());
                    sendBroadcast(intent);
                    adapter.notifyItemChanged(position);
                    refreshSummary(RepeatFileChildActivity.this);
                }
            });
            recyclerView.setAdapter(adapter);
        }
        // Runs even without extras. updateSummary copes with a null fileList by showing zero sizes
        // and hiding auto-choose.
        updateSummary();
    }

    public void clickBack(View view) {
        onBackPressed();
    }

    /**
     * Nothing is deleted until onSure. Each confirm replaces keptList with a fresh list before the
     * worker fills it.
     */
    public void clickDelete(View view) {
        new ConfirmDialog(RepeatFileChildActivity.this, "确认删除选中的文件吗？", new ConfirmDialog.ConfirmCallback() {
            @Override
            public void onSure() {
                keptList = new ArrayList<>();
                // File deletion runs off the main thread; views are touched only later, through
                // handler.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        for (int i = 0; i < fileList.size(); i++) {
                            if (fileList.get(i).isChecked()) {
                                File file = new File(fileList.get(i).getPath());
                                file.delete();
                            } else {
                                keptList.add(fileList.get(i));
                            }
                        }
                        // Message 0 carries no data; the handler reads keptList and the activity's
                        // fields directly.
                        handler.sendEmptyMessage(0);
                    }
                }).start();
            }

            @Override
            public void onCancel() {
            }
        });

    }

    /**
     * Leaves the first row unticked and ticks every other row, flipping only rows in the wrong
     * state. Example with ticks [on, off, on]: row 0 is on, so it flips off; row 1 is off, so it
     * flips on; row 2 is already on and stays. The result is [off, on, on], after which setItems
     * redraws the whole list.
     */
    public void clickAutoChoose(View view){
        // 保留第一项，其他全部选中删除
        for (int i = 0; i < fileList.size(); i++) {
            // A change goes through the row's own tick, which also tells the list screen.
            if (fileList.get(i).isChecked() == (i == 0)) {
                adapter.listener.onChoose(i);
            }
        }
        adapter.setItems(fileList);
        updateSummary();
    }


    public static void refreshSummary(RepeatFileChildActivity activity) {
        activity.updateSummary();
    }

    /**
     * Sums the sizes of all files and of the ticked files. Example: sizes 1000 and 2000 bytes with
     * the second ticked give a total of 3000 and a chosen size of 2000. The delete button is
     * enabled only when the chosen size is above 0. With fewer than two files the auto-choose
     * control is hidden.
     */
    public final void updateSummary() {
        long total = 0;
        long choose = 0;
        if (fileList != null) {
            for (int i = 0; i < fileList.size(); i++) {
                if (fileList.get(i).isChecked()) {
                    choose += fileList.get(i).getSize();
                }
                total += fileList.get(i).getSize();
            }
        }
        if (fileList == null || fileList.size() < 2) {
            autoChooseView.setVisibility(View.GONE);
        }
        sizeView.setText(Formatter.formatFileSize(this, total));
        deleteButton.setEnabled(choose > 0);
        deleteButton.setText("删除 （" + Formatter.formatFileSize(this, choose) + "）");
    }


    /**
     * An inner class, so it reaches the activity's fields directly. The weak reference serves to
     * check that the activity still exists before any view is touched.
     */
    public class DeleteHandler extends Handler {
        public WeakReference<AppCompatActivity> activityRef;

        public DeleteHandler(AppCompatActivity activity) {
            activityRef = new WeakReference<AppCompatActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Activity activity = activityRef.get();
            // Skips the update when the activity was destroyed or collected while the worker ran.
            if (activity != null && !activity.isDestroyed()) {
                Intent intent = new Intent();
                intent.setAction(RepeatFileOperationReceiver.ACTION_DELETE);
                intent.putExtra("EXTRA_KEY_PARENT_POSITION", parentPosition);
                // The extra holds the surviving FileItem objects of the group, not their
                // positions.
                intent.putExtra("EXTRA_KEY_CHILD_POSITION_LIST", keptList);
                sendBroadcast(intent);
                // If every file was deleted the group is empty and the screen closes. Otherwise
                // the survivors replace fileList, and the header count, rows and summary are
                // redrawn.
                if (keptList.size() == 0) {
                    finish();
                } else {
                    fileList = keptList;
                    fileCountView.setText(fileList.size() + "个文件");
                    adapter.setItems(fileList);
                    refreshSummary(RepeatFileChildActivity.this);
                }
            }
        }
    }

    /**
     * @param context
     * @param position 父项的位置
     * @param list     子项列表
     */
    public static void start(Context context, int position, ArrayList<FileItem> list) {
        // position goes into the "position" extra and list into "list", the keys that onCreate
        // reads. The ArrayList travels as a Serializable extra.
        Intent intent = new Intent(context, RepeatFileChildActivity.class)
                .putExtra("position", position)
                .putExtra("list", list);
        context.startActivity(intent);
    }
}
