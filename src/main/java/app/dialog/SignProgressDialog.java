/*
 * Shows a non-cancellable sign-in progress dialog built from the current user's sign money. It
 * shows the raw value as text, the value times 100 followed by 元, and a progress bar set to the
 * value times 100. The claim area requires attempts above zero, as in the other reward dialogs.
 * The close icon dismisses without calling the listener.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bytedance.pangrowthsdk.R;
import com.dorratia.wuyou.MyApplication;

import app.listener.RewardListener;
import app.util.MoneyUtils;
import app.util.PreferenceStore;
import app.util.ToastHelper;

public class SignProgressDialog {
    public Dialog dialog;
    public Context context;
    public View view;
    public RewardListener listener;
    /**
     * Snapshot from construction; nothing here decrements it.
     */
    public int attempts;

    public SignProgressDialog(Context context, int attempts, RewardListener listener) {
        this.attempts = attempts;
        this.listener = listener;
        this.context = context;
        showDialog();
    }

    public final void showDialog() {
        dialog = new Dialog(context, R.style.DialogFullscreenMaterial);
        view = LayoutInflater.from(context).inflate(R.layout.dialog_sign_progress,null);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.getDecorView().setPadding(0,0,0,0);

        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
        dialogWindow.setAttributes(lp);



        TextView signMoney = view.findViewById(R.id.tv_sign_money);
        TextView money = view.findViewById(R.id.tv_money);
        ProgressBar progressBar = view.findViewById(R.id.pb_sign);
        ImageView flag = view.findViewById(R.id.iv_flag);
        if (1 == PreferenceStore.getAppConfigInfo(context).getValue())
            flag.setVisibility(View.GONE);
        // Shows the raw sign money, while the label below shows it scaled by 100.
        signMoney.setText(MyApplication.getUserInfo().getSignMoney()+"");

        money.setText(MoneyUtils.multiply(100d, MyApplication.getUserInfo().getSignMoney())+"元");
        // The amount label is hidden when sign money is exactly 0 or 1 (the full bar), compared
        // with == on the raw value.
        if (MyApplication.getUserInfo().getSignMoney()==0||MyApplication.getUserInfo().getSignMoney()==1)
            money.setVisibility(View.GONE);
        else
            money.setVisibility(View.VISIBLE);

        // The cast truncates toward zero: 0.42 gives 42 and 0.999 gives 99. A value above 1 gives
        // more than 100, which ProgressBar clamps to its max.
        progressBar.setProgress((int) (100*MyApplication.getUserInfo().getSignMoney()));

        view.findViewById(R.id.rl_fetch).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A blocked claim leaves the dialog open so the user can still close it with the
                // icon.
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
        // Closing skips the listener entirely, so the caller sees neither onConfirm nor onCancel.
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
