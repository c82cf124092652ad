/*
 * Tracks whether the user owns the in-app product "premium" and starts its purchase through a
 * billing client held in static fields. Every BillingManager instance therefore shares one client,
 * one connection flag and one premium flag. The constructor loads the stored flag and, while no
 * client exists, creates one and calls connectBilling. A setup result with code 0 marks the
 * connection and checks owned purchases; an owned "premium" sets the flag in memory and in
 * preferences. launchPurchaseFlow queries the product only after that connection exists and
 * otherwise just starts connecting.
 */
package app.banner;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.text.TextUtils;

import app.PreferenceStore;
import b.a.a.a.d_2;
import b.a.a.a.g;
import b.a.a.a.i;
import b.a.a.a.k;
import b.a.a.a.o;
import b.a.a.a.p;
import b.a.a.a.r;
import b.a.a.a.s;
import b.a.a.a.t;
import b.a.a.a.u;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class BillingManager {

    /**
     * Read by BannerAdLoader. Each constructor call overwrites it with the stored value, and the
     * purchase check in connectBilling sets it to true.
     */
    public static boolean premium = false;

    public static PurchaseUpdateListener listener;
    /**
     * Created only while this is null, so later instances reuse the first client and the listener
     * built with it.
     */
    public static b.a.a.a.c_2 billingClient;
    /**
     * Set to true in connectBilling when a setup result with code 0 arrives; launchPurchaseFlow
     * tests it before querying.
     */
    public static Boolean billingConnected = false;


    public BillingManager(Context context){
        SharedPreferences preferences = PreferenceStore.getInstance(context).preferences;
        // A missing preference store leaves the flag false rather than throwing.
        premium = preferences != null ? preferences.getBoolean("premium", false) : false;
        if (billingClient == null) {
            listener = new PurchaseUpdateListener(this, context);
            if (context == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            }
            billingClient = new d_2(null, context, listener);
            // Connecting starts at construction, so the client may already be connected by the
            // time a purchase is requested.
            connectBilling(context);
        }
    }

    public void launchPurchaseFlow(final Activity context) {
        // Without a connection no query is made; this call only starts connecting, so a later call
        // is needed to reach the query.
        if (billingConnected) {
            List<String> skuList = new ArrayList<>();
            skuList.add("premium");
            SkuDetailsListener skuDetailsListener = new SkuDetailsListener(context);
            d_2 client = (d_2) billingClient;
            // When the client's a() check is false, the listener is called at once with p.l and no
            // details.
            if (!client.a()) {
                skuDetailsListener.a(p.l, null);
            } else if (TextUtils.isEmpty("inapp")) {
                b.d.b.b.f.g.a_2.b("BillingClient", "Please fix the input params. SKU type can't be empty.");
                skuDetailsListener.a(p.f, null);
            } else {
                // Each id is wrapped in an r, and an empty id throws IllegalArgumentException
                // before anything is sent. With the fixed list this yields one entry, "premium".
                ArrayList<r> skus = new ArrayList<>();
                for (String sku : skuList) {
                    if (TextUtils.isEmpty(sku)) {
                        throw new IllegalArgumentException("SKU must be set.");
                    }
                    skus.add(new r(sku));
                }
                // The k task goes to client.d with a 30000 ms value and a u wrapping the listener.
                // If d returns null, the listener receives client.b() instead.
                if (client.d(new k(client, "inapp", skus, skuDetailsListener), 30000L, new u(skuDetailsListener)) == null) {
                    skuDetailsListener.a(client.b(), null);
                }
            }
        } else {
            // The Activity serves as the Context the setup callback later uses to reach
            // preferences.
            connectBilling(context);
        }
    }

    public final void connectBilling(final Context context) {
        // This callback is called directly by several branches below and handed to o in the
        // binding branch. Only a result whose a field is 0 marks the connection and checks
        // purchases.
        b.a.a.a.e_2 connectionListener = new b.a.a.a.e_2() {
            /**
             * Called to notify that setup is complete.
             *
             * @param billingResult The billing result of setup.
             */
            @Override
            public void a(g billingResult) {
                if (billingResult.a == 0) {
                    billingConnected = true;
                    d_2 client = (d_2) billingClient;
                    Purchase.a_2 purchasesResult;
                    if (!client.a()) {
                        purchasesResult = new Purchase.a_2(p.l, null);
                    } else if (TextUtils.isEmpty("inapp")) {
                        b.d.b.b.f.g.a_2.b("BillingClient", "Please provide a valid SKU type.");
                        purchasesResult = new Purchase.a_2(p.f, null);
                    } else {
                        // Blocks the thread running this callback for up to 5000 ms. A timeout or
                        // cancellation becomes p.m, and any other failure becomes p.j.
                        Future future = client.d(new i(client, "inapp"), 5000L, null);
                        try {
                            purchasesResult = (Purchase.a_2) future.get(5000L, TimeUnit.MILLISECONDS);
                        } catch (TimeoutException | CancellationException e) {
                            purchasesResult = new Purchase.a_2(p.m, null);
                        } catch (Exception e) {
                            purchasesResult = new Purchase.a_2(p.j, null);
                        }
                    }
                    // A null list checks nothing and leaves premium as it was.
                    List<Purchase> list = purchasesResult.a;
                    if (list != null) {
                        for (Purchase item : list) {
                            // The match uses the productId string read from item.c. apply() writes
                            // the preference asynchronously, while the static flag changes at
                            // once; nothing here sets it back to false.
                            if (item.c.optString("productId").equals("premium")) {
                                SharedPreferences preferences = PreferenceStore.getInstance(context).preferences;
                                if (preferences != null) {
                                    preferences.edit().putBoolean("premium", true).apply();
                                }
                                premium = true;
                            }
                        }
                    }
                }
            }

        };
        // An already valid client reports p.k straight away, which reruns the purchase check
        // synchronously on the calling thread.
        if (((d_2) billingClient).a()) {
            b.d.b.b.f.g.a_2.a("BillingClient", "Service connection is valid. No need to re-initialize.");
            connectionListener.a(p.k);
        } else {
            // The client's field a chooses the path: 1 is treated as connecting, 3 as closed, and
            // any other value starts a new bind.
            int i = ((d_2) billingClient).a;
            if (i == 1) {
                b.d.b.b.f.g.a_2.b("BillingClient", "Client is already in the process of connecting to billing service.");
                connectionListener.a(p.d);
            } else if (i == 3) {
                b.d.b.b.f.g.a_2.b("BillingClient", "Client was already closed and can't be reused. Please create another instance.");
                connectionListener.a(p.l);
            } else {
                ((d_2) billingClient).a = 1;
                t broadcastManager = ((d_2) billingClient).d;
                s purchasesReceiver = broadcastManager.b;
                Context receiverContext = broadcastManager.a;
                // The b_4 flag stops the purchases-updated receiver from being registered again
                // when binding is retried.
                if (!purchasesReceiver.b_4) {
                    receiverContext.registerReceiver(purchasesReceiver.c.b, new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED"));
                    purchasesReceiver.b_4 = true;
                }
                b.d.b.b.f.g.a_2.a("BillingClient", "Starting in-app billing setup.");
                ((d_2) billingClient).h = new o((d_2) billingClient, connectionListener);
                Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
                intent.setPackage("com.android.vending");
                // Only the first service answering the bind action is checked, and it must belong
                // to com.android.vending.
                List<ResolveInfo> queryIntentServices = ((d_2) billingClient).f.getPackageManager().queryIntentServices(intent, 0);
                if (queryIntentServices != null && !queryIntentServices.isEmpty()) {
                    ServiceInfo serviceInfo = queryIntentServices.get(0).serviceInfo;
                    if (serviceInfo != null) {
                        String packageName = serviceInfo.packageName;
                        String serviceName = serviceInfo.name;
                        if ("com.android.vending".equals(packageName) && serviceName != null) {
                            ComponentName componentName = new ComponentName(packageName, serviceName);
                            Intent intent2 = new Intent(intent);
                            intent2.setComponent(componentName);
                            intent2.putExtra("playBillingLibraryVersion", ((d_2) billingClient).b_4);
                            // A true return ends the method without calling connectionListener
                            // here.
                            if (((d_2) billingClient).f.bindService(intent2, ((d_2) billingClient).h, Context.BIND_AUTO_CREATE)) {
                                b.d.b.b.f.g.a_2.a("BillingClient", "Service was bonded successfully.");
                                return;
                            }
                            b.d.b.b.f.g.a_2.b("BillingClient", "Connection to Billing service is blocked.");
                        } else {
                            b.d.b.b.f.g.a_2.b("BillingClient", "The device doesn't have valid Play Store.");
                        }
                    }
                }
                ((d_2) billingClient).a = 0;
                b.d.b.b.f.g.a_2.a("BillingClient", "Billing service unavailable on device.");
                connectionListener.a(p.c);
            }
        }
    }
}
