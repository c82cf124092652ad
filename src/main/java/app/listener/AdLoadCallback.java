package app.listener;

import android.util.Log;

import com.example.animalringtones.Activities.Dashboard;

import java.util.Objects;

public final class AdLoadCallback implements b.d.b.d.a.h.b_2 {
    public final b.d.b.d.a.a.b_2 loader;
    public final Dashboard dashboard;

    @Override
    public final void b(Object adResponse) {
        final Dashboard dashboard = this.dashboard;
        final b.d.b.d.a.a.b_2 loader = this.loader;
        // Any other response type throws ClassCastException here.
        b.d.b.d.a.a.a_2 response = (b.d.b.d.a.a.a_2) adResponse;

        Objects.requireNonNull(dashboard);

        boolean beCheck;
        boolean countCheck;

        beCheck = (response.o() == 2);

        // Loading continues only when o() returns 2 and j() finds an entry for c(1); otherwise the
        // response is dropped.
        if (beCheck &&
                (response.j(b.d.b.d.a.a.c_2.c(1)) != null)) {
            countCheck = true;
        } else {
            countCheck = false;
        }

        if (countCheck) {
            // Exceptions from b() are logged and swallowed, so none leave this callback.
            try {
                loader.b(response, 1, dashboard, 1000);
            } catch (Exception e) {
                Log.i("TAG", " " + e.getMessage());
            }
        }
    }

    public AdLoadCallback(Dashboard dashboard, b.d.b.d.a.a.b_2 loader) {
        this.dashboard = dashboard;
        this.loader = loader;
    }
}
