/*
 * Fills the three view fields of SuggestionChooseAdapter.ViewHolder from one inflated row and
 * clears them on unbind. textView and img_choose are cast to their widget types, while bottomLine
 * is looked up as a plain View and needs no cast.
 */
package com.dorratia.wuyou.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bytedance.pangrowthsdk.R;

public class SuggestionChooseAdapter$ViewHolder_ViewBinding implements Unbinder {
    public SuggestionChooseAdapter.ViewHolder target;

    @UiThread
    public SuggestionChooseAdapter$ViewHolder_ViewBinding(SuggestionChooseAdapter.ViewHolder viewHolder, View view) {
        // Each lookup throws if the row layout lacks the view; the quoted text only labels that
        // error.
        this.target = viewHolder;
        viewHolder.textView = Utils.findRequiredViewAsType(view, R.id.textView, "field 'textView'", TextView.class);
        viewHolder.img_choose = Utils.findRequiredViewAsType(view, 2131231120, "field 'img_choose'", ImageView.class);
        viewHolder.bottomLine = Utils.findRequiredView(view, 2131230931, "field 'bottomLine'");
    }

    @Override
    @CallSuper
    public void unbind() {
        SuggestionChooseAdapter.ViewHolder viewHolder = this.target;
        // Nulling target first makes a second unbind throw IllegalStateException.
        if (viewHolder != null) {
            this.target = null;
            viewHolder.textView = null;
            viewHolder.img_choose = null;
            viewHolder.bottomLine = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
