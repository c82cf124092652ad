package b.d.b.d.a.a;

import android.content.Context;

/**
 * Stand-in for the shrunk in-app update module over a Context: a() gives the update manager.
 */
public class g {

    public final Context context;

    public g(Context context) {
        this.context = context;
    }

    public b_2 a() {
        return new b_2(context);
    }
}
