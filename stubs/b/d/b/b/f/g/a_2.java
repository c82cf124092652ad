package b.d.b.b.f.g;

import android.util.Log;

/**
 * Stand-in for the shrunk billing logger: a() logs information, b() warnings.
 */
public class a_2 {

    public static void a(String tag, String message) {
        Log.i(tag, message);
    }

    public static void b(String tag, String message) {
        Log.w(tag, message);
    }
}
