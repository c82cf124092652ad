package com.google.android.gms.ads;

import android.content.Context;

import b.d.b.b.a.b.j;

/**
 * Stand-in for the mobile ads SDK's native ad loader. Its loads fail; nativeListener is the
 * listener that a loaded native ad would be handed to.
 */
public class AdLoader {

    public final OnUnifiedNativeAdLoadedListener nativeListener;
    public final AdListener adListener;

    AdLoader(OnUnifiedNativeAdLoadedListener nativeListener, AdListener adListener) {
        this.nativeListener = nativeListener;
        this.adListener = adListener;
    }

    /**
     * Unlike the SDK, this stub never fetches an ad: every load fails through adListener, so
     * nativeListener is never called.
     */
    public void loadAd(AdRequest request) {
        MobileAds.load(this, () -> adListener);
    }

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(j nativeAd);
    }

    public static class Builder {

        public final Context context;
        public final String adUnitId;
        private OnUnifiedNativeAdLoadedListener nativeListener;
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
            this.context = context;
            this.adUnitId = adUnitId;
        }

        public Builder forUnifiedNativeAd(OnUnifiedNativeAdLoadedListener listener) {
            nativeListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(nativeListener, adListener);
        }
    }
}
