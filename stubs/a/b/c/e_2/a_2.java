package a.b.c.e_2;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Stand-in for the shrunk AppCompat AlertDialog builder. a_5 holds the builder's settings; the
 * dialog it builds is cancelable as a_5.k says.
 */
public class a_2 extends AlertDialog.Builder {

    public final b a_5 = new b();

    public a_2(Context context) {
        super(context);
    }

    @Override
    public AlertDialog create() {
        AlertDialog dialog = super.create();
        dialog.setCancelable(a_5.k);
        return dialog;
    }

    /**
     * The builder's settings.
     */
    public static final class b {
        public boolean k = true;
    }
}
