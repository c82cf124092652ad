package app.listener;

import android.view.View;

import app.banner.BillingManager;

import com.example.animalringtones.Activities.FarmAnimals;

public final class FarmBillingClickListener implements View.OnClickListener {

    // FIELDS
    public final FarmAnimals activity;

    // CONSTRUCTOR
    public FarmBillingClickListener(FarmAnimals activity) {
        this.activity = activity;
    }

    // VOID METHOD
    @Override
    public final void onClick(View view) {
        BillingManager billingManager = new BillingManager(activity);
        billingManager.launchPurchaseFlow(activity);
    }

}
