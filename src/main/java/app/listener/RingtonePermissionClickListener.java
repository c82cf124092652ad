package app.listener;

import android.view.View;

import com.example.animalringtones.Activities.AnimalActivity;

public final class RingtonePermissionClickListener implements View.OnClickListener {

    //FIELD
    public final AnimalActivity activity;

    // CONSTRUCTOR
    public RingtonePermissionClickListener(AnimalActivity activity) {
        this.activity = activity;
    }


    // VOID METHOD
    @Override
    public final void onClick(View view) {
        activity.type = 1;
        activity.getRingtonePermission(1);
    }
}
