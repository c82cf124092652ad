package app.listener;

import android.util.Log;

import com.example.animalringtones.Activities.Dashboard;

import java.util.Objects;

public final class UpdateCheckListener implements b.d.b.d.a.h.b_2 {
    public final b.d.b.d.a.a.b_2 appUpdateManager;
    public final Dashboard dashboard;

    @Override
    public final void b(Object result) {
        // Any other result type throws ClassCastException here.
        b.d.b.d.a.a.a_2 updateInfo = (b.d.b.d.a.a.a_2) result;

        Objects.requireNonNull(dashboard);

        boolean updateAvailable;
        boolean startUpdate;

        updateAvailable = (updateInfo.o() == 2);

        // The update flow starts only when o() returns 2 and j() finds a flow for c(1); otherwise
        // the result is dropped.
        if (updateAvailable &&
                (updateInfo.j(b.d.b.d.a.a.c_2.c(1)) != null)) {
            startUpdate = true;
        } else {
            startUpdate = false;
        }

        if (startUpdate) {
            // Exceptions from b() are logged and swallowed, so none leave this callback.
            try {
                appUpdateManager.b(updateInfo, 1, dashboard, Dashboard.UPDATE);
            } catch (Exception e) {
                Log.i("TAG", " " + e.getMessage());
            }
        }
    }

    public UpdateCheckListener(Dashboard dashboard, b.d.b.d.a.a.b_2 appUpdateManager) {
        this.dashboard = dashboard;
        this.appUpdateManager = appUpdateManager;
    }
}
