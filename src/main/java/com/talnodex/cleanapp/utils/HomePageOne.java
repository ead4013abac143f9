/*
 * Shows how much space cached APK files take up and sets the clean button's label to match.
 * Without storage permission it shows "?MB" and a permission prompt, and it does not scan.
 * onFinishInflate binds the two text views, so refresh and setCleanListener work only after
 * inflation has finished.
 */
package com.talnodex.cleanapp.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.format.Formatter;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.talnodex.cleanapp.R;

import app.cleaner.FileScanner;

import java.io.File;
import java.util.ArrayList;

public class HomePageOne extends HomePageView {

    public TextView sizeText;
    public TextView cleanButton;

    public HomePageOne(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    //判断是否有存储权限
    public final boolean hasStoragePermission() {
        // Before API 23 (M), permissions are granted at install time, so this returns true. From M
        // on, both the read and the write permission must be granted at runtime.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || (getContext().checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && getContext().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED);
    }

    /*
        检查垃圾文件大小
     */
    public void refresh() {
        // 没有权限时提示获取权限
        if (!hasStoragePermission()) {
            // Returning early here skips the file scan, which could not read the files without
            // permission.
            sizeText.setText("?MB");
            cleanButton.setText("获取权限");
            return;
        }
        // A null result counts as no files, so the total stays 0 and the label shows a formatted
        // zero size.
        ArrayList<File> junkCacheFiles = FileScanner.findCachedApkFiles(getContext());
        long totalSize = 0;
        if (junkCacheFiles != null) {
            for (int i = 0; i < junkCacheFiles.size(); i++) {
                long size = FileScanner.sizeOf(junkCacheFiles.get(i));
                totalSize = totalSize + size;
                System.out.println("待清理文件：" + junkCacheFiles.get(i).getPath());
            }
        }
        // formatFileSize picks a unit that suits the byte count, so small totals show in kB and
        // larger ones in MB or GB, rather than always in MB.
        sizeText.setText(Formatter.formatFileSize(getContext(), totalSize));
        cleanButton.setText("立即清理");
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        sizeText = findViewById(R.id.tv_size);
        cleanButton = findViewById(R.id.tv_clean);
    }

    public void setCleanListener(View.OnClickListener onClickListener) {
        cleanButton.setOnClickListener(onClickListener);
    }

}
