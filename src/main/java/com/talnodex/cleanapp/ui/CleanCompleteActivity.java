/*
 * Shows the result of a finished cleaning run, chosen by the integer cleanCode from the launching
 * intent. Codes 0 and 5 may measure and delete files, and codes 2 and 4 read and reset values kept
 * by CleanDataStore. onCreate binds the views, runs showResultForCode and then showDeepCleanSize.
 * For codes 0, 2 and 5 the result plays as a chain: the step 1 counter counts up to cleanedSize,
 * its end callback starts the step 2 Lottie animation, whose end starts step 3, whose end shows
 * the end layout and sends the inner-ad broadcast. Code 4 skips the chain and shows the end layout
 * at once.
 */
package com.talnodex.cleanapp.ui;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.format.Formatter;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.talnodex.cleanapp.R;
import com.talnodex.cleanapp.utils.MyCountNumberView;

import app.junk.model.LongRange;
import app.cleaner.BroadcastUtils;
import app.cleaner.CleanDataStore;
import app.cleaner.DecimalMath;
import app.cleaner.FileScanner;

import java.io.File;
import java.util.ArrayList;
import java.util.Random;

public class CleanCompleteActivity extends AppCompatActivity {

    public MyCountNumberView sizeCounter;
    public RelativeLayout step1Layout;
    public LinearLayout step2Layout;
    public LottieAnimationView step2Animation;
    public TextView step2Tip;
    public LinearLayout step3Layout;
    public LottieAnimationView step3Animation;
    public TextView step3Tip;
    public LinearLayout endLayout;
    public TextView endTip;

    public boolean shouldCleanCache = false; // 默认不清理缓存文件
    public boolean shouldCleanOther = false; // 默认不清理 Other
    /**
     * Size shown by the counter and the tips. It is in MB for codes 0 and 2, but for code 5 it is
     * the number part of the formatted size, in whatever unit rubbishUnit shows.
     */
    public double cleanedSize = 0;

    public RelativeLayout deepCleanLayout;
    public TextView deepSizeText;
    public TextView title;
    public LinearLayout otherFunLayout;
    public RelativeLayout killVirusLayout;
    public RelativeLayout cleanRubbishLayout;
    public TextView endTitle;
    public TextView rubbishUnit;
    /**
     * Selects the branch in showResultForCode. Any value other than 0, 2, 4 or 5 only hides
     * cleanRubbishLayout and starts no animation, so step 1 stays on screen.
     */
    public int cleanCode = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On API 21 and later the content is laid out under a transparent status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        setContentView(R.layout.cleanapp_activity_clean_complate);

        //获取所有布局，动画，数字组件
        sizeCounter = findViewById(R.id.tv_step1Size);
        step1Layout = findViewById(R.id.rl_step1);

        step2Layout = findViewById(R.id.ll_step2);
        step2Animation = findViewById(R.id.lav_step2);
        step2Tip = findViewById(R.id.tv_step2Tip);

        step3Layout = findViewById(R.id.ll_step3);
        step3Animation = findViewById(R.id.lav_step3);
        step3Tip = findViewById(R.id.tv_step3Tip);

        endLayout = findViewById(R.id.ll_end);
        endTip = findViewById(R.id.tv_endTip);
        deepCleanLayout = findViewById(R.id.rl_deepClean);
        deepSizeText = findViewById(R.id.tv_deepSize);
        title = findViewById(R.id.tv_title);
        otherFunLayout = findViewById(R.id.ll_otherFun);

        killVirusLayout = findViewById(R.id.rl_killVirus);
        cleanRubbishLayout = findViewById(R.id.rl_cleanRubbish);
        endTitle = findViewById(R.id.tv_endTitle);
        rubbishUnit = findViewById(R.id.tv_rubbishUnit);

        // 判断清理类型：0 微信专清，2 抖音专清，4 病毒查杀，5 垃圾清理
        if (getIntent().getExtras()!= null){
            // The true defaults apply only when extras exist but the key is absent, as after
            // startWithCleanCode. With no extras at all, both fields keep false.
            shouldCleanCache = getIntent().getExtras().getBoolean("cleanCache", true);
            shouldCleanOther = getIntent().getExtras().getBoolean("cleanOther", true);
            // startWithCacheAndOther puts no code, so that path lands on 0.
            cleanCode = getIntent().getExtras().getInt("cleanCode", 0);
        }
        showResultForCode();
        // Runs after showResultForCode, so for code 0 the remaining size is measured once the
        // cache deletions there have finished.
        showDeepCleanSize();
    }

    public void clickDeepClean(View view) {
        // Hands off to the scan screen with argument 0 and closes this result screen, so back does
        // not return to it.
        CleanActivity.startScan(this, 0);
        finish();
    }


    public void clickBack(View view) {
        onBackPressed();
    }

    public void clickKillVirus(View view) {
        startActivity(new Intent(this, KillVirusActivity.class));
        finish();
    }

    public void clickCleanRubbish(View view) {
        // Opens a new instance of this screen in code 5 and finishes this one.
        startWithCleanCode(this,5);
        finish();
    }

    /**
     * 显示还可深度清理的大小
     */
    public final void showDeepCleanSize() {
        if (cleanCode == 0){
            // 计算深度清理垃圾大小
            long deepCleanSize = FileScanner.totalSize(FileScanner.findWeChatMediaGroups());
            // The deep-clean prompt is hidden when the scan finds nothing.
            if (deepCleanSize == 0) {
                deepCleanLayout.setVisibility(View.GONE);
            } else {
                deepCleanLayout.setVisibility(View.VISIBLE);
                String deepCleanSizeResult = "还有 "
                        + Formatter.formatFileSize(this, deepCleanSize)
                        + " 可清理";
                deepSizeText.setText(deepCleanSizeResult);
            }
        }else {
            deepCleanLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 根据 CleanCode 来决定显示内容
     */
    public final void showResultForCode() {
        //统一隐藏 cleanRubbishLayout,恢复到初始状态
        cleanRubbishLayout.setVisibility(View.GONE);
        switch (cleanCode) {
            case 2: // 抖音专清
                title.setText("抖音专清");
                otherFunLayout.setVisibility(View.VISIBLE);
                // The start field of the stored range holds the size in MB. It is read, then
                // zeroed and stamped with the current time before saving, so the next visit reads
                // 0 unless a new value is stored in between.
                LongRange dySizeRange = CleanDataStore.loadDouYinData(this);
                double dySize = dySizeRange.getStart() ;
                dySizeRange.setStart(0);
                dySizeRange.setEnd(System.currentTimeMillis());
                CleanDataStore.saveDouYinData(this, dySizeRange);
                dySize = DecimalMath.multiply2(dySize, 1.0);
                cleanedSize = dySize;
                step2Tip.setText("清理垃圾" + dySize + "MB,清理碎片" + 0 + "个");
                step3Tip.setText("清理 " + dySize + "MB");
                endTip.setText("清理 " + dySize + "MB");
                // Fixed 3 s count, whatever the size.
                animateCountTo(3000);
                break;
            case 4:  // 病毒查杀
                title.setText("病毒查杀");
                // This code has no counter: the end screen is shown directly, so the step chain
                // never runs.
                step1Layout.setVisibility(View.GONE);
                endLayout.setVisibility(View.VISIBLE);
                otherFunLayout.setVisibility(View.VISIBLE);
                killVirusLayout.setVisibility(View.GONE);
                cleanRubbishLayout.setVisibility(View.VISIBLE);
                endTitle.setText("已完成病毒查杀");
                endTip.setText("持续为您手机保驾护航");

                LongRange dataVirus = CleanDataStore.loadVirusData(this);
                if (dataVirus == null){
                    dataVirus = new LongRange();
                }
                // Stores 0 or 1 as the start value, together with the current time as the end.
                dataVirus.setStart(new Random().nextInt(2));
                dataVirus.setEnd(System.currentTimeMillis());
                CleanDataStore.saveVirusData(this, dataVirus);

                // Sent here because the step 3 end callback, which sends it for the other codes,
                // never runs for this code.
                BroadcastUtils.sendShowInnerAd(this);
                break;
            case 5: // 垃圾清理
                title.setText("垃圾清理");
                otherFunLayout.setVisibility(View.VISIBLE);
                cleanRubbishLayout.setVisibility(View.GONE);
                // 计算缓存文件大小
                ArrayList<File> cachedFiles = FileScanner.findCachedApkFiles(this);
                // Total in bytes, summed before anything is deleted, so the report reflects what
                // was there.
                long size = 0;
                if (cachedFiles != null) {
                    for (int ii = 0; ii<cachedFiles.size();ii++) {
                        size += FileScanner.sizeOf(cachedFiles.get(ii)); // 单位字节
                        System.out.println("待清理文件：" + cachedFiles.get(ii).getPath());
                    }
                }
                long rubbishTime = 3000;
                // The number and unit the home shows, e.g. "1.02 MB" ("1,02 MB" where the decimal
                // mark is a comma). If a GB value is 1.5, the count runs 1.5 * 3000 = 4500 ms.
                String total = Formatter.formatFileSize(this, size);
                int space = total.lastIndexOf(' ');
                String unit = total.substring(space + 1);
                // For "1,02 MB" this gives unit "MB" and cleanedSize 1.02. The replace is needed
                // because parseDouble accepts only a dot as the decimal mark.
                cleanedSize = Double.parseDouble(total.substring(0, space).replace(',', '.'));
                // Below GB the count always takes 3000 ms; only GB values scale the duration with
                // the size.
                if (unit.equals("GB")){
                    rubbishTime = (long) (cleanedSize * 3000);
                }

                // When the total formats to 0, the file count shows 0 even if empty files were
                // found.
                step2Tip.setText("清理垃圾" + cleanedSize  + unit + ",清理垃圾" + (cleanedSize==0 ? 0 : cachedFiles.size()) + "个");
                step3Tip.setText("清理 " + cleanedSize  + unit);
                endTip.setText("清理 " + cleanedSize  + unit);
                rubbishUnit.setText(unit);
                // The counter runs asynchronously, so the deletions below happen at once while it
                // is still animating.
                animateCountTo(rubbishTime);
                // 清理文件
                if (cachedFiles!=null) {
                    for (int j=0;j<cachedFiles.size();j++) {
                        FileScanner.deleteRecursive(cachedFiles.get(j));
                    }
                }
                break;
            case 0:  // 微信专清
                title.setText("微信专清");
                otherFunLayout.setVisibility(View.GONE);
                double cacheSize = 0;
                double otherSize = 0;
                if (shouldCleanCache){
                    // 计算缓存文件大小
                    ArrayList<File> files = FileScanner.findMicroMsgEntries();
                    if (files != null) {
                        // Each entry is measured before it is deleted in the same pass, so its
                        // bytes are counted.
                        for (int k=0;k<files.size();k++) {
                            cacheSize += FileScanner.sizeOf(files.get(k));
                            FileScanner.deleteRecursive(files.get(k));
                        }
                    }
                }
                if (shouldCleanOther){
                    // As in code 2, the stored start value is taken as a size in MB and reset to 0
                    // with the current time, so it is reported only once.
                    LongRange otherRange = CleanDataStore.loadOtherData(this);
                    if (otherRange == null){
                        otherRange = new LongRange();
                    }
                    otherSize = otherRange.getStart();
                    otherRange.setStart(0);
                    otherRange.setEnd(System.currentTimeMillis());
                    CleanDataStore.saveOtherData(this, otherRange);
                }
                // Converts bytes to MB: 5242880 bytes divided by 1048576 gives 5. The result is
                // then added to otherSize, which is also in MB.
                cacheSize = DecimalMath.divide2(cacheSize, 1048576.0);

                //MB
                cleanedSize = DecimalMath.add2(cacheSize, otherSize); // 单位MB
                cleanedSize = DecimalMath.multiply2(cleanedSize, 1.0);

                // The fragment count is always shown as 0.
                step2Tip.setText("清理垃圾" + cleanedSize + "MB,清理碎片" + 0 + "个");
                step3Tip.setText("清理 " + cleanedSize + "MB");
                endTip.setText("清理 " + cleanedSize + "MB");
                animateCountTo(3000);
                break;
        }
    }

    /**
     * Puts only cleanCode, so the cache and other flags take their true defaults in onCreate.
     */
    public static void startWithCleanCode(Context context, int code) {
        context.startActivity(new Intent(context, CleanCompleteActivity.class)
                .putExtra("cleanCode", code));
    }


    /**
     * Puts no cleanCode, so the screen opens in code 0 with the given flags.
     */
    public static void startWithCacheAndOther(Context context, boolean shouldCleanCache, boolean shouldCleanOther) {
        context.startActivity(new Intent(context, CleanCompleteActivity.class)
                .putExtra("cleanCache", shouldCleanCache)
                .putExtra("cleanOther", shouldCleanOther));
    }

    /**
     * Counts sizeCounter from 0 to cleanedSize over duration ms, so cleanedSize must be set before
     * the call. Only the end callback acts: it hides step 1 and begins step 2.
     */
    public final void animateCountTo(long duration) {
        sizeCounter.animateNumber(0, (float) cleanedSize , duration, new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                step1Layout.setVisibility(View.GONE);
                startStep2(CleanCompleteActivity.this);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    public final void playStep2Animation() {
        step2Layout.setVisibility(View.VISIBLE);
        // The end callback hides step 2 and starts step 3, continuing the chain.
        step2Animation.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                step2Layout.setVisibility(View.GONE);
                startStep3(CleanCompleteActivity.this);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        step2Animation.playAnimation();
    }

    public final void playStep3Animation() {
        step3Layout.setVisibility(View.VISIBLE);
        // The end callback is the last link: it hides step 3, reveals the end layout and sends the
        // inner-ad broadcast.
        step3Animation.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                step3Layout.setVisibility(View.GONE);
                endLayout.setVisibility(View.VISIBLE);

                BroadcastUtils.sendShowInnerAd(CleanCompleteActivity.this);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        step3Animation.playAnimation();
    }

    /**
     * Static wrappers that let the anonymous listeners reach the outer instance's step methods.
     */
    public static void startStep3(CleanCompleteActivity cleanCompleteActivity) {
        cleanCompleteActivity.playStep3Animation();
    }

    public static void startStep2(CleanCompleteActivity cleanCompleteActivity) {
        cleanCompleteActivity.playStep2Animation();
    }
}
