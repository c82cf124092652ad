package b.a.a.a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Stand-in for the shrunk Play Billing client. a is its state (0 disconnected, 1 connecting,
 * 2 connected, 3 closed). It binds to the store's billing service only where the device has
 * one; owned holds the purchases that store reports, empty unless a test's own call adds one.
 */
public class d_2 extends c_2 {

    public static final List<Purchase> owned = new ArrayList<>();

    public int a = 0;
    public final String b_4;
    public final Context f;
    public final t d;
    public o h;
    private final ExecutorService executor = Executors.newCachedThreadPool();

    public d_2(String version, Context context, q listener) {
        b_4 = version == null ? "3.0.0" : version;
        f = context.getApplicationContext();
        d = new t(f, listener);
    }

    public boolean a() {
        return a == 2;
    }

    public g b() {
        return a == 0 || a == 3 ? p.l : p.j;
    }

    public g c(Activity activity, r sku) {
        activity.startActivity(new Intent("com.android.vending.billing.PURCHASE")
                .setPackage("com.android.vending").putExtra("productId", sku.a));
        return p.k;
    }

    public Future<?> d(Callable<?> callable, long timeout, Runnable onTimeout) {
        try {
            Future<?> future = executor.submit(callable);
            if (onTimeout != null) {
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    if (!future.isDone()) {
                        future.cancel(true);
                        onTimeout.run();
                    }
                }, timeout);
            }
            return future;
        } catch (Exception e) {
            b.d.b.b.f.g.a_2.b("BillingClient", "Async task throws exception " + e);
            return null;
        }
    }
}
