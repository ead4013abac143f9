/*
 * Shows a blocking VIP offer for one VipPackageBean. It shows the original price in two places and
 * the current price, each stored value divided by 100 and formatted. Confirm and the close icon
 * each call their listener method and then dismiss. The close icon is made visible 2000 ms after
 * the dialog is built, through a Handler bound to the constructing thread's Looper, so
 * construction needs a thread with a Looper.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.pangrowthsdk.R;
import com.dorratia.wuyou.bean.VipPackageBean;

import app.util.FormatUtils;
import app.util.MoneyUtils;

public class VipPackageDialog {
    public Dialog dialog;
    public Context context;
    public View view;
    public VipPackageBean vipPackage;
    public VipListener listener;

    public void setListener(VipListener listener) {
        this.listener = listener;
    }


    public VipPackageDialog(Context context, VipPackageBean vipPackage, VipListener listener) {
        setListener(listener);
        // showDialog reads vipPackage immediately, so it must be non-null when the dialog is
        // constructed.
        this.context = context;
        this.vipPackage = vipPackage;
        showDialog();
    }

    public final void showDialog() {
        dialog = new Dialog(context, R.style.DialogFullscreenMaterial);
        view = LayoutInflater.from(context).inflate(R.layout.dialog_vip_package,null);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.getDecorView().setPadding(0,0,0,0);

        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
        dialogWindow.setAttributes(lp);

        TextView oldPrice = view.findViewById(R.id.tv_old_price);
        TextView oldPrice2 = view.findViewById(R.id.tv_old_price2);
        TextView newPrice = view.findViewById(R.id.tv_price);
        // Stored prices are divided by 100 before formatting, so an original price of 9900 reaches
        // formatMoney as 99.
        oldPrice.setText(FormatUtils.formatMoney(MoneyUtils.divide(vipPackage.getOriginalPrice(),100d)));
        oldPrice2.setText(FormatUtils.formatMoney(MoneyUtils.divide(vipPackage.getOriginalPrice(),100d)));
        newPrice.setText(FormatUtils.formatMoney(MoneyUtils.divide(vipPackage.getTodayPrice(),100d)));

        ImageView closeButton = view.findViewById(R.id.iv_close);
        view.findViewById(R.id.iv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Called without a null check, so a listener must be supplied.
                listener.onConfirm();
                dismiss();
            }
        });
        // The close handler is wired now, but the icon only becomes visible when the delayed task
        // below runs; its starting visibility comes from the layout.
        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCancel();
                dismiss();
            }
        });
        // 延迟两秒显示关闭按钮
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                closeButton.setVisibility(View.VISIBLE);
            }
        },2000L);

        dialog.show();
        dialog.setContentView(view);
        dialog.setCancelable(false);
        // Back key and outside-touch cancel are both off, so it closes only through confirm or the
        // delayed close button, each telling the listener.
        dialog.setCanceledOnTouchOutside(false);
    }

    public void dismiss(){
        dialog.dismiss();
    }

    public interface VipListener{
        void onConfirm();
        void onCancel();
    }

}
