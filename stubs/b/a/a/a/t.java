package b.a.a.a;

import android.content.Context;

/**
 * Stand-in for the shrunk billing broadcast manager: a is its context, b the receiver of the
 * store's purchase updates.
 */
public class t {

    public final Context a;
    public final s b;

    public t(Context a, q listener) {
        this.a = a;
        b = new s(this, listener);
    }
}
