/*
 * Shows a full-width confirmation dialog with a message and two buttons as soon as it is
 * constructed. The sure button calls the listener's onSure and the cancel button its onCancel,
 * each before dismissing. The listener is stored before initView runs and is read when a button is
 * clicked.
 */
package app.clean.ui;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.talnodex.cleanapp.R;

public class ConfirmDialog {
    /** 对话框 */
    public Dialog dialog;
    /** 上下文 */
    public Context context;
    /** 内容 */
    public View contentView;
    /** 提示语 */
    public String message;
    /** 取消按钮 */
    public Button cancelButton;
    /** 确定按钮 */
    public Button sureButton;
    /** 监听器 */
    public ConfirmCallback listener;

    /**
     * 构造函数
     * @param context 上下文
     * @param message 提示语
     * @param listener 监听器
     */
    public ConfirmDialog(Context context, String message, ConfirmCallback listener){
        this.message = message;
        setListener(listener);
        this.context = context;
        initView();
    }

    /**
     * 初始化数据
     */
    public final void initView() {
        dialog = new Dialog(context, R.style.dialog);
        contentView = LayoutInflater.from(context).inflate(R.layout.cleanapp_dialog_make_sure, null);

        TextView tv_title = contentView.findViewById(R.id.tv_title);
        // 设置对话框大小参数
        Window window = dialog.getWindow();
        // Zero decor padding plus a MATCH_PARENT width stretch the dialog across the screen.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);

        // 提示语
        TextView tv_content = contentView.findViewById(R.id.tv_content);

        // 取消
        cancelButton = contentView.findViewById(R.id.bt_cancel);
        // 确认
        sureButton = contentView.findViewById(R.id.bt_sure);
        // 提示语
        if(!TextUtils.isEmpty(message)){
            tv_content.setText(message);
        }
        // 确定
        sureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before dismiss, so the dialog is still showing while it runs.
                // Closing by touching outside the dialog invokes neither callback.
                listener.onSure();
                dialog.dismiss();
            }
        });
        // 取消
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCancel();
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

    public void setListener(ConfirmCallback listener) {
        // Can be called again after construction to swap the callback, because clicks read the
        // field at click time.
        this.listener = listener;
    }

    /**
     * Exactly one of these is called per button click; neither is called when the dialog closes
     * any other way.
     */
    public interface ConfirmCallback {
        // 确定
        public void onSure();
        // 取消
        public void onCancel();
    }
}
