/*
 * Connects MenuActivity's fields to views under a given root, wires img_vip's click to clickVip,
 * and undoes all of it in unbind. The constructor needs the layout already in place, because each
 * lookup requires its view to exist.
 */
package com.dorratia.wuyou;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MenuActivity_ViewBinding implements Unbinder {
  public MenuActivity target;

  /**
   * Kept so unbind can detach the click listener after the target's field is cleared.
   */
  public View imgVipView;

  @UiThread
  public MenuActivity_ViewBinding(final MenuActivity target, View source) {
    this.target = target;

    View view;
    target.gv_menu = Utils.findRequiredViewAsType(source, R.id.gv_menu, "field 'gv_menu'", GridView.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
    // Looked up once with a message naming both the field and the method, because the same view
    // serves both; it is then cast for the field.
    view = Utils.findRequiredView(source, R.id.img_vip, "field 'img_vip' and method 'clickVip'");
    target.img_vip = Utils.castView(view, R.id.img_vip, "field 'img_vip'", ImageView.class);
    imgVipView = view;
    // The debouncing listener suppresses rapid repeat taps before clickVip is called.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickVip(clicked);
      }
    });
    target.rl_vip = Utils.findRequiredViewAsType(source, R.id.rl_vip, "field 'rl_vip'", RelativeLayout.class);
    target.vip_close = Utils.findRequiredView(source, R.id.vip_close, "field 'vip_close'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MenuActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gv_menu = null;
    target.frameLayout = null;
    target.img_vip = null;
    target.rl_vip = null;
    target.vip_close = null;

    imgVipView.setOnClickListener(null);
    imgVipView = null;
  }
}
