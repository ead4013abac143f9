/*
 * Builds and immediately shows a full-width dialog describing one installed app: its icon, name,
 * version and install date. The confirm button's label depends on showAppInfo, but in both modes a
 * click opens the system app-details settings screen for the app's package, when appInfo is set,
 * and then dismisses. The close icon and the cancel text only dismiss. All of this happens in
 * initView, which the constructor calls after storing appInfo, showAppInfo and context, so those
 * fields must be set first.
 */
package app.clean.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.talnodex.cleanapp.R;

import app.junk.model.AppJunkInfo;

import java.text.SimpleDateFormat;
import java.util.Date;

public class AppInfoDialog {
    /** 对话框 */
    public Dialog dialog;
    /** 上下文 */
    public Context context;
    /** 内容 */
    public View contentView;
    /** 应用程序信息 */
    public AppJunkInfo appInfo;
    /** 是否展示应用信息(否则为删除) */
    public boolean showAppInfo = false;

    /**
     * 构造函数
     * @param context 上下文
     * @param showAppInfo 是否展示应用信息
     * @param appInfo 应用程序信息
     * @param listener 回调
     */
    public AppInfoDialog(Context context, boolean  showAppInfo, AppJunkInfo appInfo, AppInfoCallback listener){
        this.appInfo = appInfo;
        this.showAppInfo = showAppInfo;
        setCallback(listener);
        // Context is assigned before initView because the dialog, the inflater and the package
        // manager all need it.
        this.context = context;
        initView();
    }

    /**
     * 初始化数据
     */
    public final void initView() {
        dialog = new Dialog(context, R.style.dialog);
        contentView = LayoutInflater.from(context).inflate(R.layout.cleanapp_dialog_application, null);

        TextView tv_title = contentView.findViewById(R.id.tv_title);
        // 设置对话框大小参数
        Window window = dialog.getWindow();
        // Zero decor padding and a MATCH_PARENT width let the dialog span the whole screen width
        // instead of the theme's default width.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);

        // logo
        ImageView img_logo = contentView.findViewById(R.id.img_logo);
        // 应用程序名
        TextView tv_name = contentView.findViewById(R.id.tv_name);
        // 应用程序版本
        TextView tv_version = contentView.findViewById(R.id.tv_version);
        // 安装时间
        TextView tv_time = contentView.findViewById(R.id.tv_time);
        // 确认
        TextView tv_sure = contentView.findViewById(R.id.tv_sure);
        // With a null appInfo the views keep their layout defaults, and the confirm button only
        // dismisses.
        if(appInfo != null) {
            ApplicationInfo applicationInfo = appInfo.getAppInfo();
            // 图标
            img_logo.setImageDrawable(applicationInfo.loadIcon(context.getPackageManager()));
            // 名字
            if(!TextUtils.isEmpty(appInfo.getAppName())){
                tv_name.setText(appInfo.getAppName());
            }
            // 版本
            if(!TextUtils.isEmpty(appInfo.getVersionName())){
                tv_version.setText(appInfo.getVersionName());
            }
            // 时间
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            // getInstallTime is treated as epoch milliseconds and shown as year-month-day. In
            // delete mode a second line says the user will be taken to the app info page to clear
            // data and cache by hand under Storage.
            tv_time.setText("安装时间："+sdf.format(new Date(appInfo.getInstallTime())) + (showAppInfo ? "" :"\n这将跳转到应用信息中，由用户手动操作“存储”，删除数据和缓存。"));
        }
        // 展示应用信息还是  删除应用程序
        tv_sure.setText(showAppInfo ? "应用信息" : "删除");
        // 确认
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (appInfo != null) {
                    openAppSettings(context, appInfo.getPackageName());
                }
                dialog.dismiss();
            }
        });
        // 关闭
        contentView.findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // 取消
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        //显示对话框
        dialog.show();
        dialog.setContentView(contentView);
        dialog.setCancelable(false);
        //点击对话框外部可关闭
        dialog.setCanceledOnTouchOutside(true);
    }


    /**
     * 跳转到应用详情设置界面
     * @param context 上下文
     * @param packageName 应用包名
     */
    public void openAppSettings(Context context, String packageName) {
        try {
            // 跳转到应用详情页
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // The package: URI picks which app's details page the settings screen opens, e.g.
            // package:com.example.app for that package.
            intent.setData(Uri.parse("package:"+packageName));
            // Any failure, such as no activity handling the intent, is caught here: the stack
            // trace is printed and a short toast asks the user to open settings by hand.
            context.startActivity(intent);
        } catch(Exception e) {
            e.printStackTrace();
            Toast.makeText(this.context, "跳转设置界面失败,请手动去打开",Toast.LENGTH_SHORT).show();
        }
    }

    public void setCallback(AppInfoCallback listener) {

    }

    public interface AppInfoCallback {

    }
}
