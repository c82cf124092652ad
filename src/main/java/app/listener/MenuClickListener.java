/*
 * On click, creates a new MenuDialogClass, stores it in dashboard.menuDialog in place of any
 * earlier one, and shows it with a transparent background and the popup animation.
 */
package app.listener;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import animalringtones.birdcallssoundsandringtones.animalsounds.R;

import com.example.animalringtones.Activities.Dashboard;
import com.example.animalringtones.Activities.MenuDialogClass;

import java.util.Objects;

public final class MenuClickListener implements View.OnClickListener {
    public final Dashboard dashboard;

    @Override
    public final void onClick(View v) {
        Objects.requireNonNull(dashboard);
        dashboard.menuDialog = new MenuDialogClass(dashboard);
        // If the dialog has no window, it stays stored in the dashboard but is never shown.
        if (dashboard.menuDialog.getWindow() != null) {
            // setting the background color to transparent
            dashboard.menuDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            // setting the dialog animation
            dashboard.menuDialog.getWindow().setWindowAnimations(R.style.PopupAnimation);

            dashboard.menuDialog.show();
        }
    }

    public MenuClickListener(Dashboard dashboard) {
        this.dashboard = dashboard;
    }
}
