/*
 * Shares a plain-text invitation to the app through the system chooser, then closes the menu
 * dialog.
 */
package app.listener;

import android.content.Intent;
import android.view.View;

import animalringtones.birdcallssoundsandringtones.animalsounds.R;

import com.example.animalringtones.Activities.MenuDialogClass;

public final class ShareAppClickListener implements View.OnClickListener {

    public final MenuDialogClass dialog;

    public ShareAppClickListener(MenuDialogClass dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        try {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            // The app name becomes the subject. The body is the localized check_out_this_cool_app
            // text followed directly by the store listing address for the trimmed package name,
            // with no space added between them.
            String shareBody = dialog.activity.getString(R.string.app_name);
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, shareBody);
            sendIntent.putExtra(Intent.EXTRA_TEXT, dialog.activity.getString(R.string.check_out_this_cool_app) + "https://play.google.com/store/apps/details?id=" + dialog.activity.getPackageName().trim());
            // createChooser always shows the picker. A failure to start it is only printed, so
            // dismiss still runs.
            dialog.activity.startActivity(Intent.createChooser(sendIntent, "choose one"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        dialog.dismiss();
    }


}
