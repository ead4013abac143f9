/*
 * Shows a blocking privacy-consent dialog. In the layout's title and body, every occurrence of the
 * literal text app_name is replaced with the app name string, and a closing sentence about
 * agreeing is appended to the body. Every 《用户协议》 and 《隐私政策》 in the body then becomes a colored
 * link that opens WebViewActivity with type 0 or 1. Agreeing calls callback.onConfirm, while
 * declining finishes the host Activity and then calls onCancel. Neither the back key nor an
 * outside touch closes it, so the user must pick a button.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.pangrowthsdk.R;
import com.dorratia.wuyou.activity.WebViewActivity;

import app.listener.RewardListener;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PrivacyDialog {

    public Context context;
    public View view;
    public Dialog dialog;
    public RewardListener callback;
    public ImageView checkIcon;
    public LinearLayout checkBox;
    public TextView cancelButton;
    public TextView confirmButton;


    public PrivacyDialog(Context context, RewardListener callback) {
        this.callback = callback;
        this.context = context;
        showDialog();
    }

    public final void showDialog() {
        dialog = new Dialog(context, R.style.DialogFullscreenMaterial);
        view = LayoutInflater.from(context).inflate(R.layout.dialog_privacy,null);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.getDecorView().setPadding(0,0,0,0);

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        TextView title = view.findViewById(R.id.tv_title);
        String titleText = title.getText().toString();
        // replaceAll takes a regex, but app_name has no special characters, so it matches
        // literally.
        titleText = titleText.replaceAll("app_name",context.getResources().getString(com.qq.e.R.string.app_name));
        title.setText(titleText);
        TextView txtContent = view.findViewById(R.id.tv_content);
        String contentText = txtContent.getText().toString();
        contentText = contentText.replaceAll("app_name",context.getResources().getString(com.qq.e.R.string.app_name));
        txtContent.setText(contentText);

        // Each tap on the checkbox row flips its icon's selected state, but the row is set to GONE
        // further down.
        checkBox = view.findViewById(R.id.ll_checkbox);
        checkIcon = view.findViewById(R.id.iv_checkbox_icon);
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkIcon.setSelected(!checkIcon.isSelected());
            }
        });
        cancelButton = view.findViewById(R.id.btn_cancel);
        confirmButton = view.findViewById(R.id.btn_confirm);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkIcon.isSelected();
                callback.onConfirm();
                dialog.dismiss();
            }
        });
        // Declining requires the context to be an Activity for the cast. finish() is requested
        // before onCancel and the dismiss, so the callback runs while the Activity is already
        // finishing.
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((Activity)context).finish();
                callback.onCancel();
                dialog.dismiss();
            }
        });

        dialog.show();
        dialog.setContentView(view);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        checkBox.setVisibility(View.GONE);
        // This plain setText carries no spans, so highlightLinks must run afterwards for the link
        // styling to stick.
        txtContent.setText(txtContent.getText().toString()+"\n\n点击【同意】，即表示您已阅读并同意上述协议和政策。");
        highlightLinks(txtContent);

    }
    /**
     * Reads the view's current plain text and builds one SpannableString from it. For each match
     * of either marker, it adds a clickable span and a purple color span over the match's start
     * and end. Both loops write into the same SpannableString and set it back on every match, so
     * the final text carries spans for both markers. With no match, the view keeps its plain text
     * and gets no LinkMovementMethod.
     */
    public void highlightLinks(TextView textView) {
        String text = textView.getText().toString();

        SpannableString spannableString = new SpannableString(text);

        // 对《用户协议》添加高亮色
        Pattern userAgreementPattern = Pattern.compile("《用户协议》");
        Matcher userAgreementMatcher = userAgreementPattern.matcher(text);
        while (userAgreementMatcher.find()) {
            ClickableSpan userAgreementClickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    WebViewActivity.startWithType(context,0);
                }
            };
            // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the span. The
            // LinkMovementMethod set below is what lets a ClickableSpan receive taps.
            spannableString.setSpan(userAgreementClickableSpan, userAgreementMatcher.start(), userAgreementMatcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.purple_200)), userAgreementMatcher.start(), userAgreementMatcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(spannableString);
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }

        // 对《隐私政策》添加高亮色
        Pattern privacyPolicyPattern = Pattern.compile("《隐私政策》");
        Matcher privacyPolicyMatcher = privacyPolicyPattern.matcher(text);
        while (privacyPolicyMatcher.find()) {
            ClickableSpan privacyPolicyClickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    WebViewActivity.startWithType(context,1);
                }
            };

            spannableString.setSpan(privacyPolicyClickableSpan, privacyPolicyMatcher.start(), privacyPolicyMatcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.purple_200)), privacyPolicyMatcher.start(), privacyPolicyMatcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(spannableString);
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }


}
