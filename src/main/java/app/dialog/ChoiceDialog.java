/*
 * Builds and at once shows a full-width confirm/cancel dialog, and reports the user's choice
 * through ChoiceListener. The constructor stores the listener and context, then calls showDialog,
 * which inflates the layout, wires the confirm and close views, and shows the dialog. Each click
 * handler calls its listener method first and then dismisses.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.bytedance.pangrowthsdk.R;

public class ChoiceDialog {
    public Dialog dialog;
    public Context context;
    public View view;
    public ChoiceListener listener;

    public void setListener(ChoiceListener listener) {
        this.listener = listener;
    }

    /**
     * The listener is stored before showDialog runs. The click handlers read the field only when
     * clicked, so a later setListener call changes the receiver for both buttons.
     */
    public ChoiceDialog(Context context, ChoiceListener listener) {
        setListener(listener);
        this.context = context;
        showDialog();
    }


    public final void showDialog() {
        dialog = new Dialog(context, R.style.DialogFullscreenMaterial);
        view = LayoutInflater.from(context).inflate(R.layout.dialog_choise,null);
        Window dialogWindow = dialog.getWindow();
        // Zero decor padding together with MATCH_PARENT width lets the content span the whole
        // screen width.
        dialogWindow.getDecorView().setPadding(0,0,0,0);

        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
        dialogWindow.setAttributes(lp);

        view.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onConfirm();
                dismiss();
            }
        });
        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCancel();
                dismiss();
            }
        });


        dialog.show();
        dialog.setContentView(view);
        dialog.setCancelable(false);
        // A touch outside still closes the dialog, and that path calls neither onConfirm nor
        // onCancel.
        dialog.setCanceledOnTouchOutside(true);
    }

    public void dismiss(){
        dialog.dismiss();
    }

    public interface ChoiceListener{
        void onConfirm();
        void onCancel();
    }
}
