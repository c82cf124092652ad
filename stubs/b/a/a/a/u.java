package b.a.a.a;

/**
 * Stand-in for the shrunk sku-details time-out: the listener gets the time-out result.
 */
public class u implements Runnable {

    public final v listener;

    public u(v listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(p.m, null);
    }
}
