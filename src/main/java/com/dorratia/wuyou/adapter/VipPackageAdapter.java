/*
 * Shows membership packages with today's price, a struck-through original price, a savings or
 * discount line and a per-month line. It also marks the selected row, and setSelectedPosition
 * moves that mark by rebinding every row. Stored prices are divided by 100 before formatMoney.
 */
package com.dorratia.wuyou.adapter;

import android.graphics.Paint;
import android.widget.TextView;

import com.bytedance.pangrowthsdk.R;
import com.dorratia.wuyou.base.recyclerviewbase.BaseQuickAdapter;
import com.dorratia.wuyou.base.recyclerviewbase.BaseViewHolder;
import com.dorratia.wuyou.bean.VipPackageBean;

import app.util.FormatUtils;
import app.util.MoneyUtils;

import java.util.List;

public class VipPackageAdapter extends BaseQuickAdapter<VipPackageBean, BaseViewHolder> {
    public int selectedPosition = 0;

    public VipPackageAdapter(List<VipPackageBean> list) {
        super(2131428869, list);
    }

    public int getSelectedPosition() {
        return this.selectedPosition;
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, VipPackageBean vipPackageBean) {
        baseViewHolder.setText(R.id.tv_name, vipPackageBean.getMemDesc());
        // For example, a stored 2990 becomes 29.9 before formatMoney.
        baseViewHolder.setText(2131232571, FormatUtils.formatMoney(MoneyUtils.divide(vipPackageBean.getTodayPrice(), 100.0d)));
        baseViewHolder.setText(2131232589, "原价￥" + FormatUtils.formatMoney(MoneyUtils.divide(vipPackageBean.getOriginalPrice(), 100.0d)));
        baseViewHolder.setVisible(2131232360, this.selectedPosition == baseViewHolder.getLayoutPosition());
        // strike through the original price
        TextView originalPrice = baseViewHolder.getView(2131232589);
        // OR-ing the flag keeps the other paint flags, and it does no harm when a recycled view
        // already has it.
        originalPrice.setPaintFlags(originalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // Today's price divided by the original, times ten; 2990 and 5980 give 5.0. The raw double
        // is concatenated below, so it prints with a decimal point.
        double discount = MoneyUtils.multiply(MoneyUtils.divide(vipPackageBean.getTodayPrice(), vipPackageBean.getOriginalPrice()), 10.0d);
        // Type 4 shows the discount plus a fixed per-month text.
        if (vipPackageBean.getType() == 4) {
            baseViewHolder.setText(2131232529, "新客专享" + discount + "折");
            baseViewHolder.setText(2131232530, "每月仅0.01元");
        } else if (vipPackageBean.getMemDesc().contains("月")) {
            // Descriptions are tested for 月, then 季, then 年, so text containing several of these
            // takes the first match. The saving is the original price minus today's price, divided
            // by 100.
            baseViewHolder.setText(2131232529, "立省" + FormatUtils.formatMoney(MoneyUtils.divide(MoneyUtils.subtract(vipPackageBean.getOriginalPrice(), vipPackageBean.getTodayPrice()), 100.0d)) + "元");
            baseViewHolder.setText(2131232530, "每月仅" + FormatUtils.formatMoney(MoneyUtils.divide(vipPackageBean.getTodayPrice(), 100.0d)) + "元");
        } else if (vipPackageBean.getMemDesc().contains("季")) {
            baseViewHolder.setText(2131232529, "立省" + FormatUtils.formatMoney(MoneyUtils.divide(MoneyUtils.subtract(vipPackageBean.getOriginalPrice(), vipPackageBean.getTodayPrice()), 100.0d)) + "元");
            // A quarterly price is spread over 3 months; 8970 gives 8970 / 3 / 100 = 29.9 per
            // month.
            baseViewHolder.setText(2131232530, "每月仅" + FormatUtils.formatMoney(MoneyUtils.divide(MoneyUtils.divide(vipPackageBean.getTodayPrice(), 3.0d), 100.0d)) + "元");
        } else if (vipPackageBean.getMemDesc().contains("年")) {
            baseViewHolder.setText(2131232529, "立省" + FormatUtils.formatMoney(MoneyUtils.divide(MoneyUtils.subtract(vipPackageBean.getOriginalPrice(), vipPackageBean.getTodayPrice()), 100.0d)) + "元");
            // A yearly price is spread over 12 months; 19800 gives 19800 / 12 / 100 = 16.5 per
            // month.
            baseViewHolder.setText(2131232530, "每月仅" + FormatUtils.formatMoney(MoneyUtils.divide(MoneyUtils.divide(vipPackageBean.getTodayPrice(), 12.0d), 100.0d)) + "元");
        }
        // Runs after every branch, so a description containing 试用 hides the per-month line
        // whatever was set above. getMemDesc must not return null, because contains is called on
        // it here.
        baseViewHolder.setVisible(2131232530, !vipPackageBean.getMemDesc().contains("试用"));
    }
}
