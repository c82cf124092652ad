/*
 * Starts the premium purchase from the FarmAnimals screen. While the shared billing connection is
 * not yet set up, a tap only starts connecting.
 */
package app.listener;

import android.view.View;

import app.banner.BillingManager;

import com.example.animalringtones.Activities.FarmAnimals;

public final class FarmBillingClickListener implements View.OnClickListener {

    public final FarmAnimals activity;

    public FarmBillingClickListener(FarmAnimals activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        BillingManager billingManager = new BillingManager(activity);
        billingManager.launchPurchaseFlow(activity);
    }

}
