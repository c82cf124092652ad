package com.google.firebase.analytics;

import android.content.Context;

/**
 * Stand-in for Firebase analytics: the one instance over the application context. No events
 * are sent anywhere.
 */
public class FirebaseAnalytics {

    private static FirebaseAnalytics instance;
    public final Context context;

    private FirebaseAnalytics(Context context) {
        this.context = context;
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics(context.getApplicationContext());
        }
        return instance;
    }
}
