/*
 * Handles the alarm button: it stores request type 3 on the activity first, then asks it for the
 * alarm permission with that same code.
 */
package app.listener;

import android.view.View;

import com.example.animalringtones.Activities.AnimalActivity;

public final class AlarmPermissionClickListener implements View.OnClickListener {

    public final AnimalActivity activity;

    public AlarmPermissionClickListener(AnimalActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void onClick(View view) {
        activity.type = 3;
        activity.getAlarmPermission(3);
    }
}
