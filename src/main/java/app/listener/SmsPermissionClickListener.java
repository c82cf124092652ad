/*
 * Handles the SMS button: it stores request type 4 on the activity first, then asks it for the SMS
 * permission with that same code.
 */
package app.listener;

import android.view.View;

import com.example.animalringtones.Activities.AnimalActivity;

public final class SmsPermissionClickListener implements View.OnClickListener {

    public final AnimalActivity activity;

    public SmsPermissionClickListener(AnimalActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void onClick(View view) {
        activity.type = 4;
        activity.getSmsPermission(4);
    }
}
