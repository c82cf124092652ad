package app.listener;

import android.view.View;

import com.example.animalringtones.Activities.FarmAnimals;

public final class FarmBackClickListener implements View.OnClickListener {

    // FIELDS
    public final FarmAnimals activity;

    // CONSTRUCTOR
    public FarmBackClickListener(FarmAnimals activity) {
        this.activity = activity;
    }

    // VOID METHOD
    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
}
