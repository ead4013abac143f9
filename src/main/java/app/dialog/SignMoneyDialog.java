/*
 * Shows a non-cancellable claim dialog with the amount passed in. The claim area calls onConfirm
 * and dismisses only when attempts is above zero; otherwise it shows a toast and the dialog stays
 * open. The close icon just dismisses without telling the listener. A flag image is hidden when
 * the app config value is 1.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.pangrowthsdk.R;

import app.listener.RewardListener;
import app.util.PreferenceStore;
import app.util.ToastHelper;

public class SignMoneyDialog {
    public Dialog dialog;
    public Context context;
    public View view;
    public RewardListener listener;
    /**
     * Shown as passed in, unlike RewardDialog, which scales sign money by 100.
     */
    public double money;
    public int attempts;

    public SignMoneyDialog(Context context, double money, int attempts, RewardListener listener) {
        this.money = money;
        this.attempts = attempts;
        this.listener = listener;
        this.context = context;
        showDialog();
    }

    public final void showDialog() {
        dialog = new Dialog(context, R.style.DialogFullscreenMaterial);
        view = LayoutInflater.from(context).inflate(R.layout.dialog_sign_money,null);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.getDecorView().setPadding(0,0,0,0);

        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
        dialogWindow.setAttributes(lp);



        TextView signMoney = view.findViewById(R.id.tv_sign_money);
        ImageView flag = view.findViewById(R.id.iv_flag);
        // Only a config value of exactly 1 hides the flag; any other value keeps the layout's
        // visibility.
        if (1 == PreferenceStore.getAppConfigInfo(context).getValue())
            flag.setVisibility(View.GONE);
        // Concatenating a double uses Java's default text form, so 0.3 shows as 0.3 and 2 shows as
        // 2.0.
        signMoney.setText(money+"");

        view.findViewById(R.id.rl_fetch).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Zero or negative attempts block the claim; the check uses the count from
                // construction.
                if (attempts<=0){
                    ToastHelper.showToast(context,"今天的奖励次数已用完，请明天再来哦~");
                    return;
                }
                if (listener!=null){
                    listener.onConfirm();
                }
                dismiss();
            }
        });
        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
