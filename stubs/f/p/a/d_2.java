package f.p.a;

import android.content.Context;

/**
 * Stand-in for the AndPermission library's rationale callback (obfuscated name kept, as its
 * callers use it).
 */
public interface d_2<T> {
    void a(Context context, T data, e_2 executor);
}
