/*
 * Opens the Infornation screen and passes the activity's animalName under the key "AnimalName". A
 * null activity fails fast with NullPointerException.
 */
package app.listener;

import android.content.Intent;
import android.view.View;

import com.example.animalringtones.Activities.AnimalActivity;
import com.example.animalringtones.Activities.Infornation;

import java.util.Objects;

public final class InfoClickListener implements View.OnClickListener {
    public final AnimalActivity activity;

    @Override
    public final void onClick(View v) {
        Objects.requireNonNull(activity);
        activity.startActivity(new Intent(activity, Infornation.class)
                .putExtra("AnimalName", activity.animalName));
    }

    public InfoClickListener(AnimalActivity activity) {
        this.activity = activity;
    }
}
