/*
 * Estimates how much space can be freed by adding the sizes of the entries found by
 * findMicroMsgEntries to a stored value from CleanDataStore. The total is converted to megabytes
 * and cut to a whole number. A nonzero result shows that many MB on the card, while zero switches
 * to a general deep-clean title and text. The views are bound in onFinishInflate, and refresh and
 * setCleanListener use them.
 */
package com.talnodex.cleanapp.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.talnodex.cleanapp.R;

import app.cleaner.CleanDataStore;
import app.cleaner.DecimalMath;
import app.cleaner.FileScanner;
import app.junk.model.LongRange;

import java.io.File;
import java.util.ArrayList;

/*
  微信清理
 */
public class HomePageTwo extends HomePageView {

    public TextView sizeText;
    public TextView cleanButton;
    public TextView titleText;

    public HomePageTwo(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }


    /*
     检查微信缓存
    */
    public void refresh() {
        ArrayList<File> cacheFiles = FileScanner.findMicroMsgEntries();
        double totalLength = 0;
        if (cacheFiles != null && cacheFiles.size() > 0) {
            for (int i = 0; i < cacheFiles.size(); i++) {
                totalLength += FileScanner.sizeOf(cacheFiles.get(i));
            }
        }
        System.out.println("缓存文件大小：" + totalLength);
        // The byte total becomes megabytes here, so 3,145,728 bytes becomes 3.
        totalLength = DecimalMath.divide2(totalLength, 1024 * 1024);// MB
        LongRange otherData = CleanDataStore.loadOtherData(getContext());
        // When no data is stored, the stored part counts as 0. The start value is added straight
        // to the MB figure, so it is used as a megabyte amount.
        double otherLength = otherData == null ? 0 : otherData.getStart();
        otherLength = DecimalMath.add2(otherLength, totalLength);
        // The cast truncates, so a total of 0.8 MB gives 0 and the card shows the general text
        // instead of a size.
        long length = (long) otherLength;
        if (length != 0) {
            titleText.setText("微信专清");
            sizeText.setText("可释放空间" + length + "MB");
        } else {
            titleText.setText("微信深度专清");
            sizeText.setText("全面释放手机空间");
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        sizeText = findViewById(R.id.tv_size);
        cleanButton = findViewById(R.id.tv_clean);
        titleText = findViewById(R.id.tv_title);
    }

    public void setCleanListener(View.OnClickListener onClickListener) {
        cleanButton.setOnClickListener(onClickListener);
    }

}
