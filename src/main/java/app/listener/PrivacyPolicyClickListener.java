/*
 * Opens the privacy policy page in whichever app handles ACTION_VIEW for it, then closes the menu
 * dialog.
 */
package app.listener;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.example.animalringtones.Activities.MenuDialogClass;

public final class PrivacyPolicyClickListener implements View.OnClickListener {

    public final MenuDialogClass dialog;

    public PrivacyPolicyClickListener(MenuDialogClass dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // A failure to start a viewer, such as no app handling the link, is only printed, so
        // dismiss still runs.
        try {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse("https://apps.example/privacy-policy.html"));
            dialog.activity.startActivity(i);
        } catch (Exception e) {
            e.printStackTrace();
        }
        dialog.dismiss();

    }
}
