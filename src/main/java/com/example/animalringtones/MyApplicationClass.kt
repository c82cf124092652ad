package com.example.animalringtones

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.util.Log

import animalringtones.birdcallssoundsandringtones.animalsounds.R

import app.banner.BillingManager

import com.google.android.gms.ads.MobileAds
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics

class MyApplicationClass : Application() {
    override fun onCreate() {
        super.onCreate()
        // Firebase setup failure is only logged, so ads, analytics and the notification channel
        // are still set up.
        BillingManager(this)
        try { FirebaseApp.initializeApp(this) }
        catch (e: Exception) { Log.i("TAG", "onCreate: "+e.message) }
        MobileAds.initialize(this)
        FirebaseAnalytics.getInstance(this)
        // Notification channels exist only from API 26 onwards. Posting to this channel id on
        // those versions needs it registered first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelId =  getString(R.string.default_notification_channel_id)
            val channelName = getString(R.string.default_notification_channel_name)
            val notificationManager = getSystemService(
                    Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(NotificationChannel(channelId,
                channelName, NotificationManager.IMPORTANCE_DEFAULT))
        }
    }
}
