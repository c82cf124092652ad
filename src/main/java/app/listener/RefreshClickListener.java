/*
 * Dialog button handler that calls forceUpdate on the dashboard; the dialog and button index are
 * ignored.
 */
package app.listener;

import android.content.DialogInterface;

import com.example.animalringtones.Activities.Dashboard;

public final class RefreshClickListener implements DialogInterface.OnClickListener {
    public final Dashboard dashboard;

    @Override
    public final void onClick(DialogInterface anInterface, int i) {
        dashboard.forceUpdate();
    }

    public RefreshClickListener(Dashboard dashboard) {
        this.dashboard = dashboard;
    }
}
