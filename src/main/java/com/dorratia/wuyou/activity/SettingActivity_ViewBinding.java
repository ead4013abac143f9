/*
 * Connects SettingActivity to its layout. The constructor looks up each required view, stores ten
 * of them in the activity's fields and attaches a debouncing click listener to eleven clickable
 * views, each calling clickViews. The binding keeps those eleven views in its own fields so unbind
 * can detach their listeners. unbind clears the activity's fields and every listener, and a second
 * call throws.
 */
package com.dorratia.wuyou.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorratia.wuyou.R;
import com.dorratia.wuyou.base.BaseActivity_ViewBinding;

public class SettingActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * The bound activity; null after unbind, which marks the binding as cleared.
   */
  public SettingActivity target;

  /**
   * Each of these eleven fields holds one clickable view so unbind can remove its listener and
   * drop the reference.
   */
  public View view2131232496;

  public View view2131232552;

  public View view2131232623;

  public View view2131232293;

  public View view2131232298;

  public View view2131231110;

  public View view2131232302;

  public View view2131232305;

  public View view2131232299;

  public View view2131232281;

  public View view2131232297;

  /**
   * Runs on the UI thread after the base binding; a lookup fails at once, naming the field or
   * method, if the layout lacks a required view.
   */
  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    super(target, source);

    this.target = target;

    // Reused for each view that needs both a field and a listener.
    View view;
    target.img_head = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'img_head'", ImageView.class);
    target.img_vipMarker = Utils.findRequiredViewAsType(source, R.id.img_vipMarker, "field 'img_vipMarker'", ImageView.class);
    // Views that are both field and click target are found once as View, cast for the field and
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_auto, "field 'tv_auto' and method 'clickViews'");
    target.tv_auto = Utils.castView(view, R.id.tv_auto, "field 'tv_auto'", TextView.class);
    view2131232496 = view;
    // The debouncing listener suppresses rapid repeat clicks before forwarding to clickViews.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickViews(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hand, "field 'tv_hand' and method 'clickViews'");
    target.tv_hand = Utils.castView(view, R.id.tv_hand, "field 'tv_hand'", TextView.class);
    view2131232552 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickViews(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setText, "field 'tv_setText' and method 'clickViews'");
    target.tv_setText = Utils.castView(view, R.id.tv_setText, "field 'tv_setText'", TextView.class);
    view2131232623 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickViews(p0);
      }
    });
    // These three are display-only and get no listener.
    target.tv_contactNo = Utils.findRequiredViewAsType(source, R.id.tv_contactNo, "field 'tv_contactNo'", TextView.class);
    target.img_switch = Utils.findRequiredViewAsType(source, R.id.img_switch, "field 'img_switch'", ImageView.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_loginOut, "field 'rl_loginOut' and method 'clickViews'");
    target.rl_loginOut = Utils.castView(view, R.id.rl_loginOut, "field 'rl_loginOut'", RelativeLayout.class);
    view2131232293 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickViews(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_register, "field 'rl_register' and method 'clickViews'");
    target.rl_register = Utils.castView(view, R.id.rl_register, "field 'rl_register'", RelativeLayout.class);
    view2131232298 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickViews(p0);
      }
    });
    // Click-only views get no activity field; only the binding keeps them.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'clickViews'");
    view2131231110 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickViews(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_suggestion, "method 'clickViews'");
    view2131232302 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickViews(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_protocol, "method 'clickViews'");
    view2131232305 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickViews(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_privacy, "method 'clickViews'");
    view2131232299 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickViews(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_contact_copy, "method 'clickViews'");
    view2131232281 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickViews(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_switch, "method 'clickViews'");
    view2131232297 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickViews(p0);
      }
    });
  }

  /**
   * May be called once; the null check on target makes a second call throw instead of failing on
   * nulled views.
   */
  @Override
  public void unbind() {
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding reads as unbound before anything else is released.
    this.target = null;

    // After this the activity's bound fields are null, which is why fetchUserInfo checks img_head
    // before redrawing.
    target.img_head = null;
    target.img_vipMarker = null;
    target.tv_auto = null;
    target.tv_hand = null;
    target.tv_setText = null;
    target.tv_contactNo = null;
    target.img_switch = null;
    target.frameLayout = null;
    target.rl_loginOut = null;
    target.rl_register = null;

    // Detaching each listener stops the views from calling back into the released activity.
    view2131232496.setOnClickListener(null);
    view2131232496 = null;
    view2131232552.setOnClickListener(null);
    view2131232552 = null;
    view2131232623.setOnClickListener(null);
    view2131232623 = null;
    view2131232293.setOnClickListener(null);
    view2131232293 = null;
    view2131232298.setOnClickListener(null);
    view2131232298 = null;
    view2131231110.setOnClickListener(null);
    view2131231110 = null;
    view2131232302.setOnClickListener(null);
    view2131232302 = null;
    view2131232305.setOnClickListener(null);
    view2131232305 = null;
    view2131232299.setOnClickListener(null);
    view2131232299 = null;
    view2131232281.setOnClickListener(null);
    view2131232281 = null;
    view2131232297.setOnClickListener(null);
    view2131232297 = null;

    // The base binding is released last.
    super.unbind();
  }
}
