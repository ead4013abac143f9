/*
 * Runs a storage scan screen with animations and a progress percentage. onCreate binds the views,
 * then checks storage permissions and asks for them if missing; once they are held, startScan
 * starts a rotating background and walks every folder under external storage on a worker thread.
 * For each top-level folder the worker posts its index and path to ScanHandler, which runs on the
 * main thread and shows the index as a share of the top-level entry count. At 100% the screen
 * moves to a protect animation, then to a completion layout whose Lottie animation opens
 * CleanCompleteActivity with code 4 and finishes this activity.
 */
package com.talnodex.cleanapp.ui;

import android.Manifest;
import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.talnodex.cleanapp.R;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Arrays;

public class KillVirusActivity extends AppCompatActivity {
    public LinearLayout titleLayout, textLayout;
    public ImageView backButton, bgImage, protectImage;
    public TextView titleText, progressText, folderText;
    public RelativeLayout endLayout;
    public LottieAnimationView endAnimation;
    public ScanHandler handler;
    /**
     * Number of entries directly under external storage, set on the main thread before the worker
     * starts; it is the progress divisor and the value of the end message.
     */
    public int totalCount = 0;

    /**
     * 启动杀毒页面
     *
     * @param context 启动者
     */
    public static void launch(Context context) {
        Intent startVirusKillIntent = new Intent(context, KillVirusActivity.class);
        context.startActivity(startVirusKillIntent);
    }

    public void clickBack(View view){
        onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cleanapp_activity_kill_virus);
        titleLayout = findViewById(R.id.ll_title);
        backButton = findViewById(R.id.img_back);
        titleText = findViewById(R.id.tv_title);
        bgImage = findViewById(R.id.img_bg);
        protectImage = findViewById(R.id.img_protect);
        progressText = findViewById(R.id.tv_progress);
        textLayout = findViewById(R.id.ll_text);
        endLayout = findViewById(R.id.rl_end);
        endAnimation = findViewById(R.id.lav_end);
        folderText = findViewById(R.id.tv_folder);
        handler = new ScanHandler(this);
        // Runs after the views and handler exist, because the scan starts animating and posting
        // messages at once.
        checkPermissionsAndScan();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 0 matches the request made in checkPermissionsAndScan.
        if (requestCode == 0) {
            // Any refusal shows the toast. An empty result, as when the request is
            // interrupted, falls to the re-check, which asks again.
            if (Arrays.stream(grantResults).anyMatch(r -> r != PackageManager.PERMISSION_GRANTED)) {
                Toast.makeText(this, "请同意权限后再试！", Toast.LENGTH_LONG).show();
            } else {
                checkPermissionsAndScan();
            }
        }
    }

    /**
     * 遍历选定路径的文件
     *
     * @param f 指定的路径文件夹的File
     */
    public final void scanSubdirectories(File f) {
        File[] files = f.listFiles();

        // listFiles returns null for an unreadable folder or one that is not a directory, and such
        // folders are skipped.
        if (files == null)
            return;

        // Only directories are followed and no file is opened, so the walk costs only listing;
        // recursion depth equals folder nesting depth.
        for (File file : files) {
            if (file.isDirectory()) {
                //开启递归遍历子文件夹
                scanSubdirectories(file);
            }
        }
    }

    /**
     * 在后台遍历所有文件夹，将进度返回给主线程
     */
    public final void startScan() {
        // The rotation starts before listing, so it runs even when the scan ends at once.
        startRotateAnimation(); //旋转框图动画
        File root = Environment.getExternalStorageDirectory();
        File[] rootFiles = null;
        if (root != null) {
            // A null listing leaves totalCount at 0 and starts no thread; the end message is sent
            // at once, which the handler reads as 100%.
            rootFiles = root.listFiles();
            totalCount = rootFiles == null ? 0 : rootFiles.length;
            if (rootFiles != null) {
                // The anonymous Runnable needs an effectively final variable, so the array is
                // copied to one.
                File[] finalRootFiles = rootFiles;
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // i counts every root entry, including the plain files the isDirectory
                        // test skips, so progress jumps past them: with 10 entries, a folder at
                        // index 4 shows 40%.
                        for (int i = 0; i < finalRootFiles.length; i++) {
                            if (finalRootFiles[i] != null && finalRootFiles[i].isDirectory()) {
                                // Each folder is announced before its subtree is walked, so the
                                // path shown is the folder now being scanned.
                                Message msg = new Message();
                                msg.what = i; //指定path的位置，以供进度变化
                                msg.obj = finalRootFiles[i].getPath(); //指定path的内容，以供显示已扫描文件地址
                                handler.sendMessage(msg);
                                scanSubdirectories(finalRootFiles[i]);
                            }
                        }
                        Message endMsg = new Message();
                        // No index message can reach 100%, since i is below totalCount, so only
                        // this message starts the protect animation; it has no obj, so the last
                        // path stays on screen.
                        endMsg.what = totalCount; //扫描完毕
                        handler.sendMessage(endMsg);
                    }
                }).start();
            } else {
                handler.sendEmptyMessage(0);
            }
        }
    }

    /**
     * 权限检测
     */
    public final void checkPermissionsAndScan() { //Android 6.0开始的动态权限，这里进行版本判断
        String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // If either read or write is missing, both are requested together; otherwise the scan
        // starts at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED || checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
            requestPermissions(permissions, 0);  //请求权限
        } else {
            startScan(); //已有权限或系统版本低于23
        }
    }

    /**
     * A non-static inner class, so it writes to the outer activity's views directly. It is built
     * in onCreate with the no-argument Handler constructor, which binds it to the main looper, so
     * handleMessage runs on the UI thread. The weak reference lets it drop updates once the
     * activity is gone.
     */
    public class ScanHandler extends Handler {

        public WeakReference<AppCompatActivity> activityRef;

        public ScanHandler(AppCompatActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // 没有可扫描的文件夹时直接视为完成
            int progress = totalCount == 0 ? 100 : msg.what * 100 / totalCount;
            AppCompatActivity activity = activityRef.get();
            if (activity == null || activity.isDestroyed()) {
                return;
            }
            progressText.setText(progress + "%");
            // Index messages carry a path and the end message carries none, so the emptiness check
            // keeps the last path shown.
            String newFolder = (String) msg.obj;
            if (!TextUtils.isEmpty(newFolder)) {
                folderText.setText(newFolder);
            }
            if (progress >= 100) {
                startProtectAnimation();
            }
        }
    }

    /**
     * 执行保护动画
     */
    public final void startProtectAnimation() {
        // Hides the progress text and replaces the looping rotation with the scan rotation.
        textLayout.setVisibility(View.GONE);
        bgImage.clearAnimation();
        bgImage.setImageResource(R.drawable.cleanapp_kill_virus_bg_1);
        protectImage.setImageResource(R.drawable.cleanapp_kill_virus_protect_1);
        Animation rotateAnimation = AnimationUtils.loadAnimation(this, R.anim.cleanapp_scan_rotate_anim);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        bgImage.startAnimation(rotateAnimation);

        // Grows the shield from 10% to full size around its centre over 1.5 seconds; fillAfter
        // keeps the full size, and the end of the animation shows the completion view.
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.1f, 1f, 0.1f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(1500);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                showEndView();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        protectImage.startAnimation(scaleAnimation);
    }

    /**
     * 显示杀毒完成页
     */
    public final void showEndView() {
        // setStatusBarColor exists only from API 21, so older versions keep the default bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.cleanapp_blue_color));
        }
        backButton.setImageResource(R.drawable.cleanapp_ic_baseline_arrow_back_black_24);
        titleText.setTextColor(getResources().getColor(R.color.white_color));
        titleLayout.setBackgroundColor(getResources().getColor(R.color.cleanapp_blue_color));
        endLayout.setVisibility(View.VISIBLE);
        // The listener is added before playback; when the animation ends, it opens the completion
        // screen and closes this one, so back does not return here.
        endAnimation.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                CleanCompleteActivity.startWithCleanCode(KillVirusActivity.this, 4);
                finish();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        endAnimation.playAnimation();
    }

    /**
     * 背景旋转动画
     */
    public final void startRotateAnimation() {
        // The animation is loaded fresh on each call and replaces any animation already running on
        // bgImage.
        Animation rotateAnimation = AnimationUtils.loadAnimation(KillVirusActivity.this, R.anim.cleanapp_rotate_anim);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        bgImage.startAnimation(rotateAnimation);
    }

}
