/*
 * Shows one storage-cleaning page, chosen by the integer code in the launching intent, that scans
 * for files, groups them, and lets the user tick and delete files in one group. Scans run on
 * background threads or in DocumentScanTask, and ScanHandler brings their results back to the main
 * thread, where the group grid and total size are refreshed. Opening a group shows a sortable,
 * selectable list in deleteLayout, driven by DeleteFileAdapter, whose selection is a set of
 * positions in the group's current order. Deletion runs on a worker thread that fills keptFiles
 * and lowers the group size; DeleteHandler then rewrites the group and the views. Pages 6 and 7
 * skip the overview and open their single group directly, so leaving their list finishes the
 * activity.
 */
package com.talnodex.cleanapp.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.format.Formatter;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.documentfile.provider.DocumentFile;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talnodex.cleanapp.R;
import com.talnodex.cleanapp.utils.MyGridView;

import app.clean.ui.ConfirmDialog;
import app.clean.ui.LoadingDialog;
import app.clean.ui.SortPopup;
import app.junk.adapter.CleanGroupAdapter;
import app.junk.model.ScanGroup;
import app.cleaner.DocumentScanTask;
import app.cleaner.FileScanner;
import app.cleaner.FileUtils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;

/**
 * Everything here runs on the main thread except the scan and delete runnables, which hand their
 * results over through the two handlers.
 */
public class CleanActivity extends AppCompatActivity {

    public ImageView changeTableButton;
    public ImageView orderButton;
    public TextView fileCountText;
    public TextView totalSizeText;
    public TextView deleteButtonText;
    public LoadingDialog progressDialog;
    public RelativeLayout deleteLayout;
    public GridLayoutManager gridLayoutManager;
    /**
     * Grid of scanned groups. Its adapter's clear callback opens the list of the tapped group.
     */
    public MyGridView gridView;
    public CleanGroupAdapter groupAdapter;
    public RecyclerView recyclerView;
    public ImageView chooseAllButton;
    /**
     * Created on the first showResultList call and reused after that, so the list, sort,
     * choose-all and delete handlers rely on a group having been opened first.
     */
    public DeleteFileAdapter deleteAdapter;
    /**
     * Filled by the delete thread with the files of the open group that were not selected, then
     * read by DeleteHandler on the main thread.
     */
    public ArrayList<File> keptFiles;
    public ScanHandler scanHandler;
    public DeleteHandler deleteHandler;
    public TextView titleText;
    public ImageView backButton;
    public LinearLayout titleLayout;
    public RelativeLayout topContentLayout;
    public ImageView topIcon;
    public LinearLayout contactLayout;
    public View markView;
    /**
     * Read once when the activity instance is created, and joined with androidDataPath to build
     * the page 2 folder path.
     */
    public String externalStoragePath = Environment.getExternalStorageDirectory().getAbsolutePath();
    public String androidDataPath = "/Android/data";
    public NestedScrollView scrollView;
    /**
     * Taken from the "code" extra. The shown code handles 0, 1, 2, 6 and 7, and any other value
     * starts no scan in loadData.
     */
    public int pageCode = 0;
    /**
     * Result list of the page 6 and page 7 scans, which ScanHandler wraps into a single group.
     */
    public ArrayList<File> largeFiles = new ArrayList<>();
    /**
     * Index into fileGroups of the group whose files are shown in the result list. Every list,
     * selection and delete step reads the group through it.
     */
    public int currentIndex = 0;
    public ArrayList<ScanGroup> fileGroups = new ArrayList<>();
    /**
     * Comparator code for FileSortComparator: 0 newest first, 1 oldest first, 2 largest first, 3
     * by name. The default is 0.
     */
    public int sortMode = 0;

    /**
     * Starts this screen for the given page code. No new-task flag is added, so the context is
     * expected to be an Activity.
     */
    public static void startScan(Context context, int code) {
        Intent intent=new Intent(context,CleanActivity.class);
        intent.putExtra("code",code);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status bar is tinted green before the layout is set. applyStatusBarStyle below later
        // recolours it for page 1.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(this.getResources().getColor(R.color.cleanapp_title_color_green));
        }
        setContentView(R.layout.cleanapp_activity_clean_app);
        totalSizeText = findViewById(R.id.tv_totalSize);
        chooseAllButton = findViewById(R.id.img_all);
        deleteLayout = findViewById(R.id.rl_delete);
        recyclerView = findViewById(R.id.rv_delete);
        backButton = findViewById(R.id.img_back);
        titleText = findViewById(R.id.tv_title);
        scrollView = findViewById(R.id.scrollView);
        changeTableButton = findViewById(R.id.img_changeTab);
        deleteButtonText = findViewById(R.id.tv_delete);
        titleLayout = findViewById(R.id.ll_title);
        fileCountText = findViewById(R.id.tv_fileCount);
        orderButton = findViewById(R.id.img_order);
        markView = findViewById(R.id.markView);
        topContentLayout = findViewById(R.id.rl_topContent);
        topIcon = findViewById(R.id.img_topIcon);
        contactLayout = findViewById(R.id.ll_cleanContact);
        // Both handlers are created here, on the main thread, before any scan or delete thread can
        // post to them, so their messages are handled on the main thread.
        scanHandler = new ScanHandler(this);
        deleteHandler = new DeleteHandler(this);
        // pageCode has to be read before applyStatusBarStyle and loadData, because both switch on
        // it.
        if (this.getIntent().getExtras() != null) {
            pageCode = getIntent().getExtras().getInt("code");
        }
        applyStatusBarStyle(false);
        gridView = findViewById(R.id.gridView);
        // The adapter holds fileGroups as it is now. Later scans that replace that list reach the
        // grid only through setGroups.
        groupAdapter = new CleanGroupAdapter(this, fileGroups, new CleanGroupAdapter.OnClearClickListener() {
            @Override
            public void onClear(int index) {
                currentIndex = index;
                showResultList();
            }
        });
        gridView.setAdapter(groupAdapter);
        // Loading waits for storage permission, so nothing is scanned before this call.
        checkPermissionsAndLoad();
    }

    /**
     * Below API 23 the permissions come from the install, so loading starts at once. From API 23
     * on, one missing permission is enough to ask for both with request code 0 and return.
     * onRequestPermissionsResult then calls back here, so loadData runs only after every check
     * passes.
     */
    public final void checkPermissionsAndLoad() {
        String[] permissions = {
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };
        boolean allGranted = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (String permission : permissions) {
                if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    allGranted = false;
                    break;
                }
            }
            if (!allGranted) {
                requestPermissions(permissions, 0);
                return;
            }
        }
        loadData();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 0) {
            // Every result must be a grant. An empty result means the request was interrupted,
            // and checkPermissionsAndLoad then checks both permissions again and may ask again.
            if (Arrays.stream(grantResults).allMatch(r -> r == PackageManager.PERMISSION_GRANTED)) {
                checkPermissionsAndLoad();
            } else {
                // A denial only shows a toast asking for the permission; nothing is loaded and the
                // dialog is not shown.
                Toast.makeText(this, "请同意权限后再试！", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Each background branch replaces a field on its worker thread and then posts message 0, which
     * ScanHandler handles on the main thread according to pageCode.
     */
    public final void loadData() {
        // Created before the branch starts, so the handler or the DocumentScanTask callback can
        // dismiss it when the scan ends.
        showScanDialog();
        scrollView.setVisibility(View.VISIBLE);
        switch (pageCode) {
            case 0: {
                titleText.setText("微信深度专清");
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // fileGroups is replaced rather than filled, so the grid adapter only sees
                        // the new list once ScanHandler passes it on through setGroups.
                        fileGroups = FileScanner.findWeChatMediaGroups();
                        scanHandler.sendEmptyMessage(0);
                    }
                }).start();
            }
            break;
            case 1: {
                titleText.setText("QQ深度专清");
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        fileGroups = FileScanner.findReceivedFileGroups();
                        scanHandler.sendEmptyMessage(0);
                    }
                }).start();
            }
            break;
            case 2: {
                titleText.setText("抖音深度专清");
                // Page 2 lists a folder under Android/data on the main thread. The size scan runs
                // in DocumentScanTask, which dismisses the dialog when it finishes. A reload (after
                // the folder grant) replaces the group instead of adding a second one.
                fileGroups.clear();
                // The built path contains "Android/data", so addItem takes the app-data listing
                // branch for this folder.
                addItem("下载文件", "下载后的文件，请选择性清理",
                        externalStoragePath + androidDataPath + "/com.ss.android.ugc.aweme" + "/files/Download");
            }
            break;
            case 6: {
                titleText.setText("图片清理（图片、视频）");
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // Pages 6 and 7 fill largeFiles, not fileGroups. ScanHandler turns that
                        // list into the single group.
                        largeFiles = FileScanner.findMediaFiles();
                        scanHandler.sendEmptyMessage(0);
                    }
                }).start();
            }
            break;
            case 7: {
                titleText.setText("大文件清理");
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        largeFiles = FileScanner.findLargeFiles();
                        scanHandler.sendEmptyMessage(0);
                    }
                }).start();
            }
            break;
        }
    }

    /**
     * Builds one group with its title, tip and folder path as the note, lists the folder's
     * documents and starts the size scan. The group reaches fileGroups only when that scan ends.
     */
    public final void addItem(String title, String tip, String path) {
        ScanGroup group = new ScanGroup();
        group.setTitle(title);
        group.setTip(tip);
        group.setNote(path);
        DocumentFile[] fileDocument;
        // The listing helper is chosen by a substring test on the path. Paths under Android/data
        // use the app-data lister, and all others use the plain directory lister.
        if (path.contains("Android/data")) {
            fileDocument = FileUtils.listAppDataFiles(this, path);
        } else {
            fileDocument = FileUtils.listDirectoryFiles(this, path);
        }
        scanDocuments(group, fileDocument);
    }

    /**
     * The listener runs when DocumentScanTask finishes. It closes the dialog, appends the finished
     * group, refreshes the grid and recomputes the total, so every call adds one more group.
     */
    public final void scanDocuments(ScanGroup group, DocumentFile... fileDocument) {
        DocumentScanTask task = new DocumentScanTask(group, new DocumentScanTask.OnScanFinishedListener() {
            @Override
            public void onScanFinished(ScanGroup group) {
                dismissDialog();
                fileGroups.add(group);
                groupAdapter.setGroups(fileGroups);
                updateTotalSizeText();
            }
        });
        // The array is passed as the task's varargs, so each listed document is one input of the
        // scan.
        task.execute(fileDocument);
    }

    /**
     * Turns the end of a background scan into main-thread view updates. It drops the message once
     * the activity is gone or destroyed.
     */
    public class ScanHandler extends Handler {
        public WeakReference<Activity> activityRef;

        public ScanHandler(Activity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Activity activity = activityRef.get();
            if (activity == null || activity.isDestroyed()) {
                return;
            }
            // Branches on the page rather than on the message: every scan posts what = 0.
            switch (pageCode) {
                case 0:
                case 1: {
                    // Pages 0 and 1 stay on the group grid. The user opens a group from there.
                    groupAdapter.setGroups(fileGroups);
                    dismissDialog();
                    updateTotalSizeText();
                }
                break;
                case 2: {
                    addItem("下载文件", "下载后的文件，请选择性清理",
                            externalStoragePath + androidDataPath + "/com.ss.android.ugc.aweme" + "/files/Download");
                }
                break;
                // Wraps the scanned media files in one group, makes it the open group and shows
                // its list at once, because page 6 has no group overview.
                case 6: {
                    ScanGroup group = new ScanGroup();
                    group.setTitle("图片、视频");
                    group.setTip("相册及微信，QQ以及下载的图片和视频清理");
                    group.setFiles(largeFiles);
                    // A new list replaces fileGroups, so the page holds exactly one group and
                    // currentIndex 0 points to it.
                    fileGroups = new ArrayList<>();
                    fileGroups.add(group);
                    currentIndex = 0;
                    groupAdapter.setGroups(fileGroups);
                    showResultList();
                    dismissDialog();
                    updateTotalSizeText();
                }
                break;
                // Same as page 6, with the large-file result and its own title and tip.
                case 7: {
                    ScanGroup group = new ScanGroup();
                    group.setTitle("大文件");
                    group.setTip("相册及微信，QQ以及下载的大文件清理");
                    group.setFiles(largeFiles);
                    fileGroups = new ArrayList<>();
                    fileGroups.add(group);
                    currentIndex = 0;
                    groupAdapter.setGroups(fileGroups);
                    showResultList();
                    dismissDialog();
                    updateTotalSizeText();
                }
                break;
            }
        }
    }

    /**
     * Applies the result of the delete thread on the main thread, after a check that the activity
     * is still alive.
     */
    public class DeleteHandler extends Handler {
        public WeakReference<Activity> activityRef;

        public DeleteHandler(Activity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Activity activity = activityRef.get();
            if (activity == null || activity.isDestroyed()) {
                return;
            }
            // Runs first because the delete thread has already lowered the group size by each
            // deleted file's length.
            updateTotalSizeText();
            // Replaces the group's files with a copy of the files that were kept, since the next
            // deletion clears keptFiles. When none are left, the view falls back to the
            // overview, and pages 6 and 7 finish.
            fileGroups.get(currentIndex).setFiles(new ArrayList<>(keptFiles));
            // The count shown is the number of kept files, for example 2 after deleting 2 of 4.
            fileCountText.setText(keptFiles.size() + "个文件");
            groupAdapter.setGroups(fileGroups);
            if (keptFiles.size() == 0) {
                resetToMainView();
            } else {
                // The adapter gets the new file list from its first position, so the positions in
                // its selection refer to the shortened list.
                deleteAdapter.resetFiles(currentIndex, fileGroups.get(currentIndex).getFiles());
            }
            // Recomputes the delete button label and the choose-all icon from the selection that
            // is left.
            updateSelectionState();
            dismissDialog();
        }
    }

    /**
     * Stores the new loading dialog so dismissDialog and delete can close it later.
     */
    public final void showScanDialog() {
        progressDialog = new LoadingDialog(this, "扫描中...");
    }

    /**
     * Safe to call when no dialog was ever created. It closes only the dialog held in
     * progressDialog.
     */
    public final void dismissDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * Adds up the stored size of every group, not only the open one, and formats the sum for the
     * header. For example, groups of 300 and 700 bytes give 1000 bytes. An empty list shows zero.
     */
    public final void updateTotalSizeText() {
        long totalSize = 0;
        for (ScanGroup group : fileGroups) {
            totalSize += group.getSize();
        }
        totalSizeText.setText(Formatter.formatFileSize(this, totalSize));
    }

    /**
     * Opens the file list of the group at currentIndex. The group's own list is sorted in place
     * first, so adapter positions and delete indexes share that order.
     */
    public final void showResultList() {
        deleteLayout.setVisibility(View.VISIBLE);
        // Sorts the group's list itself, not a copy, so selection positions match the order the
        // delete loop walks.
        Collections.sort(fileGroups.get(currentIndex).getFiles(), new FileSortComparator(sortMode));
        if (deleteAdapter == null) {
            deleteAdapter = new DeleteFileAdapter(this, currentIndex, fileGroups.get(currentIndex).getFiles(), new DeleteFileAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    updateSelectionState();
                }
            });
            // The list starts as a three-column grid; clickChangeTable switches between three and
            // one column.
            gridLayoutManager = new GridLayoutManager(this, 3);
            recyclerView.setLayoutManager(gridLayoutManager);
            recyclerView.setAdapter(deleteAdapter);
        } else {
            // Another group (or the same one again) starts with no ticks: ticks are positions.
            deleteAdapter.resetFiles(currentIndex, fileGroups.get(currentIndex).getFiles());
        }
        // The count is taken after sorting, from the same list the adapter shows.
        fileCountText.setText(fileGroups.get(currentIndex).getFiles().size() + "个文件");
        changeTableButton.setVisibility(View.VISIBLE);
        orderButton.setVisibility(View.VISIBLE);
        backButton.setImageResource(R.drawable.cleanapp_ic_baseline_close_24);
        chooseAllButton.setSelected(false);
        applyStatusBarStyle(true);
        // Rebuilds the delete label and the choose-all icon for the selection the adapter now
        // holds.
        updateSelectionState();
    }

    /**
     * On pages with an overview, back from an open list returns to the group grid. Otherwise it
     * leaves the activity.
     */
    public void clickBack(View view) {
        if (deleteLayout.getVisibility() == View.VISIBLE && pageCode != 7 && pageCode != 6) {
            resetToMainView();
        } else {
            finish();
        }
    }

    /**
     * Toggles between a three-column grid and a single-column list. The button is selected in list
     * mode, so its state reflects the mode after the flip.
     */
    public void clickChangeTable(View view) {
        if (deleteAdapter.isGridMode()) {
            gridLayoutManager.setSpanCount(1);
        } else {
            gridLayoutManager.setSpanCount(3);
        }
        deleteAdapter.setGridMode(!deleteAdapter.isGridMode());
        changeTableButton.setSelected(!deleteAdapter.isGridMode());
    }

    /**
     * Walks every position of the open group once. Each selected position adds its file's length,
     * and any position that is not selected clears allSelected. For example, with 4 files and {0,
     * 1} selected, the label shows the two files' total size and the icon shows a partial choice.
     */
    public final void updateSelectionState() {
        boolean allSelected = true;
        boolean anySelected = false;
        long selectedSize = 0;
        // With no selection the delete button is disabled and shows a zero size, and the walk is
        // skipped.
        if (deleteAdapter.getSelectedPositions() == null || deleteAdapter.getSelectedPositions().size() == 0) {
            allSelected = false;
            deleteButtonText.setEnabled(false);
            deleteButtonText.setText("删除（0MB）");
        } else {
            for (int i = 0; i < fileGroups.get(currentIndex).getFiles().size(); i++) {
                if (deleteAdapter.getSelectedPositions().contains(i)) {
                    anySelected = true;
                    selectedSize += fileGroups.get(currentIndex).getFiles().get(i).length();
                } else {
                    allSelected = false;
                }
            }
            deleteButtonText.setEnabled(true);
            deleteButtonText.setText("删除（" + Formatter.formatFileSize(this, selectedSize) + "）");
        }
        // The icon has three states: all chosen, some chosen, and none chosen. The selected flag
        // is what clickChooseAll reads to decide whether to fill or clear.
        if (allSelected) {
            chooseAllButton.setImageResource(R.drawable.cleanapp_choose_true);
            chooseAllButton.setSelected(true);
        } else if (anySelected) {
            chooseAllButton.setImageResource(R.drawable.cleanapp_file_operation_have_choose);
            chooseAllButton.setSelected(true);
        } else {
            chooseAllButton.setImageResource(R.drawable.cleanapp_choose_false);
            chooseAllButton.setSelected(false);
        }
    }

    public void clickContact(View view) {
        startActivity(new Intent(this, CleanGoWxActivity.class));
    }

    /**
     * Fills the selection with every position of the open group, or clears it, depending on the
     * button's current selected flag. For example, 3 files give {0, 1, 2}.
     */
    public void clickChooseAll(View view) {
        if (!chooseAllButton.isSelected()) {
            chooseAllButton.setSelected(true);
            deleteAdapter.getSelectedPositions().clear();
            for (int i = 0; i < fileGroups.get(currentIndex).getFiles().size(); i++) {
                deleteAdapter.getSelectedPositions().add(i);
            }
            // The whole list is redrawn because every row's tick may have changed.
            deleteAdapter.notifyDataSetChanged();
        } else {
            chooseAllButton.setSelected(false);
            deleteAdapter.getSelectedPositions().clear();
            deleteAdapter.notifyDataSetChanged();
        }
        // Resets the icon and label from the real selection, which may differ from the flag set
        // above, for example when the group is empty.
        updateSelectionState();
    }

    /**
     * Stops with a toast when nothing is ticked. Otherwise it asks for confirmation, giving the
     * number of ticked files, and only a confirm starts the deletion.
     */
    public void clickDelete(View view) {
        if (deleteAdapter.getSelectedPositions().size() == 0) {
            Toast.makeText(CleanActivity.this, "请选择需要删除的文件！", Toast.LENGTH_LONG).show();
            return;
        }
        new ConfirmDialog(
                this, "确定删除选择的" + deleteAdapter.getSelectedPositions().size() + "项文件吗？", new ConfirmDialog.ConfirmCallback() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onSure() {
                delete();
            }
        });
    }

    /**
     * Closes any open dialog before showing the delete progress dialog, since progressDialog holds
     * only one reference.
     */
    private void delete() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        progressDialog = new LoadingDialog(this, "删除中...");
        new Thread(new Runnable() {
            @Override
            public void run() {
                // keptFiles is reused between deletions, so it is emptied first. DeleteHandler
                // copies it into the group before the next run can clear it again.
                if (keptFiles != null) {
                    keptFiles.clear();
                } else {
                    keptFiles = new ArrayList<>();
                }
                // Positions in the selection are indexes into the current group's list in its
                // present sort order. Each selected file is deleted, and every other file is
                // copied into keptFiles. For example, with files [a, b, c, d] and {1, 3}
                // selected, keptFiles ends as [a, c] and the group size drops by the lengths of
                // b and d.
                for (int j = 0; j < fileGroups.get(currentIndex).getFiles().size(); j++) {
                    System.out.println("循环总数据下标：" + j);
                    if (deleteAdapter.getSelectedPositions().contains(j)) {
                        System.out.println("循环被删除数据下标：" + j);
                        // Integer.valueOf makes this call remove the value j, not an element at
                        // index j, so the selection keeps only positions that were not deleted.
                        deleteAdapter.getSelectedPositions().remove(Integer.valueOf(j));
                        // The size is lowered before the delete because length() of a file that no
                        // longer exists returns 0.
                        fileGroups.get(currentIndex).setSize(fileGroups.get(currentIndex).getSize() - fileGroups.get(currentIndex).getFiles().get(j).length());
                        fileGroups.get(currentIndex).getFiles().get(j).delete();
                    } else {
                        keptFiles.add(fileGroups.get(currentIndex).getFiles().get(j));
                    }
                }
                // Hands off to DeleteHandler, which updates the group and views on the main
                // thread.
                deleteHandler.sendEmptyMessage(0);
            }
        }).start();
    }

    /**
     * Shows the sort choices anchored on markView, with the current mode marked.
     */
    public void clickSort(View view) {
        new SortPopup(this, sortMode, markView, new SortPopup.OnSortListener() {
            @Override
            public void onSortSelected(int sortCode) {
                sortMode = sortCode;
                // Re-sorts the open group in place and passes the new order to the adapter before
                // the selection totals are recalculated. Ticks are positions, so they are cleared
                // rather than left on the files that move into the ticked places.
                Collections.sort(fileGroups.get(currentIndex).getFiles(), new FileSortComparator(sortMode));
                deleteAdapter.resetFiles(currentIndex, fileGroups.get(currentIndex).getFiles());
                chooseAllButton.setSelected(false);
                updateSelectionState();
            }
        });
    }

    /**
     * Light style, used while a list is open, gives a white status bar and title bar with dark
     * icons and text. The dark style restores the page colours: green with the contact row for
     * page 0, blue with its own background for page 1. Other pages only get the white arrow and
     * title text, so the status bar keeps the green from onCreate.
     */
    public final void applyStatusBarStyle(boolean lightStatusBar) {
        if (lightStatusBar) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = this.getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(this.getResources().getColor(R.color.white_color));
            }
            backButton.setImageResource(R.drawable.cleanapp_ic_baseline_arrow_back_black_24);
            titleText.setTextColor(this.getResources().getColor(R.color.black_title_color));
            titleLayout.setBackgroundColor(this.getResources().getColor(R.color.white_color));
        } else {
            backButton.setImageResource(R.drawable.cleanapp_ic_baseline_arrow_back_24);
            titleText.setTextColor(this.getResources().getColor(R.color.white_color));
            switch (pageCode) {
                case 0:
                    contactLayout.setVisibility(View.VISIBLE);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        Window window = this.getWindow();
                        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                        window.setStatusBarColor(this.getResources().getColor(R.color.cleanapp_title_color_green));
                    }
                    titleLayout.setBackgroundColor(this.getResources().getColor(R.color.cleanapp_title_color_green));
                    topContentLayout.setBackgroundColor(this.getResources().getColor(R.color.cleanapp_title_color_green));
                    topIcon.setImageResource(R.drawable.cleanapp_wx_translate_icon);
                    break;
                case 1:
                    contactLayout.setVisibility(View.GONE);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        Window window = this.getWindow();
                        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                        window.setStatusBarColor(this.getResources().getColor(R.color.cleanapp_title_color_blue));
                    }
                    titleLayout.setBackgroundColor(this.getResources().getColor(R.color.cleanapp_title_color_blue));
                    topContentLayout.setBackgroundResource(R.drawable.cleanapp_clean_qq_page_bg);
                    topIcon.setImageResource(R.drawable.cleanapp_qq_translate_icon);
                    break;
            }
        }
    }

    /**
     * Returns pages that have a group grid to it. Pages 6 and 7 have only the list, so they finish
     * instead.
     */
    public final void resetToMainView() {
        if (pageCode != 7 && pageCode != 6) {
            deleteLayout.setVisibility(View.GONE);
            changeTableButton.setVisibility(View.GONE);
            orderButton.setVisibility(View.GONE);
            backButton.setImageResource(R.drawable.cleanapp_ic_baseline_arrow_back_24);
            chooseAllButton.setSelected(false);
            applyStatusBarStyle(false);
        } else {
            finish();
        }
    }

    /**
     * Handles the folder grant returned under request code 101. The granted tree is kept across
     * restarts, and the permission check and load run again.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns no intent, and nothing is done then.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case 101: {
                Uri treeUri = data.getData();
                if (treeUri != null) {
                    // 持久化权限，防止每次都需要重新授权
                    getContentResolver().takePersistableUriPermission(treeUri, data.getFlags() &
                            (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION));
                    checkPermissionsAndLoad();
                }
            }
            break;
        }
    }

    /**
     * Back closes an open list on pages that have an overview and otherwise goes through
     * onBackPressed. Both paths return false after handling the key.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (deleteLayout.getVisibility() == View.VISIBLE && pageCode != 7 && pageCode != 6) {
                resetToMainView();
                return false;
            } else {
                onBackPressed();
                return false;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Orders files by the given code. Any code other than 0 to 3 compares as equal, and since
     * Collections.sort is stable the list keeps its order then. For example, with files last
     * modified at 100 and 200, code 0 puts 200 first and code 1 puts 100 first.
     */
    public class FileSortComparator implements Comparator {

        public int sortCode;

        public FileSortComparator(int sortCode) {
            this.sortCode = sortCode;
        }

        @Override
        public int compare(Object o1, Object o2) {
            File file1 = (File) o1;
            File file2 = (File) o2;
            switch (sortCode) {
                case 0: {
                    // newest first
                    return Long.compare(file2.lastModified(), file1.lastModified());
                }
                case 1: {
                    // oldest first
                    return Long.compare(file1.lastModified(), file2.lastModified());
                }
                // For example, lengths 5 and 9 put the 9-byte file first.
                case 2: {
                    // largest first
                    return Long.compare(file2.length(), file1.length());
                }
                case 3: {
                    // Plain String comparison, so it is case-sensitive: "B.jpg" sorts before
                    // "a.jpg".
                    return file1.getName().compareTo(file2.getName());
                }
            }
            return 0;
        }
    }
}
