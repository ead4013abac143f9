/*
 * Connects MineFragment to its inflated layout. The constructor looks up each required view,
 * stores the typed views in the fragment's fields, and gives every clickable view a debouncing
 * listener that forwards to clickViews; the clickable views are also kept here. Unbind clears the
 * fragment's fields, removes those listeners and drops the kept views, and throws if called a
 * second time.
 */
package com.dorratia.wuyou.fragment;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorratia.wuyou.R;

public class MineFragment_ViewBinding implements Unbinder {
  public MineFragment target;

  /**
   * These fields keep each view that got a listener so unbind can remove it; the listeners capture
   * the fragment, so removing them drops that reference.
   */
  public View registerView;
  public View loginOutView;
  public View nicknameView;
  public View goVipView;
  public View suggestionView;
  public View privacyPolicyView;
  public View userAgreementView;
  public View callPhoneView;
  public View settingView;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout; the description names the field
    // and method for that error.
    view = Utils.findRequiredView(source, R.id.rl_register, "field 'rl_register' and method 'clickViews'");
    target.rl_register = Utils.castView(view, R.id.rl_register, "field 'rl_register'", RelativeLayout.class);
    registerView = view;
    // ButterKnife's debouncing listener drops a second tap that arrives before the first has been
    // handled, so dialogs and activities are not opened twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickViews(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_loginOut, "field 'tv_loginOut' and method 'clickViews'");
    target.tv_loginOut = Utils.castView(view, R.id.tv_loginOut, "field 'tv_loginOut'", TextView.class);
    loginOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickViews(clicked);
      }
    });
    // Views with no click handler get only a typed lookup and are not kept here.
    target.gv_vipTips = Utils.findRequiredViewAsType(source, R.id.gv_vipTips, "field 'gv_vipTips'", GridView.class);
    target.img_vipMarker = Utils.findRequiredViewAsType(source, R.id.img_vipMarker, "field 'img_vipMarker'", ImageView.class);
    // tv_nickname is forwarded to clickViews like the others, where no case matches its id.
    view = Utils.findRequiredView(source, R.id.tv_nickname, "field 'tv_nickname' and method 'clickViews'");
    target.tv_nickname = Utils.castView(view, R.id.tv_nickname, "field 'tv_nickname'", TextView.class);
    nicknameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickViews(clicked);
      }
    });
    target.img_head = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'img_head'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_goVip, "field 'tv_goVip' and method 'clickViews'");
    target.tv_goVip = Utils.castView(view, R.id.tv_goVip, "field 'tv_goVip'", TextView.class);
    goVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickViews(clicked);
      }
    });
    // This row is bound only for clicks; the fragment has no field for it.
    view = Utils.findRequiredView(source, R.id.rl_suggestion, "method 'clickViews'");
    suggestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickViews(clicked);
      }
    });
    // The view is stored in userAgreementView; clickViews opens WebViewActivity with type 0 for
    // it.
    view = Utils.findRequiredView(source, R.id.rl_agreement, "method 'clickViews'");
    userAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickViews(clicked);
      }
    });
    // The view is stored in privacyPolicyView; clickViews opens WebViewActivity with type 1 for
    // it.
    view = Utils.findRequiredView(source, R.id.rl_warranty, "method 'clickViews'");
    privacyPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickViews(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_call, "method 'clickViews'");
    callPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickViews(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_setting, "method 'clickViews'");
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickViews(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // target is nulled before anything else, so a repeated unbind fails here instead of touching
    // views already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_register = null;
    target.tv_loginOut = null;
    target.gv_vipTips = null;
    target.img_vipMarker = null;
    target.tv_nickname = null;
    target.img_head = null;
    target.tv_goVip = null;

    // Each listener is removed before its view is dropped, so a later tap on a view that still
    // exists does not reach the unbound fragment.
    registerView.setOnClickListener(null);
    registerView = null;
    loginOutView.setOnClickListener(null);
    loginOutView = null;
    nicknameView.setOnClickListener(null);
    nicknameView = null;
    goVipView.setOnClickListener(null);
    goVipView = null;
    suggestionView.setOnClickListener(null);
    suggestionView = null;
    privacyPolicyView.setOnClickListener(null);
    privacyPolicyView = null;
    userAgreementView.setOnClickListener(null);
    userAgreementView = null;
    callPhoneView.setOnClickListener(null);
    callPhoneView = null;
    settingView.setOnClickListener(null);
    settingView = null;
  }
}
