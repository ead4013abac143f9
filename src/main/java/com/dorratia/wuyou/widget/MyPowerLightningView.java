/*
 * Battery indicator built from an inflated layout: a charging icon, a percent label, and five dots
 * inside a background container. onFinishInflate binds the children and fills dots in order, and
 * every other method relies on that. setPowerProgress writes the label and draws the real level.
 * While charging, a Runnable reposted every 25 ms cycles a step counter and redraws the dots as a
 * filling animation, leaving the label unchanged. The loop stops on the first tick after charging
 * turns false, or when the view is detached.
 */
package com.dorratia.wuyou.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorratia.wuyou.R;

import java.util.ArrayList;
import java.util.List;

public class MyPowerLightningView extends RelativeLayout {

    // 充电图标
    public ImageView chargingIcon;
    // 电量圆点容器
    public RelativeLayout batteryLayout;
    // 1级圆点
    public View firstDot;
    // 2级圆点
    public View secondDot;
    // 3级圆点
    public View thirdDot;
    // 4级圆点
    public View fourthDot;
    // 5级圆点
    public View fifthDot;
    // 电量圆点
    public List<View> dots = new ArrayList<>();
    // 电量百分比
    public TextView percentText;

    public MyPowerLightningView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shared across ticks and not reset when charging restarts, so a new loop resumes where the
     * last one stopped.
     */
    public int animationStep = 0;
    public Runnable animationTask = new Runnable() {
        @Override
        public void run() {
            if(charging) {
                // Reposts before updating. The loop ends when a tick finds `charging` false or the
                // view is detached.
                postDelayed(animationTask, 25);
                // Wraps after 120: a step of 120 increments to 121, which exceeds 120 and becomes
                // 0. Steps 101–120 clamp to 100 on the next line, so all dots stay lit for about
                // 20 ticks (500 ms) before the fill restarts.
                animationStep = ++animationStep > 120 ? 0 : animationStep;
                updatePowerLevel(animationStep > 100 ? 100 : animationStep);
            }
        }
    };
    public boolean charging = false;

    public void setCharging(boolean isCharging) {
        // A new loop starts only when charging changes to true; posting while one already runs
        // would start a second chain at double speed.
        if(charging != isCharging) {
            // Compares against the label that setPowerProgress last wrote, so the level should be
            // set first for a full battery to skip the animation.
            if(isCharging && !"100%".equals(percentText.getText().toString())) {
                postDelayed(animationTask, 20);
            }
        }
        // updatePowerLevel picks its charging colours from this icon's visibility, not from the
        // charging field.
        this.charging = isCharging;
        chargingIcon.setVisibility(isCharging ? VISIBLE : GONE);
    }

    // 电量百分比
    public void setPowerProgress(int progress) {
        percentText.setText(progress + "%");
        updatePowerLevel(progress);
    }

    public void updatePowerLevel(int progress) {
        // 映射活跃的圆点
        int activeIndex = progress / 20 - 1;
        activeIndex = activeIndex < 0 ? 0 : activeIndex;
        for(int i=0; i<dots.size(); i++) {
            if(i <= activeIndex) {
                // 充电中
                if(chargingIcon.getVisibility() == VISIBLE) {
                    batteryLayout.setBackground(getResources().getDrawable(R.drawable.ic_ellipse_charging_additional));
                    dots.get(i).setBackground(getResources().getDrawable(R.drawable.ellipse_normal));
                } else {
                    // When not charging, colour follows the level: index 0 (below 40) uses the low
                    // drawables, index 1 (40–59) moderate, and higher indexes normal.
                    if(activeIndex == 0) {
                        batteryLayout.setBackground(getResources().getDrawable(R.drawable.ic_ellipse_low_additional));
                        dots.get(i).setBackground(getResources().getDrawable(R.drawable.ellipse_low));
                    } else if(activeIndex == 1) {
                        batteryLayout.setBackground(getResources().getDrawable(R.drawable.ic_ellipse_normal_additional));
                        dots.get(i).setBackground(getResources().getDrawable(R.drawable.ellipse_moderate));
                    } else {
                        batteryLayout.setBackground(getResources().getDrawable(R.drawable.ic_ellipse_normal_additional));
                        dots.get(i).setBackground(getResources().getDrawable(R.drawable.ellipse_normal));
                    }
                }
            } else {
                // Dots past the active index are drawn inactive. The container keeps whatever
                // background the lit branch set.
                dots.get(i).setBackground(getResources().getDrawable(R.drawable.ellipse_invalid));
            }
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The charging loop ends with the view.
        removeCallbacks(animationTask);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        chargingIcon = findViewById(R.id.power_lightning_iv);
        batteryLayout = findViewById(R.id.battery_layout);

        firstDot = findViewById(R.id.first_dot_iv);
        secondDot = findViewById(R.id.second_dot_iv);
        thirdDot = findViewById(R.id.third_dot_iv);
        fourthDot = findViewById(R.id.fourth_dot_iv);
        fifthDot = findViewById(R.id.fifth_dot_iv);

        // This order maps index 0 to the first dot, and updatePowerLevel lights dots from index 0
        // upward.
        dots.add(firstDot);
        dots.add(secondDot);
        dots.add(thirdDot);
        dots.add(fourthDot);
        dots.add(fifthDot);

        percentText = findViewById(R.id.power_percent_tv);
    }
}
