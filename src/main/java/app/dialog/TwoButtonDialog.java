/*
 * Shows a blocking two-button dialog with optional custom body text and reports the choice through
 * ButtonListener. Each button calls its listener method first and then dismisses. The constructor
 * stores content and listener before showDialog. The click handlers read the listener field only
 * when clicked, so a later setListener swaps the receiver for both buttons.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.bytedance.pangrowthsdk.R;

public class TwoButtonDialog {
    public Dialog dialog;
    public Context context;
    public View view;
    public ButtonListener listener;
    public Button cancelButton;
    public Button confirmButton;
    /**
     * Null or empty content leaves the layout's own body text in place.
     */
    public String content;

    public void setListener(ButtonListener listener) {
        this.listener = listener;
    }

    /**
     * showDialog runs from the constructor, so creating an instance shows the dialog at once.
     */
    public TwoButtonDialog(Context context,String content,ButtonListener listener) {
        this.content = content;
        setListener(listener);
        this.context = context;
        showDialog();
    }


    public final void showDialog() {
        dialog = new Dialog(context, R.style.DialogFullscreenMaterial);
        view = LayoutInflater.from(context).inflate(R.layout.dialog_choise_two,null);
        TextView title = view.findViewById(R.id.tv_title);
        Window dialogWindow = dialog.getWindow();
        // Zero decor padding and MATCH_PARENT width let the content fill the screen width.
        dialogWindow.getDecorView().setPadding(0,0,0,0);

        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
        dialogWindow.setAttributes(lp);

        TextView contentText = view.findViewById(R.id.tv_content);
        cancelButton = view.findViewById(R.id.btn_cancel);
        confirmButton = view.findViewById(R.id.btn_confirm);

        if (!TextUtils.isEmpty(content)){
            contentText.setText(content);
        }

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Called without a null check, so a listener must be supplied.
                listener.onConfirm();
                dialog.dismiss();
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCancel();
                dialog.dismiss();
            }
        });


        dialog.show();
        dialog.setContentView(view);
        dialog.setCancelable(false);
        // Back key and outside-touch cancel are both off, so only the two buttons close it and
        // the listener always hears which.
        dialog.setCanceledOnTouchOutside(false);
    }

    public interface ButtonListener{
        void onConfirm();
        void onCancel();
    }
}
