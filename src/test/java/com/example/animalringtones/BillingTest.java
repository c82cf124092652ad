/*
 * Tests the remove-ads purchase path through BillingManager against the d_2 billing client stub.
 * Each test reads three things: the client's connection state a, the static flags
 * BillingManager.billingConnected and premium, and the "premium" flag saved in PreferenceStore.
 * storePresent makes the store's billing service resolvable, so the client can bind and connect.
 * The test that skips it checks that no store means no connection and no premium.
 */
package com.example.animalringtones;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.view.View;

import animalringtones.birdcallssoundsandringtones.animalsounds.R;

import app.PreferenceStore;
import app.banner.BillingManager;
import b.a.a.a.d_2;

import com.android.billingclient.api.Purchase;
import com.example.animalringtones.Activities.Dashboard;
import com.example.animalringtones.Activities.FarmAnimals;
import com.google.android.gms.ads.MobileAds;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class BillingTest extends AppTestBase {

    /**
     * Minimal purchase JSON with product "premium". It is used as the already-owned purchase and
     * as the data of the store's purchases-updated broadcast.
     */
    private static final String PREMIUM = "{\"productId\":\"premium\"}";
    private Application app;

    @Before
    public void setUpApp() {
        app = RuntimeEnvironment.getApplication();
    }

    /** The device's store: its billing service resolves and binds. */
    private void storePresent() {
        // Registers a service for the store's BIND intent, limited to the store package. Tests
        // that skip this leave the bind intent with nothing to resolve, and the client stays at
        // state 0.
        ResolveInfo info = new ResolveInfo();
        info.serviceInfo = new ServiceInfo();
        info.serviceInfo.packageName = "com.android.vending";
        info.serviceInfo.name = "com.android.vending.billing.InAppBillingService";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending"), info);
    }

    /**
     * Casts the static client held by BillingManager to the stub type so a test can read or force
     * its state a.
     */
    private static d_2 client() {
        return (d_2) BillingManager.billingClient;
    }

    /**
     * Gives false when the flag was never written.
     */
    private boolean savedPremium() {
        return PreferenceStore.getInstance(app).preferences.getBoolean("premium", false);
    }

    /**
     * With no store, none of the three remove-ads entry points connects: the dashboard button, the
     * menu item and the FarmAnimals premium icon.
     */
    @Test
    public void removeAdsAnswersUnavailableWithoutAStore() {
        Dashboard dashboard = (Dashboard) launch();
        dashboard.findViewById(R.id.ibtnRemoveAd).performClick();
        // State 0 means the client is still disconnected after the tap.
        assertEquals(0, client().a);
        assertFalse(BillingManager.billingConnected);

        dashboard.findViewById(R.id.ibtnMenu).performClick();
        dashboard.menuDialog.findViewById(R.id.tvRemoveAds).performClick();
        FarmAnimals farm = start(new Intent(app, FarmAnimals.class).putExtra("Animals", "Birds"));
        farm.findViewById(R.id.ivPremium).performClick();
        assertEquals(0, client().a);
        assertFalse(BillingManager.premium);
        assertFalse(savedPremium());
    }

    @Test
    public void ownedPremiumIsRestoredAndHidesTheAds() throws Exception {
        storePresent();
        // Added before BillingManager is built, so the owned-purchases query finds it once the
        // client has connected.
        d_2.owned.add(new Purchase(PREMIUM));
        new BillingManager(app);
        idle();
        assertTrue(BillingManager.premium);
        assertTrue(savedPremium());

        // Launched only after premium is set, so the dashboard starts without requesting an ad
        // load and keeps the ad area GONE.
        Dashboard dashboard = (Dashboard) launch();
        assertTrue(MobileAds.loads.isEmpty());
        assertEquals(View.GONE, dashboard.relativeLayoutAd.getVisibility());
    }

    @Test
    public void purchaseFlowStartsAndAReportedPurchaseIsSaved() throws Exception {
        storePresent();
        Dashboard dashboard = (Dashboard) launch();
        dashboard.findViewById(R.id.ibtnRemoveAd).performClick();
        idle();
        // State 2 means the first tap left the client connected. The purchase intent is looked for
        // only after a second tap.
        assertEquals(2, client().a);
        dashboard.findViewById(R.id.ibtnRemoveAd).performClick();
        // Polls up to 100 times, 50 ms apart (about 5 s). If nothing starts, purchase stays null
        // and the next assertion fails with a NullPointerException.
        Intent purchase = null;
        // The sku query runs on the billing client's own thread and posts its answer back.
        for (int i = 0; i < 100 && purchase == null; i++) {
            Thread.sleep(50);
            idle();
            purchase = shadowOf(dashboard).getNextStartedActivity();
        }
        assertEquals("com.android.vending.billing.PURCHASE", purchase.getAction());
        assertEquals("premium", purchase.getStringExtra("productId"));
        // Starting the purchase screen does not grant premium. Only the reported purchase below
        // does.
        assertFalse(BillingManager.premium);

        // Imitates the store's reply: response code 0 (OK) with the same purchase JSON, which the
        // stub receiver turns into a Purchase for BillingManager's listener.
        app.sendBroadcast(new Intent("com.android.vending.billing.PURCHASES_UPDATED").putExtra("RESPONSE_CODE", 0)
                .putStringArrayListExtra("INAPP_PURCHASE_DATA_LIST", new ArrayList<>(Collections.singletonList(PREMIUM))));
        idle();
        assertTrue(BillingManager.premium);
        assertTrue(savedPremium());
    }

    /**
     * States 1 (connecting) and 3 (closed) must be left as they are by connectBilling, with
     * billingConnected still false.
     */
    @Test
    public void connectingOrClosedClientIsNotConnectedAgain() {
        // Built first so that client() has a client whose state the loop can force.
        new BillingManager(app);
        for (int state : new int[]{1, 3}) {
            client().a = state;
            new BillingManager(app).connectBilling(app);
            assertEquals(state, client().a);
            assertFalse(BillingManager.billingConnected);
        }
    }
}
