/*
 * Dialog button handler that calls finishAffinity on the dashboard, finishing it and the
 * activities below it in its task, whichever button was pressed.
 */
package app.listener;

import android.content.DialogInterface;

import com.example.animalringtones.Activities.Dashboard;

public final class ExitClickListener implements DialogInterface.OnClickListener {
    public final Dashboard dashboard;

    @Override
    public final void onClick(DialogInterface anInterface, int i) {
        dashboard.finishAffinity();
    }

    public ExitClickListener(Dashboard dashboard) {
        this.dashboard = dashboard;
    }
}
