/*
 * Shows a full-width loading dialog with a spinning image and an optional message as soon as it is
 * constructed. It cannot be closed by touching outside; it closes when dismiss() is called or when
 * the timeout posted during initView fires.
 */
package app.clean.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.talnodex.cleanapp.R;

public class LoadingDialog {
    /**
     * 上下文
     */
    public Context context;
    /**
     * 对话框
     */
    public Dialog dialog;
    /**
     * 内容
     */
    public View contentView;
    /**
     * 提示语
     */
    public String message;
    /**
     * 超时时间（默认10秒）
     */
    public long timeoutMillis = 10 * 1000;

    /**
     * 构造函数
     *
     * @param context 上下文
     * @param message 提示语
     */
    public LoadingDialog(Context context, String message) {
        this.message = message;
        this.context = context;
        // Field initializers have already run here, so initView sees the 10000 ms timeout.
        // Changing timeoutMillis after construction does not affect the timer that was already
        // posted.
        initView();
    }

    /**
     * Leaves message null, so the layout's default text is shown.
     */
    public LoadingDialog(Context context) {
        this.context = context;
        initView();
    }

    /**
     * 初始化数据
     */
    public final void initView() {
        dialog = new Dialog(context, R.style.dialog);
        contentView = LayoutInflater.from(context).inflate(R.layout.cleanapp_dialog_loading, null);
        // 设置对话框大小参数
        Window window = dialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        // 提示语
        TextView tv_content = contentView.findViewById(R.id.tv_content);
        if (!TextUtils.isEmpty(message)) {
            tv_content.setText(message);
        }
        // 超时后自动关闭
        if (timeoutMillis != 0) {
            // Handler() binds to the calling thread's Looper, so construct this on a thread that
            // has one, normally the main thread. A zero timeout skips the timer entirely.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // This check skips the dismiss when the dialog has already been closed before
                    // the timeout.
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            }, timeoutMillis);
        }
        // 加载中...
        // 初始化动画
        ImageView img_loading = contentView.findViewById(R.id.img_loading);
        Animation rotateAnimation = AnimationUtils.loadAnimation(context, R.anim.cleanapp_rotate_anim);
        // A linear interpolator keeps the rotation speed constant instead of easing in and out on
        // each cycle.
        LinearInterpolator linearInterpolator = new LinearInterpolator();
        rotateAnimation.setInterpolator(linearInterpolator);
        img_loading.startAnimation(rotateAnimation);
        //显示对话框
        dialog.show();
        dialog.setContentView(contentView);
        dialog.setCancelable(false);
        //点击对话框外部不关闭
        dialog.setCanceledOnTouchOutside(false);
    }

    /**
     * 关闭
     */
    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
