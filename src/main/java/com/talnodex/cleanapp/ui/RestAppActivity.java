package com.talnodex.cleanapp.ui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.clean.ui.SortPopup;

import java.util.Arrays;

public class RestAppActivity extends AppCompatActivity {

    /**
     * Callers should pass an Activity context, because no new-task flag is added to the intent.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, RestAppActivity.class);
        context.startActivity(intent);
    }

    public TabLayout tabLayout;
    public ViewPager viewPager;
    public View markView;
    public RestAppViewPagerAdapter adapter;
    /**
     * Starts at 1, the same default sortMode the pages use, which their comparators treat as
     * oldest first.
     */
    public int sortType = 1;

    public void clickBack(View view) {
        onBackPressed();
    }

    /**
     * Keeps sortType in step with the popup choice and forwards it to every page created so far.
     * adapter stays null until setupViewPager has run, which happens only after storage access is
     * in place; until then there is no page to sort.
     */
    public void clickSort(View view) {
        new SortPopup(this, sortType, markView, new SortPopup.OnSortListener() {
            @Override
            public void onSortSelected(int type) {
                sortType = type;
                if (adapter != null) {
                    adapter.applySort(type);
                }
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.talnodex.cleanapp.R.layout.cleanapp_activity_rest_app);
        tabLayout = findViewById(com.talnodex.cleanapp.R.id.tabLayout);
        viewPager = findViewById(com.talnodex.cleanapp.R.id.viewPager);
        markView = findViewById(com.talnodex.cleanapp.R.id.markView);

        // The pager is built only once storage access is available; until then the tabs have no
        // content.
        checkPermissions();
    }

    /**
     * On API 23 and up, both read and write storage must be granted, or request code 0 is raised
     * and the flow continues in onRequestPermissionsResult. Below 23, permissions are granted at
     * install time, so the pager is built at once.
     */
    public final void checkPermissions() {
        String[] permissions = {
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };//检查哪些权限未授权
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(
                    Manifest.permission.READ_EXTERNAL_STORAGE) !=
                    PackageManager.PERMISSION_GRANTED ||
                    checkSelfPermission(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                            PackageManager.PERMISSION_GRANTED) {
                requestPermissions(permissions, 0);
            } else {
                setupViewPager();
            }
        } else {
            setupViewPager();
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 0) {
            // Runs the full check again instead of building the pager directly; a refusal of either
            // permission ends in the toast instead of a new request.
            if (Arrays.stream(grantResults).allMatch(r -> r == PackageManager.PERMISSION_GRANTED)) {
                checkPermissions();//再次执行权限检测
            } else {
                Toast.makeText(this, "请同意权限后再试！", Toast.LENGTH_LONG).show();
            }
        }
    }

    public final void setupViewPager() {
        adapter = new RestAppViewPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);

        // 将 ViewPager 与 TabLayout 关联，自动同步
        tabLayout.setupWithViewPager(viewPager);
        // A limit of 3 covers every page of this three-tab pager, so all fragments and their
        // loaded lists stay alive while swiping.
        viewPager.setOffscreenPageLimit(3);
    }
}
