/*
 * Wires ResultActivity's annotated fields and its back-button click to views under the given root,
 * failing at once if a required id is missing or has the wrong type, and clears those references
 * again on unbind.
 */
package com.dorratia.wuyou.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bytedance.pangrowthsdk.R;

public class ResultActivity_ViewBinding implements Unbinder {
  private ResultActivity target;

  private View backView;

  @UiThread
  public ResultActivity_ViewBinding(final ResultActivity target, View source) {
    this.target = target;

    View view;
    target.imageView = Utils.findRequiredViewAsType(source, R.id.img_snapshot, "field 'imageView'", ImageView.class);
    target.ll_count = Utils.findRequiredViewAsType(source, R.id.ll_count, "field 'll_count'", LinearLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'clickView'");
    backView = view;
    // ButterKnife's debouncing listener drops rapid repeated clicks before clickView applies its
    // own one-second check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // Built in id order tv_num1 to tv_num3, which gives the indices 0 to 2 that the activity
    // relies on.
    target.textViews = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.tv_num1, "field 'textViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_num2, "field 'textViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_num3, "field 'textViews'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    ResultActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.ll_count = null;
    target.viewPager = null;
    target.textViews = null;

    // Removing the listener stops the back view from keeping a reference to the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
