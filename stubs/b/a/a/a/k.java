package b.a.a.a;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Stand-in for the shrunk sku-details query: the listener gets the skus' details on the main
 * thread, or the disconnected result.
 */
public class k implements Callable<Void> {

    public final d_2 client;
    public final String type;
    public final List<r> skus;
    public final v listener;

    public k(d_2 client, String type, List<r> skus, v listener) {
        this.client = client;
        this.type = type;
        this.skus = skus;
        this.listener = listener;
    }

    @Override
    public Void call() {
        boolean connected = client.a();
        new Handler(Looper.getMainLooper()).post(() -> listener.a(connected ? p.k : p.l, connected ? skus : null));
        return null;
    }
}
