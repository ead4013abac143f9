/*
 * Shows a non-cancellable reward offer whose amount is the current user's sign money times 100,
 * followed by 元. Confirm is refused with a toast when attempts is zero or less, and the dialog
 * stays open. Otherwise confirm calls onConfirm if a listener exists and dismisses. Cancel calls
 * onCancel if present and always dismisses.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.bytedance.pangrowthsdk.R;
import com.dorratia.wuyou.MyApplication;

import app.listener.RewardListener;
import app.util.MoneyUtils;
import app.util.ToastHelper;

public class RewardDialog {
    public Dialog dialog;
    public Context context;
    public View view;
    public RewardListener listener;
    /**
     * A count given at construction that this class only reads, so it does not go down as rewards
     * are claimed here.
     */
    public int attempts;

    public RewardDialog(Context context, int attempts, RewardListener listener) {
        this.attempts = attempts;
        this.listener = listener;
        this.context = context;
        showDialog();
    }

    public final void showDialog() {
        dialog = new Dialog(context, R.style.DialogFullscreenMaterial);
        view = LayoutInflater.from(context).inflate(R.layout.dialog_reward,null);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.getDecorView().setPadding(0,0,0,0);

        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
        dialogWindow.setAttributes(lp);



        TextView money = view.findViewById(R.id.tv_money);
        // A sign money of 0.35 gives 100 × 0.35 = 35 before the 元 suffix; the exact digits depend
        // on MoneyUtils.multiply.
        money.setText(MoneyUtils.multiply(100d, MyApplication.getUserInfo().getSignMoney())+"元");


        view.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (attempts<=0){
                    ToastHelper.showToast(context,"今天的奖励次数已用完，请明天再来哦~");
                    return;
                }
                // A blocked confirm returns before this point, so the listener never hears about
                // the refused attempt.
                if (listener!=null){
                    listener.onConfirm();
                }
                dismiss();
            }
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener!=null){
                    listener.onCancel();
                }
                dismiss();
            }
        });



        dialog.show();
        dialog.setContentView(view);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
    }

    public void dismiss(){
        dialog.dismiss();
    }

}
