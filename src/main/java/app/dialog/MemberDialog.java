/*
 * Puts an action behind a membership check. When the current user's member status is "1" or the
 * app config value is 1, the constructor calls onConfirm at once and shows nothing. Otherwise it
 * shows a full-width prompt whose VIP button calls onConfirm and then dismisses. The back key and
 * an outside touch can also close the prompt, and on those paths the caller gets no callback.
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

import org.greenrobot.eventbus.EventBus;

public class MemberDialog {
    public Dialog dialog;
    public Context context;
    public View view;
    public MemberListener listener;
    public LinearLayout confirmLayout;

    public MemberDialog(Context context,MemberListener listener) {
        this.context = context;
        this.listener = listener;
        // Either condition alone skips the prompt. The early return leaves dialog, view and
        // confirmLayout null.
        if ("1".equals(MyApplication.getUserInfo().getMemberStatus())||1 == PreferenceStore.getAppConfigInfo(context).getValue()){
            listener.onConfirm();
            return;
        }
        showDialog();
    }

    public final void showDialog() {
        dialog = new Dialog(context, R.style.DialogFullscreenMaterial);
        view = LayoutInflater.from(context).inflate(R.layout.dialog_member,null);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.getDecorView().setPadding(0,0,0,0);

        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
        dialogWindow.setAttributes(lp);

        // The confirm handler calls onConfirm before dismissing, so the listener runs while the
        // dialog is still on screen.
        confirmLayout = view.findViewById(R.id.btn_go_to_vip);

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
                EventBus.getDefault().unregister(this);
            }
        });

        dialog.setContentView(view);
        // Both cancel paths stay on here, so dismissal without a listener call is an expected
        // outcome for callers.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

    }

    public interface MemberListener{
        void onConfirm();
    }


}
