/*
 * Shows the user's apps on the second tab, loaded the same way as the uninstall tab: a background
 * thread fills appInfos from FileScanner.listUserApps, and UpdateHandler on the main thread
 * dismisses the loading dialog and builds the list. The delete button is hidden, and uninstallNext
 * works through the whole list from the front rather than through selected rows. pendingUninstall
 * and pendingIndex carry a run across the system uninstall screen, so onResume either continues it
 * or drops rows whose packages are missing. sortApps lets RestAppViewPagerAdapter apply the
 * activity's sort choice.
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

public class RestAppFragment1 extends Fragment {
    public ArrayList<AppJunkInfo> appInfos;
    public RecyclerView recyclerView;
    public TextView mDeleteButton;
    public RestApp1Adapter adapter;
    public int sortMode = 1;
    public UpdateHandler handler;
    public LoadingDialog loadingDialog;


    /**
     * Works on the head of the list whatever its selection: heads whose package is gone are
     * removed until an installed one is found, and its uninstall screen is opened. Example: for
     * the list A, B, C, A is launched with pendingIndex 0. After A is uninstalled, onResume calls
     * this again, the lookup for A fails and A is removed, and then B is launched.
     */
    public void uninstallNext() {
        while (appInfos.size() > 0) {
            System.out.println("卸载：" + appInfos.get(0).getAppName());
            try {
                PackageInfo packageInfo = getActivity().getPackageManager().getPackageInfo(appInfos.get(0).getPackageName(), 0);
                // A null lookup is treated as a missing package.
                if (packageInfo == null) {
                    appInfos.remove(0);
                    pendingIndex = -1; // 清除标记
                    continue;
                }

                //判断是否是重复卸载
                if (pendingIndex == 0) {
                    // Still installed: the user cancelled, so the run ends here.
                    pendingIndex = -1;
                    // The head was launched last time and is still installed, so the run stops and
                    // onResume goes back to pruning.
                    pendingUninstall = false;
                    return;
                }
                // pendingIndex is always 0 here, since this method only launches the head.
                startUninstall(appInfos.get(0).getPackageName());
                pendingUninstall = true;
                pendingIndex = 0; // 记录当前活动 index
                return;

            } catch (PackageManager.NameNotFoundException e) {
                // The head's package no longer exists, for example after the uninstall launched
                // earlier went through.
                e.printStackTrace();
                appInfos.remove(0);
                pendingIndex = -1; // 清除标记
                continue;
            }

        }


        // Reached only once the list is empty; the adapter and button are refreshed and the run
        // ends.
        adapter.setItems(appInfos);
        updateDeleteButton();
        pendingUninstall = false;
    }

    /**
     * Same pruning as the uninstall tab: missing packages are removed with i stepped back, and
     * nothing happens while appInfos is still null.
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
     * True while an uninstall screen opened by uninstallNext is expected to return to this page.
     */
    public boolean pendingUninstall = false;
    /**
     * 0 while the head's uninstall is pending, -1 otherwise.
     */
    public int pendingIndex = -1;

    @Override
    public void onResume() {
        super.onResume();

        if (pendingUninstall) {
            uninstallNext();
        } else {
            removeMissingApps(); //如果不是从系统确认卸载回来的才执行
        }
    }

    /**
     * Sets the same enabled state as on the uninstall tab, although the button is hidden on this
     * page.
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
     * Sorts in place and refreshes the adapter once setupList has built it; the sortMode field is
     * left unchanged.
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
        // Hidden on this page; updateDeleteButton still sets its enabled state.
        mDeleteButton.setVisibility(View.GONE);
        // Created on the main thread so the list is built there once the background scan posts its
        // message.
        handler = new UpdateHandler(getActivity());
        createLoadingDialog();

        //获取应用程序列表
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Runs off the main thread; message 0 passes control back to UpdateHandler.
                appInfos = FileScanner.listUserApps(getActivity());
                handler.sendEmptyMessage(0);
            }
        }).start();
        return view;
    }

    // 异步处理
    public class UpdateHandler extends Handler {
        public WeakReference<Activity> activityWeakReference;

        public UpdateHandler(Activity activity) {
            activityWeakReference = new WeakReference<Activity>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            final Activity activity = activityWeakReference.get();
            // Nothing is built once the activity is gone or destroyed.
            if (activity != null && !activity.isDestroyed()) {
                finishLoading(RestAppFragment1.this);
                showList(RestAppFragment1.this);
            }
        }
    }

    public static void finishLoading(RestAppFragment1 fragment) {
        fragment.hideLoading();
    }

    public static void showList(RestAppFragment1 fragment) {
        fragment.setupList();
    }


    // 显示appInfoList
    public final void setupList() {
        // The adapter gets a listener that overrides no methods, so unlike the uninstall tab, this
        // fragment toggles no selection on row taps.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // 在主线程处理数据并更新界面
        adapter = new RestApp1Adapter(getActivity(), appInfos,
                new RestApp1Adapter.RestApp1EmptyListener() {
                });
        recyclerView.setAdapter(adapter);


        // Sorted after setAdapter so sortApps finds the adapter and pushes the new order.
        sortApps(sortMode);
        updateDeleteButton();
    }

    /**
     * Same ordering as the uninstall tab: 0 and 1 are install time descending and ascending, 2 is
     * size descending, and 3 is app name.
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
                    // Swapped arguments give descending order, and Long.compare avoids the
                    // overflow that subtracting could cause.
                    return Long.compare(app2.getInstallTime(), app1.getInstallTime());
                case 1:
                    return Long.compare(app1.getInstallTime(), app2.getInstallTime());
                case 2:
                    return Long.compare(app2.getDataSize(), app1.getDataSize());
                case 3:
                    // Case-sensitive String.compareTo, so uppercase names come before lowercase
                    // ones.
                    return app1.getAppName().compareTo(app2.getAppName());
                default:
                    return 0;
            }
        }
    }

    /**
     * Opens the system uninstall screen for one package from the host activity with request code
     * 0; onResume then calls uninstallNext to check whether the package is gone.
     */
    public void startUninstall(String packageName) {
        Uri packageUri = Uri.parse("package:" + packageName);

        Intent intent = new Intent(Intent.ACTION_DELETE, packageUri);
        //开启Intent 返回运行结果
        getActivity().startActivityForResult(intent, 0);
    }


}
