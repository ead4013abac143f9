/*
 * Shows a plain screen with a white status bar. Its confirm button opens another installed app by
 * its package name and shows a toast when that launch fails.
 */
package com.talnodex.cleanapp.ui;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;

import com.talnodex.cleanapp.R;

public class CleanGoWxActivity extends AppCompatActivity  {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            // This flag is needed for the status bar color set on the next line to take effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.white_color));
        }
        setContentView(R.layout.cleanapp_activity_go_wx);
    }

    public void clickBack(View view) {
        onBackPressed();
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public void clickCommit(View view) {
        try {
            // getLaunchIntentForPackage returns null when the package is not installed or has no
            // launcher entry. startActivity then throws, and the catch shows the toast.
            startActivity(getPackageManager().getLaunchIntentForPackage("com.tencent.mm"));
        }catch (Exception e){
            Toast.makeText(this, "跳转微信失败，请检查是否安装微信", Toast.LENGTH_LONG).show();
        }

    }

}
