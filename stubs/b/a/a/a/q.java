package b.a.a.a;

import com.android.billingclient.api.Purchase;

import java.util.List;

/**
 * Stand-in for the shrunk purchases-updated listener.
 */
public interface q {

    void a(g billingResult, List<Purchase> purchases);
}
