/*
 * Shows a screen-wide popup at the bottom of the screen with the configured contact phone number,
 * offering copy-to-clipboard, dial and close actions. Construction shows it at once. While it is
 * open, the host Activity's window alpha is lowered to 0.5, and the popup's dismiss listener
 * raises it back to 1.0, so any way of closing restores the background. The context must be an
 * Activity, since both dimming methods cast it.
 */
package app.dialog;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bytedance.pangrowthsdk.R;

import app.cleaner.DensityUtils;
import app.util.PreferenceStore;
import app.util.ToastHelper;

public class PhonePopup {
    public PopupWindow popup;
    public Context context;
    public View anchor;

    public PhonePopup(Context context, View anchor) {
        this.context = context;
        this.anchor = anchor;
        showPopup();
    }

    public final void showPopup() {
        popup = new PopupWindow(context);
        popup.setWidth(DensityUtils.getScreenWidth(context));

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_phone, null);




        // Set a callback to be called when the popup window is dismissed
        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Called when the popup window is dismissed
                restoreBackground();
            }
        });

        LinearLayout call = view.findViewById(R.id.btn_call);
        TextView phone = view.findViewById(R.id.tv_phone);
        TextView copy = view.findViewById(R.id.tv_copy);
        ImageView close = view.findViewById(R.id.iv_close);
        // Appending an empty string turns whatever getPhoneNumber returns into text for the label.
        phone.setText(PreferenceStore.getAppConfigInfo(context).getPhoneNumber()+"");
        copy.setOnClickListener(v -> {
            copyPhone();
        });
        call.setOnClickListener(v -> {
            dialPhone();
        });
        close.setOnClickListener(v -> popup.dismiss());

        popup.setContentView(view);
        popup.setAnimationStyle(R.style.popup_window_anim_style);
        // Focusable plus outside-touchable lets a tap outside or the back key dismiss the popup,
        // which in turn fires the restore listener.
        popup.setFocusable(true);
        popup.setOutsideTouchable(true);
        popup.setBackgroundDrawable(context.getDrawable(R.color.transparent));

        // Show the popup window at the bottom of the screen

        popup.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);

        // Dim the background
        dimBackground();

    }
    /**
     * Runs after showAtLocation. Lowering alpha on the Activity window's attributes dims the whole
     * screen behind the popup.
     */
    public void dimBackground() {
        Window window = ((Activity) context).getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.alpha = 0.5f; // Adjust the alpha value to control the dimming effect (0.0f to 1.0f)
        window.setAttributes(layoutParams);
    }

    public void restoreBackground() {
        Window window = ((Activity) context).getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.alpha = 1.0f; // Restore the original alpha value (fully opaque)
        window.setAttributes(layoutParams);
    }

    public final void copyPhone(){
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Reads the config again rather than the shown label, so copy and dial both use the number
        // stored at the moment of the tap.
        ClipData clip = ClipData.newPlainText("Label", PreferenceStore.getAppConfigInfo(context).getPhoneNumber()+"");
        clipboard.setPrimaryClip(clip);
        ToastHelper.showToast(context,"已将联系号码复制到粘贴板");
    }

    public final void dialPhone(){
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call, so
        // no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:"+PreferenceStore.getAppConfigInfo(context).getPhoneNumber());
        intent.setData(data);
        context.startActivity(intent);
    }
}
