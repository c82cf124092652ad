/*
 * Starts the premium purchase flow for the menu dialog's activity, then dismisses the dialog. It
 * dismisses whether a query was sent or only a connection attempt began.
 */
package app.listener;

import android.view.View;

import app.banner.BillingManager;

import com.example.animalringtones.Activities.MenuDialogClass;

public final class PremiumClickListener implements View.OnClickListener {

    public final MenuDialogClass dialog;

    public PremiumClickListener(MenuDialogClass dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        BillingManager billingManager = new BillingManager(dialog.activity);
        billingManager.launchPurchaseFlow(dialog.activity);
        dialog.dismiss();
    }
}
