package com.example.animalringtones;

import android.app.Activity;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import app.banner.BillingManager;

import com.example.animalringtones.Activities.AnimalActivity;
import com.example.animalringtones.Activities.FarmAnimals;
import com.google.android.gms.ads.MobileAds;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * Resets the static state that lives across tests, and starts screens as Android does.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    @Before
    public void resetStaticState() {
        BillingManager.premium = false;
        BillingManager.billingConnected = false;
        BillingManager.billingClient = null;
        BillingManager.listener = null;
        b.a.a.a.d_2.owned.clear();
        b.d.b.d.a.a.b_2.store = new b.d.b.d.a.a.a_2(1, null);
        b.d.b.c.a_2.a_5 = null;
        MobileAds.loads.clear();
        AnimalActivity.scannedUri = null;
        FarmAnimals.scannedUri = null;
    }

    /** Starts the manifest's launcher activity, the way the launcher does. */
    protected static Activity launch() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return start(intent);
    }

    /** Starts the activity that an intent names and lets its posted work run. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T start(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
            idle();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Starts the activity that the given one started last. */
    protected static <T extends Activity> T next(Activity from) {
        return start(shadowOf(from).getNextStartedActivity());
    }

    protected static void idle() {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(10));
    }
}
