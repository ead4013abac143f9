/*
 * Binds TakePhotoActivity's views the ButterKnife way. The constructor looks up two fields and
 * four clickable views in source and assigns the fields to the activity. Each of the four views
 * sends clicks to clickView, which tells them apart by view id. unbind undoes all of this and may
 * run only once.
 */
package com.dorratia.wuyou.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bytedance.pangrowthsdk.R;
import com.google.android.material.tabs.TabLayout;

public class TakePhotoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and uses that to detect a second call.
   */
  private TakePhotoActivity target;

  /**
   * The four click views are held only so unbind can detach their listeners.
   */
  private View pickView;

  private View switchView;

  private View takeView;

  private View backView;

  @UiThread
  public TakePhotoActivity_ViewBinding(final TakePhotoActivity target, View source) {
    this.target = target;

    View view;
    // The string names the bound member in the error raised when the id is missing or the view has
    // the wrong type.
    target.img_tip = Utils.findRequiredViewAsType(source, 2131231147, "field 'img_tip'", ImageView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, 2131232402, "field 'tabLayout'", TabLayout.class);
    view = Utils.findRequiredView(source, 2131232546, "method 'clickView'");
    pickView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before clickView, which also applies
    // its own 1000 ms guard.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
    view = Utils.findRequiredView(source, 2131232505, "method 'clickView'");
    switchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
    view = Utils.findRequiredView(source, 2131230998, "method 'clickView'");
    takeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "method 'clickView'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TakePhotoActivity target = this.target;
    // Calling unbind a second time throws instead of repeating the clean-up.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_tip = null;
    target.tabLayout = null;

    // Removing the listeners drops the views' references to the activity held through clickView.
    pickView.setOnClickListener(null);
    pickView = null;
    switchView.setOnClickListener(null);
    switchView = null;
    takeView.setOnClickListener(null);
    takeView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
