package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

/**
 * Stand-in for the mobile ads SDK's entry point. There is no ad network here: every load is kept
 * in loads and ends in its listener's onAdFailedToLoad on the main thread.
 */
public class MobileAds {

    public static final List<Object> loads = new ArrayList<>();

    public static void initialize(Context context) {
    }

    static void load(Object ad, Supplier<AdListener> listener) {
        loads.add(ad);
        new Handler(Looper.getMainLooper()).post(() -> {
            AdListener adListener = listener.get();
            if (adListener != null) {
                adListener.onAdFailedToLoad(new LoadAdError(3, "No ad to show."));
            }
        });
    }
}
