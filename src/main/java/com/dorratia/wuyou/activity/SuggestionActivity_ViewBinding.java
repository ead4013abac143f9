/*
 * Binds SuggestionActivity to its layout. The constructor fills its four view fields and sends
 * taps on tv_commit through a debouncing listener to commit. unbind clears those fields and the
 * listener, and throws if called a second time.
 */
package com.dorratia.wuyou.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorratia.wuyou.R;
import com.dorratia.wuyou.base.BaseActivity_ViewBinding;

public class SuggestionActivity_ViewBinding extends BaseActivity_ViewBinding {
  public SuggestionActivity target;

  /**
   * Holds the submit view so unbind can detach its listener.
   */
  public View view2131232509;

  @UiThread
  public SuggestionActivity_ViewBinding(final SuggestionActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    target.gv_question = Utils.findRequiredViewAsType(source, R.id.gv_question, "field 'gv_question'", GridView.class);
    target.gv_photo = Utils.findRequiredViewAsType(source, R.id.gv_photo, "field 'gv_photo'", GridView.class);
    target.tv_fontSize = Utils.findRequiredViewAsType(source, R.id.tv_fontSize, "field 'tv_fontSize'", TextView.class);
    // The submit view gets no activity field; the lookup fails at once if the layout lacks it.
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'commit'");
    view2131232509 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commit(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SuggestionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_content = null;
    target.gv_question = null;
    target.gv_photo = null;
    target.tv_fontSize = null;

    view2131232509.setOnClickListener(null);
    view2131232509 = null;

    super.unbind();
  }
}
