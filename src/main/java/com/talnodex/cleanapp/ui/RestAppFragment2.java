/*
 * Lists APK files found by FileScanner.findApkFiles on the APK tab and deletes the checked ones
 * from storage. Unlike the app tabs, the scan runs synchronously in onCreateView through
 * setupList, so there is no handler or loading dialog. Row taps toggle a file's checked flag and
 * refresh the delete button, whose label shows the total size of the checked files. deleteSelected
 * removes those files and their rows, and sortApps lets RestAppViewPagerAdapter reorder the list
 * with the activity's sort choice.
 */
package com.talnodex.cleanapp.ui;

import android.os.Bundle;
import android.text.format.Formatter;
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

import app.cleaner.FileScanner;
import app.junk.model.FileItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class RestAppFragment2 extends Fragment {
    public ArrayList<FileItem> appFiles;
    public RecyclerView recyclerView;
    public TextView mDeleteButton;
    public TextView noDataView;
    public RestApp2Adapter adapter;
    /**
     * Mode that setupList sorts with; sortApps does not change it.
     */
    public int sortMode = 1;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.cleanapp_fragment_rest_app_apk, null);
        recyclerView = view.findViewById(R.id.recycleView);
        mDeleteButton = view.findViewById(R.id.tv_delete);
        noDataView = view.findViewById(R.id.tv_noData);
        mDeleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteSelected();
            }
        });
        // Called before the view is returned, so the file scan runs on the main thread while the
        // page is being created.
        setupList();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Sorts appFiles in place and refreshes the adapter if it exists;
     * RestAppViewPagerAdapter.applySort calls it.
     */
    public void sortApps(int sortMode) {
        Collections.sort(appFiles, new SortComparator(sortMode));
        if (adapter != null) {
            adapter.setItems(appFiles); // 刷新显示
        }
    }

    //执行删除
    public void deleteSelected() {
        // Each checked file is deleted from storage and its row removed, with i stepped back so
        // the row that moves into index i is still examined.
        for (int i = 0; i < appFiles.size(); i++) {
            if (appFiles.get(i).isChecked()) {

                File fileToDelete = new File(appFiles.get(i).getPath());
                fileToDelete.delete();

                appFiles.remove(i);
                i--;
            }
        }
        // The adapter and button are refreshed once after the loop, not after each removal.
        adapter.setItems(appFiles);
        updateDeleteButton();
    }

    public static void refreshSizeLabel(RestAppFragment2 fragment) {
        fragment.updateDeleteButton();
    }


    // 显示appInfoList
    public final void setupList() {
        // Each run of setupList rebuilds the list from a new scan.
        appFiles = FileScanner.findApkFiles();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // 在主线程处理数据并更新界面
        adapter = new RestApp2Adapter(getActivity(), appFiles, new RestApp2Adapter.RestApp2ChooseListener() {
            @Override
            public void onChoose(int position) {
                // Toggles the checked flag, redraws that row and recomputes the size label.
                if (appFiles.get(position).isChecked()) {
                    appFiles.get(position).setChecked(false);
                } else {
                    appFiles.get(position).setChecked(true);
                }
                //更新某一个
                RestAppFragment2.this.adapter.notifyItemChanged(position);
                refreshSizeLabel(RestAppFragment2.this);
            }
        });
        recyclerView.setAdapter(adapter);
        // A null or empty result shows the no-data view, and sorting is skipped.
        if (appFiles == null || appFiles.size() == 0) {
            noDataView.setVisibility(View.VISIBLE);
        } else {
            sortApps(sortMode);
            noDataView.setVisibility(View.GONE);
        }
        updateDeleteButton();
    }

    /**
     * Sums the sizes of checked files into the label and enables the button only for a positive
     * total. Example: checked files of 2,048 and 0 bytes give 2,048 and an enabled button, while a
     * single checked 0-byte file gives 0 and a disabled one.
     */
    public final void updateDeleteButton() {
        long selectedSize = 0;
        for (int i = 0; i < appFiles.size(); i++) {
            if (appFiles.get(i).isChecked()) {
                selectedSize += appFiles.get(i).getSize();
            }
        }
        mDeleteButton.setText("删除（" + Formatter.formatFileSize(getActivity(), selectedSize) + "）");
        mDeleteButton.setEnabled(selectedSize > 0);
    }

    /**
     * Order by type, as SortPopup sends it: 0 is newest modified first, 1 is oldest first, 2 is
     * file size largest first, and 3 is name A to Z. Any other type keeps the current order.
     */
    public class SortComparator implements Comparator {
        public int type;

        public SortComparator(int type) {
            this.type = type;
        }

        @Override
        public int compare(Object o1, Object o2) {
            FileItem file1 = (FileItem) o1;
            FileItem file2 = (FileItem) o2;
            switch (type) {
                case 0:
                    // Swapped arguments give newest first, and Long.compare avoids the overflow
                    // that subtracting could cause.
                    return Long.compare(file2.getModifiedTime(), file1.getModifiedTime());
                case 1:
                    return Long.compare(file1.getModifiedTime(), file2.getModifiedTime());
                case 2:
                    return Long.compare(file2.getSize(), file1.getSize());
                case 3:
                    // Case-sensitive, so "Zip.apk" sorts before "app.apk".
                    return file1.getName().compareTo(file2.getName());
                default:
                    return 0;
            }
        }
    }

}
