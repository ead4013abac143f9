/*
 * Animates a number shown as text with two decimal places. ObjectAnimator drives the "number"
 * property through getNumber and setNumber, and each frame setNumber reformats the text.
 * animateNumber sets the format before it starts the animator, so setNumber depends on it having
 * been called first.
 */
package com.talnodex.cleanapp.utils;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.TextView;

import androidx.annotation.Nullable;

@SuppressLint("AppCompatCustomView")  
public class MyCountNumberView extends TextView {  
  
    public MyCountNumberView(Context context, @Nullable AttributeSet attrs) {  
        super(context, attrs);  
        init(context);  
    }  
  
    public final void init(Context context) {  
  
    }  
  
    public String numberFormat;  
    public float number;  
  
    public void animateNumber(final float start, final float end, long duration, Animator.AnimatorListener listener) {  
        // With this format, 3.14159 shows as "3.14" and 0.5 shows as "0.50".
        numberFormat = "%1$01.2f"; //定义数据格式也就是保留两位小数  
        // The property name "number" makes the animator call setNumber on each frame, so that name
        // and the setter must stay in step.
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, "number", start, end);
        animator.setDuration(duration);  
        animator.setStartDelay(0);  
        animator.setInterpolator(new AccelerateDecelerateInterpolator());		//带有加速和减速效果的差值器
        animator.addListener(listener);  
        animator.start();  
    }  
  
    public float getNumber() {  
        return number;  
    }  
  
    public void setNumber(float number) {  
        this.number = number;  
        // This runs on every animation frame, so the text follows the animated value as it moves
        // from start to end.
        setText(String.format(numberFormat, number));  
    }  
}
