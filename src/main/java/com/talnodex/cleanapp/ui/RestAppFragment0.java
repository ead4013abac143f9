/*
 * Lists the user's installed apps on the uninstall tab and removes the selected ones one at a time
 * through the system uninstall screen. onCreateView starts a background thread that fills appInfos
 * from FileScanner.listUserApps. UpdateHandler, bound to the main thread, then dismisses the
 * loading dialog and builds the RecyclerView through setupList. The delete button calls
 * uninstallSelected, which opens at most one uninstall screen per call and records it in
 * pendingUninstall and pendingIndex. onResume then either continues that batch or drops rows whose
 * packages have disappeared, and sortApps is how RestAppViewPagerAdapter applies the activity's
 * sort choice.
 */
package com.talnodex.cleanapp.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talnodex.cleanapp.R;

import app.clean.ui.LoadingDialog;
import app.cleaner.FileScanner;
import app.junk.model.AppJunkInfo;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class RestAppFragment0 extends Fragment {
    /**
     * Stays null until the background scan in onCreateView sets it; the list methods below index
     * into it, and each removal is pushed to the adapter with setItems.
     */
    public ArrayList<AppJunkInfo> appInfos;
    public RecyclerView recyclerView;
    public TextView mDeleteButton;
    public RestApp0Adapter adapter;
    /**
     * Mode that setupList sorts with; sortApps takes its mode as a parameter, and nothing in this
     * class changes this field.
     */
    public int sortMode = 1;
    public UpdateHandler handler;
    public LoadingDialog loadingDialog;


    /**
     * Finds the first selected row whose package is still installed, opens its uninstall screen
     * and returns; onResume calls it again when the user comes back. Rows whose package cannot be
     * found are removed on the way, with i stepped back so the row that slides into slot i is not
     * skipped. Example: rows 1 and 4 are selected, so row 1 is launched and pendingIndex becomes
     * 1. If row 1 is gone on the next call, it is removed, and old row 4, now row 3, is launched
     * with pendingIndex 3.
     */
    public void uninstallSelected() {
        for (int i = 0; i < appInfos.size(); i++) {
            if (appInfos.get(i).isSelected()) {
                System.out.println("卸载：" + appInfos.get(i).getAppName());
                try {
                    // The package name is looked up here and handed to startUninstall.
                    PackageInfo packageInfo = getActivity().getPackageManager().getPackageInfo(appInfos.get(i).getPackageName(), 0);
                    if (packageInfo != null) {
                        //判断是否是重复卸载
                        if (pendingIndex == i) {
                            // Still installed: the user cancelled, so the batch ends here.
                            pendingIndex = -1;
                            // With the flag cleared, onResume prunes instead, and the row stays
                            // selected, so the next tap starts again from the first selected row.
                            pendingUninstall = false;
                            return;
                        }
                        // The flags set next make the following onResume continue this batch
                        // instead of pruning.
                        startUninstall(appInfos.get(i).getPackageName());
                        pendingUninstall = true;
                        pendingIndex = i; // 记录当前活动 index
                        return;
                    } else {
                        // A null lookup is handled like a missing package: the row is dropped, the
                        // list and button are refreshed, and the scan moves on.
                        System.out.println("移除null" + i);
                        appInfos.remove(i);
                        i--;
                        adapter.setItems(appInfos);
                        updateDeleteButton();
                        pendingIndex = -1; // 清除标记
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    // Thrown when the package no longer exists, for example after the uninstall
                    // launched earlier went through; the row is removed and the loop continues.
                    e.printStackTrace();
                    System.out.println("移除NameNotFoundException" + i);
                    appInfos.remove(i);
                    adapter.setItems(appInfos);
                    updateDeleteButton();
                    i--;
                    pendingIndex = -1; // 清除标记
                }
            }
        }
        // Reached only when no selected row is still installed, which ends the batch.
        pendingUninstall = false;
    }

    /**
     * Drops rows that FileScanner.isPackageMissing reports, stepping i back after each removal. It
     * returns early while appInfos is still null, because onResume can run before the background
     * scan finishes.
     */
    public final void removeMissingApps() {
        if (appInfos == null) return;

        boolean anyRemoved = false;
        for (int i = 0; i < appInfos.size(); i++) {
            String pkg = appInfos.get(i).getPackageName();
            if (FileScanner.isPackageMissing(getActivity(), pkg)) {
                appInfos.remove(i);
                i--;
                anyRemoved = true;
            }
        }
        if (anyRemoved) {
            adapter.setItems(appInfos);
        }
    }

    /**
     * True while an uninstall screen opened by uninstallSelected is expected to return to this
     * page; onResume uses it to choose between continuing the batch and pruning.
     */
    public boolean pendingUninstall = false;
    /**
     * Row index of the last launched uninstall, or -1 when none is pending; matching it again with
     * the package still installed marks a cancelled uninstall.
     */
    public int pendingIndex = -1;

    @Override
    public void onResume() {
        super.onResume();

        if (pendingUninstall) {
            uninstallSelected();
        } else {
            removeMissingApps(); //如果不是从系统确认卸载回来的才执行
        }
    }

    /**
     * Enables the button when at least one row is selected, so an empty list leaves it disabled.
     */
    public final void updateDeleteButton() {
        boolean selected = false;
        for (int i = 0; i < appInfos.size(); i++) {
            // 更新UI逻辑
            if (appInfos.get(i).isSelected()) {
                selected = true;
                break;
            }
        }
        mDeleteButton.setEnabled(selected);
    }

    public final void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss(); // 隐藏进度条
        }
    }

    public final void createLoadingDialog() {
        loadingDialog = new LoadingDialog(requireActivity()); // 创建进度对话框实例
    }

    /**
     * Sorts appInfos in place and pushes the order to the adapter once setupList has built it; the
     * parameter shadows the sortMode field, which stays unchanged.
     */
    public void sortApps(int sortMode) {
        Collections.sort(appInfos, new SortComparator(sortMode));
        if (adapter != null) {
            adapter.setItems(appInfos); // 刷新显示
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.cleanapp_fragment_rest_app_0, null);
        recyclerView = view.findViewById(R.id.recycleView);
        mDeleteButton = view.findViewById(R.id.tv_delete);
        mDeleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                uninstallSelected();
            }
        });
        // Created on the main thread, so its messages are handled there and setupList can touch
        // the views.
        handler = new UpdateHandler(getActivity());
        createLoadingDialog();

        //获取应用程序列表
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Runs off the main thread; the message sent next hands control back to
                // UpdateHandler on the main thread.
                appInfos = FileScanner.listUserApps(getActivity());
                handler.sendEmptyMessage(0);
            }
        }).start();
        return view;
    }

    // 异步处理
    public class UpdateHandler extends Handler {
        /**
         * Weak, so a queued message does not keep the activity alive; a cleared or destroyed
         * activity makes handleMessage do nothing.
         */
        public WeakReference<Activity> activityWeakReference;

        public UpdateHandler(Activity activity) {
            activityWeakReference = new WeakReference<Activity>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            final Activity activity = activityWeakReference.get();
            if (activity != null && !activity.isDestroyed()) {
                finishLoading(RestAppFragment0.this);
                showList(RestAppFragment0.this);
            }
        }
    }

    /**
     * Static forwards used by UpdateHandler and the row listener; each calls the matching instance
     * method.
     */
    public static void finishLoading(RestAppFragment0 fragment) {
        fragment.hideLoading();
    }

    public static void showList(RestAppFragment0 fragment) {
        fragment.setupList();
    }


    public static void refreshDeleteButton(RestAppFragment0 fragment) {
        fragment.updateDeleteButton();
    }

    // 显示appInfoList
    public final void setupList() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // 在主线程处理数据并更新界面
        adapter = new RestApp0Adapter(getActivity(), appInfos, new RestApp0Adapter.RestApp0ChooseListener() {
            @Override
            public void onChoose(int position) {
                // Toggles the row's selected flag, redraws only that row, then recomputes the
                // button from the whole list.
                if (appInfos.get(position).isSelected()) {
                    appInfos.get(position).setSelected(false);
                } else {
                    appInfos.get(position).setSelected(true);
                }
                //更新某一个
                RestAppFragment0.this.adapter.notifyItemChanged(position);
                refreshDeleteButton(RestAppFragment0.this);
            }
        });
        recyclerView.setAdapter(adapter);


        // Sorting after setAdapter means sortApps finds a non-null adapter and pushes the sorted
        // order to it.
        sortApps(sortMode);
        updateDeleteButton();
    }

    /**
     * Order by type: 0 is install time newest first, 1 is install time oldest first, 2 is size
     * largest first, and 3 is app name A to Z. Any other type compares everything as equal, and
     * the stable sort then keeps the current order.
     */
    public class SortComparator implements Comparator {
        public int type;

        public SortComparator(int type) {
            this.type = type;
        }

        @Override
        public int compare(Object o1, Object o2) {
            AppJunkInfo app1 = (AppJunkInfo) o1;
            AppJunkInfo app2 = (AppJunkInfo) o2;
            switch (type) {
                case 0:
                    // Swapping the arguments relative to case 1 gives descending order;
                    // Long.compare avoids the overflow that subtracting two times could cause.
                    return Long.compare(app2.getInstallTime(), app1.getInstallTime());
                case 1:
                    return Long.compare(app1.getInstallTime(), app2.getInstallTime());
                case 2:
                    return Long.compare(app2.getDataSize(), app1.getDataSize());
                case 3:
                    // String.compareTo orders by UTF-16 code unit, so case matters: "Zoo" sorts
                    // before "apple".
                    return app1.getAppName().compareTo(app2.getAppName());
                default:
                    return 0;
            }
        }
    }

    /**
     * Opens the system uninstall screen through ACTION_DELETE and a package: URI, started from the
     * host activity with request code 0. The outcome is picked up in onResume, where
     * uninstallSelected looks the package up again.
     */
    public void startUninstall(String packageName) {
        Uri packageUri = Uri.parse("package:" + packageName);

        Intent intent = new Intent(Intent.ACTION_DELETE, packageUri);
        //开启Intent 返回运行结果
        getActivity().startActivityForResult(intent, 0);
    }

}
