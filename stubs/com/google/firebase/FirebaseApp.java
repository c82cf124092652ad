package com.google.firebase;

import android.content.Context;

import b.d.d.c_2;

/**
 * Stand-in for the Firebase start-up: sets up the app instance that c_2.b() returns.
 */
public class FirebaseApp {

    public static synchronized c_2 initializeApp(Context context) {
        if (c_2.instance == null) {
            c_2.instance = new c_2(context.getApplicationContext());
        }
        return c_2.instance;
    }
}
