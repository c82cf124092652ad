/*
 * Hides parts of the BannerAdLoader that created it as the banner load resolves. A loaded ad hides
 * the ad_text placeholder, and a failed load hides the whole container so no empty slot is left on
 * screen.
 */
package app.banner;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class BannerAdListener extends AdListener {

    public final BannerAdLoader loader;

    public BannerAdListener(BannerAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onAdLoaded() {
        loader.adText.setVisibility(View.GONE);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // The superclass handler runs first, then the container is hidden whatever the error code
        // is.
        super.onAdFailedToLoad(loadAdError);
        loader.container.setVisibility(View.GONE);
    }

    @Override
    public void onAdOpened() {

    }

    @Override
    public void onAdClicked() {

    }

    @Override
    public void onAdLeftApplication() {

    }

    @Override
    public void onAdClosed() {

    }

    @Override
    public void onAdImpression() {

    }
}
