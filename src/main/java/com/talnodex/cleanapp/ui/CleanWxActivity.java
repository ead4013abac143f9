/*
 * Shows a WeChat cleaning screen with two selectable rows, cache and other data, and a running
 * total in megabytes. onCreate binds views and calls checkPermissionAndLoad, which asks for
 * storage permissions if needed. Once they are granted, loadCleanSizes fills and pre-selects the
 * rows. If neither row has anything, the full scan starts and this screen closes. The click
 * handlers toggle the row selections, recompute the total and, on commit, hand both flags to the
 * completion screen.
 */
package com.talnodex.cleanapp.ui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.talnodex.cleanapp.R;

import app.junk.model.LongRange;
import app.cleaner.DecimalMath;
import app.cleaner.CleanDataStore;
import app.cleaner.FileScanner;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public class CleanWxActivity extends AppCompatActivity {
    public RelativeLayout cacheLayout;
    public RelativeLayout otherLayout;
    public TextView cacheSizeView;
    public TextView otherSizeView;
    public TextView commitView;
    public ImageView cacheCheck;
    public ImageView otherCheck;
    public TextView sizeView;
    /**
     * Both sizes are in megabytes once loadCleanSizes has run; updateTotalSize adds only the
     * selected ones.
     */
    public double cacheSize = 0.0d;
    public double otherSize = 0.0d;

    /**
     * Runs the scan on the caller's thread before deciding. This screen opens only if other data
     * has a non-zero start or the cache entries total at least one byte; otherwise the full scan
     * with code 0 starts instead.
     */
    public static void startIfCleanable(Context context) {
        LongRange otherData = CleanDataStore.loadOtherData(context);
        ArrayList<File> cacheFiles = FileScanner.findMicroMsgEntries();
        long cacheSize = 0;
        if (cacheFiles != null && cacheFiles.size() > 0) {
            for (int i = 0; i < cacheFiles.size(); i++) {
                cacheSize += FileScanner.sizeOf(cacheFiles.get(i));
            }
        }
        if ((otherData != null && otherData.getStart() != 0) || cacheSize != 0) {
            Intent intent = new Intent(context, CleanWxActivity.class);
            context.startActivity(intent);
        } else {
            CleanActivity.startScan(context, 0);
        }
    }

    public void clickBack(View v) {
        onBackPressed();
    }

    public void clickCache(View v) {
        this.cacheCheck.setSelected(!this.cacheCheck.isSelected());
        updateTotalSize();
    }

    /**
     * At least one row must be selected. Both flags are passed on, and finish removes this screen
     * so Back from the completion screen does not return here.
     */
    public void clickCommit(View v) {
        if (this.otherCheck.isSelected() || this.cacheCheck.isSelected()) {
            CleanCompleteActivity.startWithCacheAndOther(this, this.cacheCheck.isSelected(), this.otherCheck.isSelected());
            finish();
            return;
        }
        Toast.makeText(this, "请选择需要清理的项目", Toast.LENGTH_LONG).show();
    }

    public void clickDeepClean(View v) {
        CleanActivity.startScan(this, 0);
    }

    public void clickOther(View v) {
        this.otherCheck.setSelected(!this.otherCheck.isSelected());
        updateTotalSize();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // LAYOUT_FULLSCREEN with LAYOUT_STABLE: with the transparent status bar, the
            // content draws behind it.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        // The layout must be set before the lookups below, and checkPermissionAndLoad comes last
        // because loadCleanSizes writes into these views.
        setContentView(R.layout.cleanapp_activity_clean_before);
        this.sizeView = findViewById(R.id.tv_size);
        this.cacheSizeView = findViewById(R.id.tv_cacheSize);
        this.otherSizeView = findViewById(R.id.tv_otherSize);
        this.commitView = findViewById(R.id.tv_commit);
        this.cacheCheck = findViewById(R.id.img_cacheChoose);
        this.otherCheck = findViewById(R.id.img_otherChoose);
        this.cacheLayout = findViewById(R.id.rl_cache);
        this.otherLayout = findViewById(R.id.rl_other);
        checkPermissionAndLoad();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 0 matches checkPermissionAndLoad. Any refusal shows the toast, and a grant of
        // both goes back through the check, which then loads.
        if (requestCode == 0) {
            if (Arrays.stream(grantResults).anyMatch(r -> r != PackageManager.PERMISSION_GRANTED)) {
                Toast.makeText(this, "请同意权限后再试！", Toast.LENGTH_LONG).show();
            } else {
                checkPermissionAndLoad();
            }
        }
    }

    public final void loadCleanSizes() {
        LongRange otherData = CleanDataStore.loadOtherData(this);
        ArrayList<File> cacheFiles = FileScanner.findMicroMsgEntries();
        if (cacheFiles != null && cacheFiles.size() > 0) {
            for (int i = 0; i < cacheFiles.size(); i++) {
                this.cacheSize += FileScanner.sizeOf(cacheFiles.get(i));
            }
        }
        System.out.println("缓存文件大小：" + this.cacheSize);
        // Turns bytes into megabytes; for example, 5,242,880 bytes become 5.0.
        this.cacheSize = DecimalMath.divide2(this.cacheSize, 1048576.0d);
        // Anything at or under 0.01MB counts as zero and hides the row.
        if (this.cacheSize > 0.01d) {
            this.cacheLayout.setVisibility(View.VISIBLE);
            this.cacheSizeView.setText(this.cacheSize + "MB");
            this.cacheCheck.setSelected(true);
        } else {
            this.cacheSize = 0.0d;
            this.cacheLayout.setVisibility(View.GONE);
        }
        // The stored start value is used as megabytes as it stands, both for the total and for the
        // row text.
        if (otherData != null && otherData.getStart() > 0) {
            this.otherSize = DecimalMath.multiply2(otherData.getStart(), 1.0d);
            this.otherLayout.setVisibility(View.VISIBLE);
            this.otherSizeView.setText(otherData.getStart() + "MB");
            this.otherCheck.setSelected(true);
        } else {
            this.otherLayout.setVisibility(View.GONE);
        }
        // With both rows hidden there is nothing to offer. The full scan starts, this screen
        // finishes, and the return skips updateTotalSize.
        if (this.otherLayout.getVisibility() == View.GONE && this.cacheLayout.getVisibility() == View.GONE) {
            CleanActivity.startScan(this, 0);
            finish();
            return;
        }
        updateTotalSize();
    }

    public final void updateTotalSize() {
        // Only selected rows count. For example, cache 5.0 selected and other 12.0 not selected
        // gives 5.0MB, and the commit button reuses that text.
        this.sizeView.setText(DecimalMath.add2(this.cacheCheck.isSelected() ? this.cacheSize : 0.0d, this.otherCheck.isSelected() ? this.otherSize : 0.0d) + "MB");
        this.commitView.setText("一键清理" + this.sizeView.getText());
    }

    public final void checkPermissionAndLoad() {
        String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // Below API 23 the permissions come with installation, so loading goes ahead directly.
        // From API 23, missing either permission triggers a request with code 0, and loading waits
        // for onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
            requestPermissions(permissions, 0);
        } else {
            loadCleanSizes();
        }
    }
}
