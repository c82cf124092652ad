package b.d.b.b.b;

import android.util.Log;

/**
 * Stand-in for the mobile ads SDK's shrunk logger.
 */
public class a_2 {

    public static void s0(String message, Throwable throwable) {
        Log.w("Ads", message, throwable);
    }
}
