/*
 * Counts a TextView's shown number from a start value to an end value. animateNumber stores the
 * format and starts an ObjectAnimator on the "number" property. The animator calls setNumber on
 * each frame, and setNumber writes the formatted value as the text. format must be set before
 * setNumber runs, because setNumber formats with it.
 */
package com.dorratia.wuyou.widget;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.TextView;

import androidx.annotation.Nullable;

@SuppressLint("AppCompatCustomView")
public class MyCountNumberView extends TextView {

    public float number;

    public int duration = 1100;

    public String format;

    public MyCountNumberView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void animateNumber(float start, float end, String format) {
        if(TextUtils.isEmpty(format)) {
            // Rounds to a whole number, so 42.7 shows as "43".
            format = "%1$01.0f";
        }
        this.format = format;
        // The animator finds getNumber/setNumber by the name "number" through reflection, so
        // renaming them stops the animation.
        ObjectAnimator anim = ObjectAnimator.ofFloat(this, "number", start, end);
        anim.setDuration(duration);
        // Frames begin one second after start().
        anim.setStartDelay(1000);
        anim.setInterpolator(new AccelerateDecelerateInterpolator());
        anim.start();
    }

    public float getNumber() {
        return number;
    }

    public void setNumber(float number) {
        this.number = number;
        setText(String.format(format, number));
    }
}
