/*
 * When billingResult.a is 0 and the list is non-null, passes the stored activity and each entry,
 * in list order, to c on the static BillingManager.billingClient cast to d_2; any other result
 * does nothing.
 */
package app.banner;

import android.app.Activity;

import b.a.a.a.d_2;
import b.a.a.a.g;
import b.a.a.a.r;
import b.a.a.a.v;

import java.util.List;

public class SkuDetailsListener implements v {

    public final Activity activity;

    public SkuDetailsListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void a(g billingResult, List<r> skuDetails) {
        if (billingResult.a == 0 && skuDetails != null) {
            for (r sku : skuDetails) {
                ((d_2) BillingManager.billingClient).c(activity, sku);
            }
        }
    }
}
