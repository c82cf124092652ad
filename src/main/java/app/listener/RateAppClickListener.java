/*
 * Sends the user to this app's store listing, built from the package name read at run time, then
 * closes the menu dialog.
 */
package app.listener;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.example.animalringtones.Activities.MenuDialogClass;

public final class RateAppClickListener implements View.OnClickListener {

    public final MenuDialogClass dialog;

    public RateAppClickListener(MenuDialogClass dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The market: scheme is tried first. If starting it throws, for example when no store app
        // handles that scheme, the same listing opens over https instead.
        try {
            dialog.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + dialog.activity.getPackageName())));
        } catch (Exception exception) {
            dialog.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + dialog.activity.getPackageName())));
        }
        dialog.dismiss();
    }
}
