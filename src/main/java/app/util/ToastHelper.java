/*
 * Shows toasts through one shared Toast: the first call creates it, and later calls reuse it with
 * new text and duration and show it again.
 */
package app.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

public class ToastHelper {

	/**
	 * Created from the context of the first call and kept in this static field afterwards.
	 */
	public static Toast toast = null;

	public static void showToast(Context context, String text) {
		if (context == null || TextUtils.isEmpty(text)) {
			return;
		}
		int duration = Toast.LENGTH_SHORT;
		// Text over 10 characters shows for LENGTH_LONG, e.g. 11 characters; 10 or fewer stay
		// short.
		if(text.length() > 10){
			duration = Toast.LENGTH_LONG;
		}
		if (toast == null) {
			toast = Toast.makeText(context, text, duration);
		} else {
			toast.setText(text);
			toast.setDuration(duration);
		}
		toast.show();
	}
}
