package app.listener;

import android.view.View;

import com.example.animalringtones.Activities.AnimalActivity;

public final class ContactPermissionClickListener implements View.OnClickListener {

    //FIELD
    public final AnimalActivity activity;

    // CONSTRUCTOR
    public ContactPermissionClickListener(AnimalActivity activity) {
        this.activity = activity;
    }


    // VOID METHOD
    @Override
    public final void onClick(View view) {
        activity.type = 2;
        activity.getContactPermission(2);
    }
}
