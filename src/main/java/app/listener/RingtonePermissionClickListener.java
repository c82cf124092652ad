/*
 * Handles the ringtone button: it stores request type 1 on the activity first, then asks it for
 * the ringtone permission with that same code.
 */
package app.listener;

import android.view.View;

import com.example.animalringtones.Activities.AnimalActivity;

public final class RingtonePermissionClickListener implements View.OnClickListener {

    public final AnimalActivity activity;

    public RingtonePermissionClickListener(AnimalActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void onClick(View view) {
        activity.type = 1;
        activity.getRingtonePermission(1);
    }
}
