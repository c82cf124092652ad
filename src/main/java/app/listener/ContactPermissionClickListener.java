/*
 * Handles the contact button: it stores request type 2 on the activity first, then asks it for the
 * contact permission with that same code.
 */
package app.listener;

import android.view.View;

import com.example.animalringtones.Activities.AnimalActivity;

public final class ContactPermissionClickListener implements View.OnClickListener {

    public final AnimalActivity activity;

    public ContactPermissionClickListener(AnimalActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void onClick(View view) {
        activity.type = 2;
        activity.getContactPermission(2);
    }
}
