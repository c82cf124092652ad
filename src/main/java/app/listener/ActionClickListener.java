/*
 * On each click, builds a new BillingManager for the dashboard and starts its purchase flow. A
 * null dashboard throws NullPointerException before anything is created.
 */
package app.listener;

import android.view.View;

import app.banner.BillingManager;

import com.example.animalringtones.Activities.Dashboard;

import java.util.Objects;

public final class ActionClickListener implements View.OnClickListener {
    public final Dashboard dashboard;

    @Override
    public final void onClick(View v) {
        Objects.requireNonNull(dashboard);

        BillingManager billingManager;

        billingManager = new BillingManager(dashboard);
        billingManager.launchPurchaseFlow(dashboard);
    }

    public ActionClickListener(Dashboard dashboard) {
        this.dashboard = dashboard;
    }
}
