/*
 * Handles a purchase update: when billingResult.a is 0 and the list is non-null, each purchase
 * whose productId is "premium" turns premium on, both as a stored "premium" preference and in the
 * static BillingManager.premium. Other purchases and other results change nothing.
 */
package app.banner;

import android.content.Context;
import android.content.SharedPreferences;

import app.PreferenceStore;
import b.a.a.a.g;
import b.a.a.a.q;

import com.android.billingclient.api.Purchase;

import java.util.List;

public class PurchaseUpdateListener implements q {

    public final BillingManager billingManager;
    public final Context context;

    public PurchaseUpdateListener(BillingManager billingManager, Context context) {
        this.billingManager = billingManager;
        this.context = context;
    }

    @Override
    public void a(g billingResult, List<Purchase> purchases) {
        if (billingResult.a == 0 && purchases != null) {
            for (Purchase item : purchases) {
                if (item.c.optString("productId").equals("premium")) {
                    SharedPreferences preferences = PreferenceStore.getInstance(context).preferences;
                    // preferences stays null until some getInstance call has had a non-null
                    // context; in that case only the static flag below is set, so premium lasts
                    // only while the process lives.
                    if (preferences != null) {
                        preferences.edit().putBoolean("premium", true).apply();
                    }
                    BillingManager.premium = true;
                }
            }
        }
    }
}
