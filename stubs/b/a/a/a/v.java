package b.a.a.a;

import java.util.List;

/**
 * Stand-in for the shrunk sku-details listener.
 */
public interface v {

    void a(g billingResult, List<r> skuDetails);
}
