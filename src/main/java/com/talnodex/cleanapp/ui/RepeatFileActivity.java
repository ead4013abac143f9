/*
 * Shows groups of duplicate files found by a background scan and lets the user check, sort and
 * delete them. onCreate builds a two-column grid and its adapter, then checkPermissions gates
 * loadData, which scans on a worker thread and registers a broadcast receiver. Scan and delete
 * results reach the screen through ActivityHandler, which hands repeatGroups to the adapter and
 * calls updateSummary. repeatGroups is the shared state: the adapter, sort, select-all, per-group
 * toggle, receiver callbacks and delete thread all read or change it, and each change shown here
 * is followed by updateGroups and updateSummary so the list and the bottom bar agree.
 */
package com.talnodex.cleanapp.ui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.format.Formatter;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talnodex.cleanapp.R;
import com.talnodex.cleanapp.receiver.RepeatFileOperationReceiver;

import app.clean.ui.ConfirmDialog;
import app.clean.ui.SortPopup;
import app.junk.callback.CleanCallback;
import app.junk.model.FileItem;
import app.cleaner.FileScanner;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;

/**
 * 重复文件
 */
public class RepeatFileActivity extends AppCompatActivity {
    public RecyclerView recyclerView;
    public TextView deleteText;
    public ImageView chooseAllView;
    public TextView fileCountText;
    public ImageView changeTableView;
    public View markView;
    /**
     * Outer list holds the duplicate groups and each inner list the files of one group. loadData
     * replaces the whole reference with the scanner's result, so the adapter sees the new list
     * only once updateGroups is called.
     */
    public ArrayList<ArrayList<FileItem>> repeatGroups = new ArrayList<>();
    public RepeatFileAdapter adapter;
    public GridLayoutManager layoutManager;
    public ActivityHandler handler;
    /**
     * Sort mode shared with SortPopup and SortComparator: 0 newest first, 1 oldest first, 2
     * largest first, 3 by name.
     */
    public int sortType =0;
    /**
     * Created only inside loadData, so onDestroy unregisters it only when it exists; a screen
     * closed before storage access was granted skips that call.
     */
    public RepeatFileOperationReceiver operationReceiver;

    public static void start(Context context){
        Intent intent = new Intent(context, RepeatFileActivity.class);
        context.startActivity(intent);
    }

    public void clickBack(View view){
        onBackPressed();
    }

    /**
     * 切换列表类型
     */
    public void clickChangeTable(View view){
        // The span count is chosen from the mode before it flips: leaving grid mode gives 1
        // column, leaving list mode gives 2. The icon ends up selected while the list mode is
        // shown.
        layoutManager.setSpanCount(adapter.isGridMode() ? 1:2);
        adapter.setGridMode(!adapter.isGridMode());
        changeTableView.setSelected(!adapter.isGridMode());
    }

    /**
     * 全选
     */
    public void clickChooseAll(View view){
        // The flipped state is written to every file of every group. updateSummary then redraws
        // the icon from the real check counts.
        chooseAllView.setSelected(!chooseAllView.isSelected());
        chooseAllView.setImageResource(chooseAllView.isSelected()?R.drawable.cleanapp_choose_true:R.drawable.cleanapp_choose_false);
        for(int i = 0; i< repeatGroups.size(); i++) {
            for (int j = 0; j < repeatGroups.get(i).size(); j++) {
                repeatGroups.get(i).get(j).setChecked(chooseAllView.isSelected());
            }
        }
        adapter.updateGroups(repeatGroups);
        updateSummary();
    }

    /**
     * 删除
     */
    public void clickDelete(View view){
       // Deletion runs on a new thread once confirmed; message 0 then makes the handler refresh
       // the adapter and summary on the thread that created it.
       new ConfirmDialog(this, "确认删除选中的文件吗？", new ConfirmDialog.ConfirmCallback() {
           @Override
           public void onSure() {
               new Thread(new Runnable() {
                   @Override
                   public void run() {
                       // Checked files are deleted and leave their group; unchecked ones stay,
                       // and a group is removed only when none of its files is left.
                       for(int i = 0; i< repeatGroups.size(); i++){
                           for(int j = 0; j< repeatGroups.get(i).size(); j++) {
                               if(repeatGroups.get(i).get(j).isChecked()){
                                   File file = new File(repeatGroups.get(i).get(j).getPath());
                                   file.delete();
                                   repeatGroups.get(i).remove(j);
                                   // Stepping j back revisits the same index, because the next
                                   // file has shifted into it. Example: files at 0 and 1 both
                                   // checked; removing 0 moves the second to 0, j becomes -1, the
                                   // loop's j++ brings it back to 0.
                                   j=j-1;
                               }
                           }
                           if(repeatGroups.get(i).size()==0){
                               // The post-decrement keeps i on the group that slides into this
                               // index, the same way j is handled above.
                               repeatGroups.remove(i--);
                           }
                       }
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
     * 点击知道了
     */
    public void clickIKnow(View view) {
        findViewById(R.id.rl_know).setVisibility(View.GONE);
    }


    /**
     * 点击排序
     */
    public void clickSort(View view) {
        if(repeatGroups==null || repeatGroups.size()==0){
            Toast.makeText(this, "没有重复文件", Toast.LENGTH_SHORT).show();
            return;
        }
        new SortPopup(RepeatFileActivity.this, sortType, markView, new SortPopup.OnSortListener() {
            @Override
            public void onSortSelected(int type) {
                sortType = type;
                // Groups are ordered by their first file only, as SortComparator compares.
                Collections.sort(repeatGroups, new SortComparator(type));
                adapter.updateGroups(repeatGroups);
                updateSummary();
            }
        });
    }

    /**
     * 文件组的选择按钮被点击
     */
    public static void chooseGroup(RepeatFileActivity activity, int p, boolean selected) {
       activity.toggleGroupChoice(p, selected);
    }

    /**
     * 刷新界面统计
     */
    public static void refreshUi(RepeatFileActivity activity) {
        activity.updateSummary();
    }

    /**
     * selected is the choose icon's state before the click, so every file gets the opposite. A
     * group showing any checked file becomes fully unchecked; a group with none checked becomes
     * fully checked.
     */
    public final void toggleGroupChoice(int p, boolean selected) {
        for(int j = 0; j< repeatGroups.get(p).size(); j++) {
            repeatGroups.get(p).get(j).setChecked(!selected);
        }
        adapter.updateGroups(repeatGroups);
        updateSummary();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Colouring the status bar needs API 21 or later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.white_color));
        }
        setContentView(R.layout.cleanapp_activity_clean_repeat_file);

        handler=new ActivityHandler(this);
        recyclerView = findViewById(R.id.rv_delete);
        deleteText = findViewById(R.id.tv_delete);
        chooseAllView = findViewById(R.id.img_all);
        fileCountText = findViewById(R.id.tv_fileCount);
        changeTableView = findViewById(R.id.img_changeTab);
        markView = findViewById(R.id.markView);
        // Two columns match the adapter's default grid mode.
        layoutManager = new GridLayoutManager(this,2);
        recyclerView.setLayoutManager(layoutManager);

        adapter = new RepeatFileAdapter(this, repeatGroups, new RepeatFileAdapter.OnChooseListener() {
            @Override
            public void onChoose(int p, boolean selected) {
                chooseGroup(RepeatFileActivity.this,p,selected);

            }
        });

        recyclerView.setAdapter(adapter);
        // Loading waits for storage permissions; loadData runs here only when they are already
        // held or not requested at runtime.
        checkPermissions();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(operationReceiver!=null){
            unregisterReceiver(operationReceiver);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // Code 0 is the request made in checkPermissions. Any refusal shows the toast. An
            // empty result array falls to the else branch and runs the check again.
            case 0: //读写权限
                if (Arrays.stream(grantResults).anyMatch(r -> r != PackageManager.PERMISSION_GRANTED)) {
                    Toast.makeText(RepeatFileActivity.this, "请同意权限后再试！", Toast.LENGTH_LONG).show();
                }else{
                    checkPermissions();
                }
                break;
            default:
                break;
        }
    }

    public final void loadData(){
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The scan result replaces repeatGroups as a whole; the handler then pushes that
                // new list into the adapter.
                repeatGroups = FileScanner.findDuplicateFiles();
                handler.sendEmptyMessage(0);
            }
        }).start();
        // Runs right after the scan thread starts, so each callback checks its indices against
        // whatever repeatGroups holds at that moment.
        registerReceiver();
    }

    private void registerReceiver(){
        operationReceiver=new RepeatFileOperationReceiver(new CleanCallback() {
            @Override
            public void onStateChanged(boolean isChosen, int i, int j) {
                // i is a group index and j a file index within it; null lists or out-of-range
                // indices drop the message.
                if (repeatGroups == null || i < 0 || i >= repeatGroups.size()) {
                    return;
                }
                ArrayList<FileItem> group = repeatGroups.get(i);
                if (group == null || j < 0 || j >= group.size()) {
                    return;
                }
                group.get(j).setChecked(isChosen);
                adapter.updateGroups(repeatGroups);
                updateSummary();
            }

            @Override
            public void delete(int p,ArrayList<FileItem> list) {
                if (repeatGroups == null || p < 0 || p >= repeatGroups.size()) {
                    return;
                }
                // A null or empty list means the group has no files left, so it is removed;
                // otherwise the new list replaces group p.
                if(list == null || list.size()==0){
                    repeatGroups.remove(p);
                }else{
                    repeatGroups.set(p,list);
                }
                adapter.updateGroups(repeatGroups);
                updateSummary();
            }
        });
        IntentFilter filter=new IntentFilter();
        filter.addAction(RepeatFileOperationReceiver.ACTION_CHOOSE);
        filter.addAction(RepeatFileOperationReceiver.ACTION_DELETE);
        // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps from reaching this receiver.
        registerReceiver(operationReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    /**
     * Inner class holding the activity weakly. Every message is treated the same whatever its what
     * value, and the refresh is skipped once the activity is gone or destroyed, so no views of a
     * dead screen are touched.
     */
    public class ActivityHandler extends Handler{
        public WeakReference<AppCompatActivity> activityRef;
        public ActivityHandler(AppCompatActivity activity) {
            activityRef = new WeakReference<>(activity);
        }
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            AppCompatActivity activity = activityRef.get();
            if(activity!=null && !activity.isDestroyed()){
                adapter.updateGroups(repeatGroups);
                updateSummary();
            }

        }
    }

    /**
     * 更新统计信息
     */
    public final void updateSummary() {
        if(repeatGroups==null){
            return;
        }
        // Walks every file once: selectSize adds the sizes of checked files, hasSelect notes any
        // check, and isSelectAll drops to false at the first unchecked file. With no files,
        // isSelectAll stays true. Example: one group of two 4 MB files with one checked gives a 4
        // MB delete label and the partial-choice icon.
        long selectSize=0;
        boolean isSelectAll=true,hasSelect=false;
        fileCountText.setText(repeatGroups.size()+"组重复文件");
        for(int i = 0; i< repeatGroups.size(); i++) {
            ArrayList<FileItem> group = repeatGroups.get(i);
            if(group==null)continue;
             for (FileItem fileInfo : group) {
                 if(fileInfo.isChecked()){
                     selectSize += fileInfo.getSize();
                     hasSelect=true;
                 }else{
                     isSelectAll=false;
                 }
             }
        }
        // Enabled only when the checked size is above zero, so checked files of zero bytes leave
        // the button disabled.
        deleteText.setEnabled(selectSize>0?true:false);
        deleteText.setText("删除 （"+ Formatter.formatFileSize(this,selectSize)+"）");
        if(isSelectAll){
            chooseAllView.setImageResource(R.drawable.cleanapp_choose_true);
            chooseAllView.setSelected(true);
        }else if(hasSelect){
            chooseAllView.setImageResource(R.drawable.cleanapp_file_operation_have_choose);
            chooseAllView.setSelected(true);
        }else{
            chooseAllView.setImageResource(R.drawable.cleanapp_choose_false);
            chooseAllView.setSelected(false);
        }

    }

    public final void checkPermissions() {
        // Below API 23 permissions are granted at install, so loading starts at once. Request code
        // 0 is the one handled in onRequestPermissionsResult.
        String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(permissions, 0);
            }else{
                loadData();
            }
        }else{
            loadData();
        }
    }


    /**
     * Raw Comparator over group lists. Each group must hold at least one file, since get(0) is
     * read. An unknown mode returns 0, and because Collections.sort is stable the groups keep
     * their order. Mode 3 uses String.compareTo, which orders by UTF-16 code units and so
     * separates upper and lower case.
     */
    public class SortComparator implements Comparator {
        public int sortMode;
        public SortComparator(int sortMode) {
            this.sortMode = sortMode;
        }

        @Override
        public int compare(Object o1, Object o2) {
            ArrayList<FileItem> group1 = (ArrayList<FileItem>) o1;
            ArrayList<FileItem> group2 = (ArrayList<FileItem>) o2;
            FileItem file1 = group1.get(0);
            FileItem file2 = group2.get(0);
            return switch (sortMode) {
                case 0: {//时间
                    yield Long.compare(file2.getModifiedTime(), file1.getModifiedTime());
                }
                case 1: {//时间
                    yield Long.compare(file1.getModifiedTime(), file2.getModifiedTime());
                }
                case 2: {//大小
                    yield Long.compare(file2.getSize(), file1.getSize());
                }
                case 3: {//文件名称
                    yield file1.getName().compareTo(file2.getName());
                }
                default:
                    yield 0;
            };
        }
    }
}
