package com.google.firebase.messaging;

import java.util.LinkedHashSet;
import java.util.Set;

import b.d.d.c_2;

/**
 * Stand-in for Firebase messaging: a(topic) subscribes to the topic, kept in topics. No server
 * is here to send to it.
 */
public class FirebaseMessaging {

    private static FirebaseMessaging instance;
    public final c_2 app;
    public final Set<String> topics = new LinkedHashSet<>();

    private FirebaseMessaging(c_2 app) {
        this.app = app;
    }

    public static synchronized FirebaseMessaging getInstance(c_2 app) {
        if (instance == null || instance.app != app) {
            instance = new FirebaseMessaging(app);
        }
        return instance;
    }

    public void a(String topic) {
        topics.add(topic);
    }
}
