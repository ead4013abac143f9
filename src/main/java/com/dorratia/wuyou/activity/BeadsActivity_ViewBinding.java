/*
 * Connects BeadsActivity's three bound fields to views looked up by id under the given root view;
 * Utils.findRequiredViewAsType throws, naming the field, when a view is missing or has the wrong
 * type. unbind clears those fields and the target and may succeed only once.
 */
package com.dorratia.wuyou.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bytedance.pangrowthsdk.R;

public class BeadsActivity_ViewBinding implements Unbinder {
  public BeadsActivity target;

  @UiThread
  public BeadsActivity_ViewBinding(BeadsActivity target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.tv_reward = Utils.findRequiredViewAsType(source, R.id.tv_reward, "field 'tv_reward'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BeadsActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.tv_reward = null;
    target.recyclerView = null;
  }
}
