package app.listener;

import android.view.View;

import com.example.animalringtones.Activities.ExitDialogClass;

public final class ExitDialogCloseListener implements View.OnClickListener {

    public final ExitDialogClass activity;

    public ExitDialogCloseListener(ExitDialogClass activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.activity.finishAndRemoveTask();
    }

}
