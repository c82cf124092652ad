package app.listener;

import android.view.View;

import com.example.animalringtones.Activities.ExitDialogClass;

public final class ExitDialogCloseListener implements View.OnClickListener {

    // FIELDS
    public final ExitDialogClass activity;

    // CONSTRUCTOR
    public ExitDialogCloseListener(ExitDialogClass activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.activity.finishAndRemoveTask();
    }

}
