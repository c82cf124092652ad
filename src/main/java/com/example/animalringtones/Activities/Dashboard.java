/*
 * Main menu activity with seven category tiles. Each tile opens the FarmAnimals screen with an
 * "Animals" extra naming the category. For non-premium users it also shows an interstitial after
 * each tile tap and fills a native ad slot. BillingManager.premium is checked at every ad
 * decision, so premium users skip all ad loading and showing. On create it requests app update
 * info, handles a declined update in onActivityResult under request code UPDATE, and registers
 * with Firebase Messaging. Back opens a bottom-anchored ExitDialogClass, and any dialogs still
 * showing are dismissed in onDestroy.
 */
package com.example.animalringtones.Activities;

import a.b.c.f_2;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import animalringtones.birdcallssoundsandringtones.animalsounds.R;

import app.banner.BillingManager;
import app.listener.ActionClickListener;
import app.listener.ExitClickListener;
import app.listener.MenuClickListener;
import app.listener.RefreshClickListener;
import app.listener.UpdateCheckListener;

import b.d.b.b.a.b.j;
import b.d.b.b.f.a.b2;
import b.d.b.d.a.a.g;
import b.d.b.d.a.a.r;
import b.d.b.d.a.h.d_2;
import b.d.b.d.a.h.o;
import b.d.d.c_2;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.firebase.messaging.FirebaseMessaging;

public class Dashboard extends f_2 {

    /**
     * Category tiles, bound in onCreate after the layout is inflated.
     */
    public ImageView ivFarmAnimals, ivInsect, ivLandAnimals, ivPetAnimals, ivReptiles, ivWater, ivBirds;
    public ImageButton ibtnMenu, ibtnRemoveAd;
    public FrameLayout frameLayoutAd_mob;
    public RelativeLayout relativeLayoutAd;
    /**
     * Replaced on every loadInterAd_mob call and read by the tile handlers.
     */
    private InterstitialAd mInterstitialAd;
    public MenuDialogClass menuDialog;
    /**
     * Holds the dialog from the most recent back press, so onDestroy can dismiss it.
     */
    public ExitDialogClass exitDialog;

    /**
     * Both ad containers are looked up before the branch because LoadNativeAdMob's callbacks use
     * them. Premium users get the whole ad area hidden and no request is sent.
     */
    public void nativeAd() {
        frameLayoutAd_mob = findViewById(R.id.frameLayoutAd_mob);
        relativeLayoutAd = findViewById(R.id.relativeLayoutAd);
        if (BillingManager.premium) {
            relativeLayoutAd.setVisibility(View.GONE);
        } else {
            LoadNativeAdMob("YOUR_NATIVE_AD_UNIT_ID");
        }

    }

    /**
     * Builds a fresh interstitial for the given unit ID and starts loading it. The field is
     * overwritten on each call, so tile handlers always test the newest instance. The listener
     * callbacks take no action, so a failed load leaves isLoaded false and taps navigate without
     * an ad.
     */
    public void loadInterAd_mob(String interstitialAds) {
        mInterstitialAd = new InterstitialAd(Dashboard.this);
        mInterstitialAd.setAdUnitId(interstitialAds);
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // Code to be executed when an ad request fails.
            }

            @Override
            public void onAdClosed() {
                // Code to be executed when the interstitial ad is closed.
            }
        });
    }

    /**
     * Requests one native ad for the given unit ID. On success the ad is inflated into a new
     * custom_admob_nativebanner view, filled by populateUnifiedNativeAdView, and placed in
     * frameLayoutAd_mob. On failure the surrounding relativeLayoutAd is hidden so no empty slot
     * remains.
     */
    public void LoadNativeAdMob(String nativeAds) {
        AdLoader.Builder builder = new AdLoader.Builder(this, nativeAds);
        builder.forUnifiedNativeAd(
                unifiedNativeAd -> {
                    UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater()
                            .inflate(R.layout.custom_admob_nativebanner, null);
                    populateUnifiedNativeAdView(unifiedNativeAd, adView);
                    // Clearing first keeps at most one ad view in the frame if this callback fires
                    // again.
                    frameLayoutAd_mob.removeAllViews();
                    frameLayoutAd_mob.addView(adView);
                });

        AdLoader adLoader = builder.withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        relativeLayoutAd.setVisibility(View.GONE);
                    }
                })
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Registers the headline, body, call-to-action and icon views with the ad view, then fills
     * each from the ad. Body and button become INVISIBLE when their text is null, which keeps
     * their layout space. A missing icon uses GONE, which gives its space up.
     */
    private void populateUnifiedNativeAdView(j nativeAd, UnifiedNativeAdView adView) {
        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));

        // Read the headline from the ad; a remote failure leaves it empty.
        TextView headlineView = (TextView) adView.getHeadlineView();
        // The cast requires the ad handed in to be a b2; any other implementation throws
        // ClassCastException here.
        b2 nativeAdImpl = (b2) nativeAd;
        String headline;
        try {
            headline = nativeAdImpl.a.j();
        } catch (RemoteException e) {
            b.d.b.b.b.a_2.s0("", e);
            headline = null;
        }
        headlineView.setText(headline);

        if (nativeAd.a() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.a());
        }

        if (nativeAd.b() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.b());
        }

        // The icon drawable comes from field c of the cast ad; the view is made visible only after
        // the drawable is set.
        if (nativeAdImpl.c == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    nativeAdImpl.c.b_4);
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        // Binding happens last, after every registered asset view holds its content.
        adView.setNativeAd(nativeAd);
    }

    /**
     * Request code matched in onActivityResult; a non-OK result under it shows the update-required
     * dialog.
     */
    public static final int UPDATE = 1000;


    /**
     * Gets the update manager from a component shared across the process, then requests the
     * current update info. The result is handed to UpdateCheckListener, which receives this
     * activity and the manager.
     */
    public void forceUpdate() {
        // Create the update manager, building the shared component on first use.
        r component;
        // Locking on the class makes the null check and creation one step, so concurrent first
        // calls build only one component. Later calls reuse a_5.
        synchronized (b.d.b.c.a_2.class) {
            if (b.d.b.c.a_2.a_5 == null) {
                // The module gets the application context, which outlives any single activity. It
                // falls back to this activity only when getApplicationContext returns null.
                Context applicationContext = getApplicationContext();
                g module = new g(applicationContext == null ? this : applicationContext);
                b.d.b.c.a_2.s(module, g.class);
                b.d.b.c.a_2.a_5 = new r(module);
            }
            component = b.d.b.c.a_2.a_5;
        }
        b.d.b.d.a.a.b_2 appUpdateManager = component.f.a();

        // Request the current update info.
        o<b.d.b.d.a.a.a_2> appUpdateInfoTask = appUpdateManager.a();

        // Add a listener to check for updates
        UpdateCheckListener updateCheckListener = new UpdateCheckListener(this, appUpdateManager);
        appUpdateInfoTask.b(d_2.a, updateCheckListener);
    }

    /**
     * Only a result for UPDATE that is not RESULT_OK raises the dialog, for example
     * RESULT_CANCELED (0) rather than RESULT_OK (-1). The dialog is not cancelable, so back and
     * outside taps cannot close it and the user must choose Ok or Later.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == UPDATE) {
            if (resultCode != RESULT_OK) {
                new AlertDialog.Builder(this)
                        .setTitle("Update Required")
                        .setIcon(R.drawable.icon_app)
                        .setMessage("App requires update to work properly ")
                        .setCancelable(false)
                        .setPositiveButton("Ok", new RefreshClickListener(Dashboard.this))
                        .setNegativeButton("Later", new ExitClickListener(Dashboard.this))
                        .show();
            }

        }
    }

    /**
     * Replaces the default back behaviour: super is not called, so back never finishes the
     * activity directly. Each press builds a new dialog with a white background anchored to the
     * bottom edge. If the dialog has no window, nothing is shown.
     */
    @Override
    public void onBackPressed() {
        exitDialog = new ExitDialogClass(this);

        if (exitDialog.getWindow() != null) {
            exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            Window window = exitDialog.getWindow();
            WindowManager.LayoutParams wlp = window.getAttributes();

            wlp.gravity = Gravity.BOTTOM;
            window.setAttributes(wlp);
            exitDialog.show();
        }
    }

    /**
     * The fullscreen flag is set before setContentView, and views are looked up only after the
     * layout is inflated, because findViewById finds nothing before that.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_dashboard);

        ivFarmAnimals = findViewById(R.id.ivFarmAnimals);
        ivInsect = findViewById(R.id.ivInsect);
        ivLandAnimals = findViewById(R.id.ivLandAnimals);
        ivPetAnimals = findViewById(R.id.ivPetAnimals);
        ivReptiles = findViewById(R.id.ivReptiles);
        ivWater = findViewById(R.id.ivWater);
        ivBirds = findViewById(R.id.ivBirds);
        ibtnMenu = findViewById(R.id.ibtnMenu);
        ibtnRemoveAd = findViewById(R.id.ibtnRemoveAd);

        // The first interstitial is requested here so that a tile tap can show it. While premium
        // is set, the request is skipped and mInterstitialAd stays null.
        if (!BillingManager.premium)
            loadInterAd_mob("YOUR_INTERSTITIAL_AD_UNIT_ID");

        // Each chain takes this activity, a drawable resource and the target tile, so tile images
        // are set through that chain rather than directly on the view.
        b.b.a.b_2.e(this).j(R.drawable.farmmain).s(ivFarmAnimals);
        b.b.a.b_2.e(this).j(R.drawable.bird).s(ivBirds);
        b.b.a.b_2.e(this).j(R.drawable.listed).s(ivLandAnimals);
        b.b.a.b_2.e(this).j(R.drawable.pet).s(ivPetAnimals);
        b.b.a.b_2.e(this).j(R.drawable.reptiles1).s(ivReptiles);
        b.b.a.b_2.e(this).j(R.drawable.water).s(ivWater);
        b.b.a.b_2.e(this).j(R.drawable.insects1).s(ivInsect);

        // The update check and native ad request start only after the tiles are bound.
        forceUpdate();

        nativeAd();
        // Each tile starts FarmAnimals with the "Animals" extra set to its category label, here
        // "Farm Animals". Then, for non-premium users, it shows the interstitial only if one
        // exists and has finished loading; otherwise navigation happens without an ad.
        ivFarmAnimals.setOnClickListener(v -> {
            Intent intent = new Intent(Dashboard.this, FarmAnimals.class);
            intent.putExtra("Animals", "Farm Animals");
            startActivity(intent);
            if (!(BillingManager.premium)) {
                if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
            }
        });

        // Same pattern as the farm tile, with "Insects" as the category label.
        ivInsect.setOnClickListener(v -> {
            Intent intent = new Intent(Dashboard.this, FarmAnimals.class);
            intent.putExtra("Animals", "Insects");
            startActivity(intent);
            if (!(BillingManager.premium))
                if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }

        });

        ivLandAnimals.setOnClickListener(v -> {
            Intent intent = new Intent(Dashboard.this, FarmAnimals.class);
            intent.putExtra("Animals", "Land Animals");
            startActivity(intent);
            if (!(BillingManager.premium))
                if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
        });

        ivPetAnimals.setOnClickListener(v -> {
            Intent intent = new Intent(Dashboard.this, FarmAnimals.class);
            intent.putExtra("Animals", "Pet Animals");
            startActivity(intent);
            if (!(BillingManager.premium))
                if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
        });

        ivReptiles.setOnClickListener(v -> {
            Intent intent = new Intent(Dashboard.this, FarmAnimals.class);
            intent.putExtra("Animals", "Reptiles");
            startActivity(intent);
            if (!(BillingManager.premium))
                if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
        });

        ivWater.setOnClickListener(v -> {
            Intent intent = new Intent(Dashboard.this, FarmAnimals.class);
            intent.putExtra("Animals", "Water Animals");
            startActivity(intent);
            if (!(BillingManager.premium))
                if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
        });

        ivBirds.setOnClickListener(v -> {
            Intent intent = new Intent(Dashboard.this, FarmAnimals.class);
            intent.putExtra("Animals", "Birds");
            startActivity(intent);
            if (!(BillingManager.premium))
                if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
        });

        // Menu and remove-ad buttons delegate to listeners that receive this activity.
        ibtnMenu.setOnClickListener(new MenuClickListener(Dashboard.this));

        ibtnRemoveAd.setOnClickListener(new ActionClickListener(Dashboard.this));

        // Any exception from the Firebase step, including one thrown while getting the instance,
        // is only logged under tag "TAG", so onCreate still completes.
        try {
            FirebaseMessaging instance;
            synchronized (FirebaseMessaging.class) {
                // The instance is fetched while holding the FirebaseMessaging class lock, then
                // passed this app's package name.
                instance = FirebaseMessaging.getInstance(c_2.b());
            }
            instance.a(getPackageName());
        } catch (Exception e) {
            Log.i("TAG", "onCreate:" + e.getMessage());
        }

    }

    /**
     * Dialogs still showing are dismissed before super.onDestroy, so their windows are not left
     * attached to the finished activity. A null or hidden dialog is skipped.
     */
    @Override
    public void onDestroy() {
        if (menuDialog != null) {
            if (menuDialog.isShowing()) {
                menuDialog.dismiss();
            }
        }
        if (exitDialog != null) {
            if (exitDialog.isShowing()) {
                exitDialog.dismiss();
            }
        }
        super.onDestroy();
    }


    /**
     * Each return to the foreground requests a new interstitial for non-premium users, replacing
     * the previous instance before super.onResume runs.
     */
    @Override
    public void onResume() {
        if (!BillingManager.premium)
            loadInterAd_mob("YOUR_INTERSTITIAL_AD_UNIT_ID");
        super.onResume();
    }
}
