/*
 * Closes the app from the exit dialog by calling finishAndRemoveTask on the dialog's activity,
 * which also drops its task from recents.
 */
package app.listener;

import android.view.View;

import com.example.animalringtones.Activities.ExitDialogClass;

public final class ExitDialogCloseListener implements View.OnClickListener {

    public final ExitDialogClass dialog;

    public ExitDialogCloseListener(ExitDialogClass dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.activity.finishAndRemoveTask();
    }

}
