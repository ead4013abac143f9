package f.p.a;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the AndPermission library (obfuscated names kept, as its callers use them):
 * b.a(activity).a().c(permissions).c(granted).e(denied).d(rationale).start().
 * When all permissions are granted the granted action runs at once; otherwise the missing ones are
 * requested from the activity and the denied action gets them.
 */
public class b {
    public static final int REQUEST_CODE = 0x5e1;

    private final Activity activity;

    private b(Activity activity) {
        this.activity = activity;
    }

    public static b a(Activity activity) {
        return new b(activity);
    }

    /** The runtime-permission option. */
    public b a() {
        return this;
    }

    public Request c(String... permissions) {
        return new Request(activity, permissions);
    }

    public static class Request {
        private final Activity activity;
        private final String[] permissions;
        private a_2<List<String>> granted;
        private a_2<List<String>> denied;

        Request(Activity activity, String[] permissions) {
            this.activity = activity;
            this.permissions = permissions;
        }

        public Request c(a_2<List<String>> granted) {
            this.granted = granted;
            return this;
        }

        public Request e(a_2<List<String>> denied) {
            this.denied = denied;
            return this;
        }

        /** No rationale step here: missing permissions are requested at once. */
        public Request d(d_2<List<String>> rationale) {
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
                    granted.a(Arrays.asList(permissions));
                }
                return;
            }
            ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST_CODE);
            if (denied != null) {
                denied.a(missing);
            }
        }
    }
}
