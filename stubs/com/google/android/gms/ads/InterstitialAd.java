package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the mobile ads SDK's interstitial. Its loads fail, so it is never loaded and
 * show() has nothing to show.
 */
public class InterstitialAd {

    public final Context context;
    public String adUnitId;
    public AdListener adListener;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        MobileAds.load(this, () -> adListener);
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
