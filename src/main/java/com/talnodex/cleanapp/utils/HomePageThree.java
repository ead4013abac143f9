/*
 * Sets the virus-scan card from whether CleanDataStore holds saved virus data. With none, the card
 * reads as never scanned and offers a first scan in the page's accent color. With data, it reports
 * the phone as safe and offers a rescan in blue. The views are bound in onFinishInflate, so
 * refresh must run after inflation.
 */
package com.talnodex.cleanapp.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.talnodex.cleanapp.R;

import app.cleaner.CleanDataStore;

/*
病毒查杀
 */
public class HomePageThree extends HomePageView {

    public TextView titleText;
    public TextView cleanButton;
    public TextView tipText;

    public HomePageThree(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void refresh() {
        // A null result is treated as no scan having been done. Any stored value, whatever it
        // contains, counts as a clean result.
        if (CleanDataStore.loadVirusData(getContext()) == null) {
            titleText.setText("病毒查杀");
            tipText.setText("从未查杀");
            cleanButton.setText("立即查杀");
            cleanButton.setTextColor(getResources().getColor(R.color.home_page_bg_color_3));
        } else {
            titleText.setText("安全");
            tipText.setText("手机未发现风险");
            cleanButton.setText("再次扫描");
            cleanButton.setTextColor(getResources().getColor(R.color.cleanapp_blue_color));
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        titleText = findViewById(R.id.tv_title);
        cleanButton = findViewById(R.id.tv_clean);
        tipText = findViewById(R.id.tv_tip);
    }

    public void setCleanListener(View.OnClickListener onClickListener) {
        cleanButton.setOnClickListener(onClickListener);
    }

}
