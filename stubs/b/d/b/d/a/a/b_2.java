package b.d.b.d.a.a;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.IntentSender;

import b.d.b.d.a.h.o;

/**
 * Stand-in for the shrunk in-app update manager. The store's answer is store: no update
 * available, unless a test's own call reports one.
 */
public class b_2 {

    public static a_2 store = new a_2(1, null);
    public final Context context;

    public b_2(Context context) {
        this.context = context;
    }

    public o<a_2> a() {
        return new o<>(store);
    }

    public boolean b(a_2 info, int type, Activity activity, int requestCode) throws IntentSender.SendIntentException {
        PendingIntent flow = info.j(c_2.c(type));
        if (flow == null) {
            return false;
        }
        activity.startIntentSenderForResult(flow.getIntentSender(), requestCode, null, 0, 0, 0);
        return true;
    }
}
