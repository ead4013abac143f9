package com.yanzhenjie.permission;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the AndPermission library (the real one runs its requests from a thread of its own
 * and a bridge activity, which Robolectric never runs):
 * with(activity).runtime().permission(permissions).onGranted(granted).onDenied(denied)
 * .rationale(rationale).start().
 * When all permissions are granted the granted action runs at once; otherwise the missing ones are
 * requested from the activity and the denied action gets them.
 */
public class AndPermission {
    public static final int REQUEST_CODE = 0x5e1;

    private final Activity activity;

    private AndPermission(Activity activity) {
        this.activity = activity;
    }

    public static AndPermission with(Activity activity) {
        return new AndPermission(activity);
    }

    /** The runtime-permission option. */
    public AndPermission runtime() {
        return this;
    }

    public Request permission(String... permissions) {
        return new Request(activity, permissions);
    }

    public static class Request {
        private final Activity activity;
        private final String[] permissions;
        private Action<List<String>> granted;
        private Action<List<String>> denied;

        Request(Activity activity, String[] permissions) {
            this.activity = activity;
            this.permissions = permissions;
        }

        public Request onGranted(Action<List<String>> granted) {
            this.granted = granted;
            return this;
        }

        public Request onDenied(Action<List<String>> denied) {
            this.denied = denied;
            return this;
        }

        /** No rationale step here: missing permissions are requested at once. */
        public Request rationale(Rationale<List<String>> rationale) {
            return this;
        }

        public void start() {
            List<String> missing = new ArrayList<>();
            for (String p : permissions) {
                if (ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) {
                    missing.add(p);
                }
            }
            if (missing.isEmpty()) {
                if (granted != null) {
                    granted.onAction(Arrays.asList(permissions));
                }
                return;
            }
            ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST_CODE);
            // The denied action runs at once, before the activity gets any answer, whereas
            // AndPermission calls it only after the user has answered the request.
            if (denied != null) {
                denied.onAction(missing);
            }
        }
    }
}
