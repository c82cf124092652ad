/*
 * Robolectric tests of ad handling that count the ad objects held in MobileAds.loads by class and
 * check the ad containers of Dashboard and FarmAnimals. They cover loads that fail, premium users,
 * and how two native ads fill the native ad view.
 */
package com.example.animalringtones;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.RemoteException;
import android.view.View;
import android.widget.TextView;

import animalringtones.birdcallssoundsandringtones.animalsounds.R;

import app.banner.BillingManager;
import b.d.b.b.f.a.b2;

import com.example.animalringtones.Activities.Dashboard;
import com.example.animalringtones.Activities.FarmAnimals;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class AdsTest extends AppTestBase {

    /**
     * Counts the recorded loads that are instances of type.
     */
    private static long loadsOf(Class<?> type) {
        return MobileAds.loads.stream().filter(type::isInstance).count();
    }

    /**
     * Opens the grid screen with the "Birds" category.
     */
    private static FarmAnimals farm() {
        return start(new Intent(RuntimeEnvironment.getApplication(), FarmAnimals.class).putExtra("Animals", "Birds"));
    }

    /**
     * With no ad filled, at least one interstitial and exactly one native loader and one banner
     * are requested, and both ad containers end up GONE.
     */
    @Test
    public void failedLoadsHideTheAdAreas() {
        Dashboard dashboard = (Dashboard) launch();
        FarmAnimals farm = farm();
        assertTrue(loadsOf(InterstitialAd.class) > 0);
        assertEquals(1, loadsOf(AdLoader.class));
        assertEquals(1, loadsOf(AdView.class));
        assertEquals(View.GONE, dashboard.relativeLayoutAd.getVisibility());
        assertEquals(View.GONE, farm.findViewById(R.id.bannerParentLayout).getVisibility());
    }

    @Test
    public void premiumRequestsNoAd() {
        // Set before any screen starts, so the screens see it when they create their ads;
        // AppTestBase puts it back to false before each test.
        BillingManager.premium = true;
        Dashboard dashboard = (Dashboard) launch();
        FarmAnimals farm = farm();
        assertTrue(MobileAds.loads.isEmpty());
        assertEquals(View.GONE, dashboard.relativeLayoutAd.getVisibility());
        assertEquals(View.GONE, farm.findViewById(R.id.bannerParentLayout).getVisibility());
    }

    @Test
    public void nativeAdFillsTheAdView() {
        Dashboard dashboard = (Dashboard) launch();
        AdLoader loader = (AdLoader) MobileAds.loads.stream().filter(AdLoader.class::isInstance).findFirst().get();

        // The first native ad has a headline, body and icon but a null call to action, so the
        // button is INVISIBLE and the icon VISIBLE.
        loader.nativeListener.onUnifiedNativeAdLoaded(new b2(() -> "Headline", "Body", null, new b2.Image(new ColorDrawable())));
        View ad = dashboard.frameLayoutAd_mob.getChildAt(0);
        assertEquals("Headline", ((TextView) ad.findViewById(R.id.ad_headline)).getText().toString());
        assertEquals("Body", ((TextView) ad.findViewById(R.id.ad_body)).getText().toString());
        assertEquals(View.INVISIBLE, ad.findViewById(R.id.ad_call_to_action).getVisibility());
        assertEquals(View.VISIBLE, ad.findViewById(R.id.ad_app_icon).getVisibility());

        // For the second ad, whose first argument throws RemoteException and whose body and icon
        // are null, the view is replaced rather than added to, so one child remains. The headline
        // reads empty, the body is INVISIBLE, the icon GONE, and the button shows "Install".
        loader.nativeListener.onUnifiedNativeAdLoaded(new b2(() -> {
            throw new RemoteException();
        }, null, "Install", null));
        assertEquals(1, dashboard.frameLayoutAd_mob.getChildCount());
        ad = dashboard.frameLayoutAd_mob.getChildAt(0);
        assertEquals("", ((TextView) ad.findViewById(R.id.ad_headline)).getText().toString());
        assertEquals(View.INVISIBLE, ad.findViewById(R.id.ad_body).getVisibility());
        assertEquals("Install", ((TextView) ad.findViewById(R.id.ad_call_to_action)).getText().toString());
        assertEquals(View.GONE, ad.findViewById(R.id.ad_app_icon).getVisibility());
    }
}
