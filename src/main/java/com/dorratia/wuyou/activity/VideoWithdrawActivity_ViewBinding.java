/*
 * Wires the withdrawal screen's views into its activity and routes taps back to it. The
 * constructor first lets the base binding do its work. It then looks up nine views by resource ID
 * and casts each one to the type of its field. It also attaches a debouncing listener to five more
 * views, and all five call the activity's single clickView handler with the tapped view. Those
 * five views are kept in fields only so that unbind can detach their listeners; unbind clears
 * everything this class set and then hands over to the base class.
 */
package com.dorratia.wuyou.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bytedance.pangrowthsdk.R;
import com.dorratia.wuyou.base.BaseActivity_ViewBinding;
import com.dorratia.wuyou.widget.MyCountNumberView;

public class VideoWithdrawActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Cleared in unbind, which also uses it to detect a second call.
     */
    public VideoWithdrawActivity target;
    public View backView;
    public View seeVideoView;
    public View withdrawView;
    public View ruleView;
    public View getMoneyView;

    /**
     * Every lookup here is required: Utils throws if a view is absent, and the quoted text only
     * names the field or method in that error message.
     */
    @UiThread
    public VideoWithdrawActivity_ViewBinding(final VideoWithdrawActivity target, View source) {
        super(target, source);
        this.target = target;
        target.gv_records = Utils.findRequiredViewAsType(source, 2131231093, "field 'gv_records'", GridView.class);
        target.tv_money = Utils.findRequiredViewAsType(source, 2131232571, "field 'tv_money'", MyCountNumberView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, 2131232234, "field 'progressBar'", ProgressBar.class);
        target.tv_seeSubTime = Utils.findRequiredViewAsType(source, 2131232621, "field 'tv_seeSubTime'", TextView.class);
        target.viewFlipper = Utils.findRequiredViewAsType(source, 2131233900, "field 'viewFlipper'", ViewFlipper.class);
        target.tv_noRecordTip = Utils.findRequiredViewAsType(source, 2131232581, "field 'tv_noRecordTip'", TextView.class);
        target.tv_seeAd = Utils.findRequiredViewAsType(source, 2131232620, "field 'tv_seeAd'", TextView.class);
        target.img_play1 = Utils.findRequiredViewAsType(source, 2131231139, "field 'img_play1'", ImageView.class);
        target.img_play2 = Utils.findRequiredViewAsType(source, 2131231140, "field 'img_play2'", ImageView.class);
        // DebouncingOnClickListener drops further clicks until the main thread has finished with
        // the first, so a quick double tap reaches clickView once. Because clickView is shared by
        // all five views, it must tell them apart by the view it receives.
        View view = Utils.findRequiredView(source, R.id.back, "method 'clickView'");
        this.backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        View view2 = Utils.findRequiredView(source, 2131232301, "method 'clickView'");
        this.seeVideoView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        View view3 = Utils.findRequiredView(source, 2131232307, "method 'clickView'");
        this.withdrawView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        View view4 = Utils.findRequiredView(source, 2131232617, "method 'clickView'");
        this.ruleView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        View view5 = Utils.findRequiredView(source, 2131232287, "method 'clickView'");
        this.getMoneyView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Setting target to null first sends a repeated call to the IllegalStateException below,
        // so fields that are already cleared are never touched again.
        VideoWithdrawActivity videoWithdrawActivity = this.target;
        if (videoWithdrawActivity != null) {
            this.target = null;
            videoWithdrawActivity.gv_records = null;
            videoWithdrawActivity.tv_money = null;
            videoWithdrawActivity.progressBar = null;
            videoWithdrawActivity.tv_seeSubTime = null;
            videoWithdrawActivity.viewFlipper = null;
            videoWithdrawActivity.tv_noRecordTip = null;
            videoWithdrawActivity.tv_seeAd = null;
            videoWithdrawActivity.img_play1 = null;
            videoWithdrawActivity.img_play2 = null;
            // The listeners close over the activity, so they are removed from their views rather
            // than only dropped from these fields.
            this.backView.setOnClickListener(null);
            this.backView = null;
            this.seeVideoView.setOnClickListener(null);
            this.seeVideoView = null;
            this.withdrawView.setOnClickListener(null);
            this.withdrawView = null;
            this.ruleView.setOnClickListener(null);
            this.ruleView = null;
            this.getMoneyView.setOnClickListener(null);
            this.getMoneyView = null;
            // The base binding is released last, after this subclass has cleared its own fields.
            super.unbind();
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
