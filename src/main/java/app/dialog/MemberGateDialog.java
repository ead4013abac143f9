/*
 * Applies the same membership check, but as a confirm/cancel prompt. A member (status "1") or an
 * app config value of 1 gets onConfirm immediately with no dialog. Anyone else sees a full-width
 * prompt with a go-to-VIP button and a close icon. The close icon calls onCancel only when a
 * listener is present, then dismisses; the VIP button calls onConfirm, then dismisses.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.bytedance.pangrowthsdk.R;
import com.dorratia.wuyou.MyApplication;

import app.util.PreferenceStore;

public class MemberGateDialog {
    public Dialog dialog;
    public Context context;
    public View view;
    public GateListener listener;
    public LinearLayout confirmLayout;

    public MemberGateDialog(Context context, GateListener listener) {
        this.context = context;
        this.listener = listener;
        // For members the early return skips showDialog, so every dialog field stays null.
        if ("1".equals(MyApplication.getUserInfo().getMemberStatus())||1 == PreferenceStore.getAppConfigInfo(context).getValue()){
            listener.onConfirm();
            return;
        }
        showDialog();

    }

    public final void showDialog() {
        dialog = new Dialog(context, R.style.DialogFullscreenMaterial);
        view = LayoutInflater.from(context).inflate(R.layout.dialog_member_gate,null);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.getDecorView().setPadding(0,0,0,0);

        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
        dialogWindow.setAttributes(lp);

        confirmLayout = view.findViewById(R.id.btn_go_to_vip);
        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener!=null){
                    listener.onCancel();
                }
                // Dismissal happens whether or not a listener was given.
                dialog.dismiss();
            }
        });

        confirmLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onConfirm();
                dialog.dismiss();
            }
        });


        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });

        dialog.setContentView(view);
        dialog.setCancelable(false);
        // An outside touch still closes the dialog, and that path reaches neither onConfirm nor
        // onCancel. The dismiss listener set above does nothing.
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

    }

    public interface GateListener{
        void onConfirm();
        void onCancel();
    }


}
