/*
 * Builds an adaptive banner inside a given container unless the static BillingManager.premium flag
 * is true, in which case the container is hidden and no ad is requested. The constructor finds the
 * banner_layout and ad_text children and sizes the AdView to the screen width. It then hands
 * itself to a BannerAdListener that later hides those views. The premium flag is read only here,
 * at construction.
 */
package app.banner;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import animalringtones.birdcallssoundsandringtones.animalsounds.R;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class BannerAdLoader {

    public final Context context;
    public final TextView adText;
    public final RelativeLayout container;
    public final LinearLayout adLayout;
    public final AdView adView;

    public BannerAdLoader(Context context, RelativeLayout container) {
        this.context = context;
        this.container = container;
        adLayout = container.findViewById(R.id.banner_layout);
        adText = container.findViewById(R.id.ad_text);
        // The AdView is created for every user, but it is attached and loaded only in the
        // non-premium branch.
        adView = new AdView(context);
        if (!BillingManager.premium) {
            adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
            AdSize adSize = getAdSize();
            adView.setAdSize(adSize);
            adLayout.addView(adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            // The listener is set before loadAd so the callbacks from this load reach it.
            adView.setAdListener(new BannerAdListener(this));
            adView.loadAd(adRequest);
        }else {
            container.setVisibility(View.GONE);
        }
    }

    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float adWidthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // This converts pixels to density-independent units, which the adaptive size call expects.
        // For example, 1080 px at density 2.75 gives (int) 392.7 = 392.
        int adWidth = (int) (adWidthPixels / density);
        // Return the Adaptive AdSize using desired width.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                context, adWidth);
    }
}
