/*
 * Replaces the menu dialog with the help dialog, built on the same activity with a transparent
 * window background and PopupAnimation transitions.
 */
package app.listener;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import animalringtones.birdcallssoundsandringtones.animalsounds.R;

import com.example.animalringtones.Activities.HelpDialogClass;
import com.example.animalringtones.Activities.MenuDialogClass;

public final class HelpClickListener implements View.OnClickListener {

    public final MenuDialogClass dialog;

    public HelpClickListener(MenuDialogClass dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog helpDialog = new HelpDialogClass(dialog.activity);
        // If the help dialog has no window, nothing is shown and the menu dialog stays open,
        // because dismiss is inside this check.
        if (helpDialog.getWindow() != null) {
            helpDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            helpDialog.getWindow().setWindowAnimations(R.style.PopupAnimation);
            helpDialog.show();
            dialog.dismiss();
        }
    }
}
