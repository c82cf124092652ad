/*
 * Answers an owned-purchases query with every purchase in d_2.owned once the client is connected.
 * The type is ignored, unlike Play Billing, which returns only purchases of the requested type.
 */
package b.a.a.a;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Stand-in for the shrunk owned-purchases query of one type.
 */
public class i implements Callable<Purchase.a_2> {

    public final d_2 client;
    public final String type;

    public i(d_2 client, String type) {
        this.client = client;
        this.type = type;
    }

    @Override
    public Purchase.a_2 call() {
        if (!client.a()) {
            return new Purchase.a_2(p.l, null);
        }
        return new Purchase.a_2(p.k, new ArrayList<>(d_2.owned));
    }
}
