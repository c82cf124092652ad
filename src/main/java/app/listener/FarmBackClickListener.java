/*
 * Makes a back button on the FarmAnimals screen act like the system back key by calling the
 * activity's own onBackPressed.
 */
package app.listener;

import android.view.View;

import com.example.animalringtones.Activities.FarmAnimals;

public final class FarmBackClickListener implements View.OnClickListener {

    public final FarmAnimals activity;

    public FarmBackClickListener(FarmAnimals activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
}
