package b.d.b.d.a.a;

import android.app.PendingIntent;

/**
 * Stand-in for the shrunk in-app update info: o() is the availability (1 none, 2 available),
 * j() the update flow for the options' type, null where that type is not allowed.
 */
public class a_2 {

    private final int availability;
    private final PendingIntent immediateFlow;

    public a_2(int availability, PendingIntent immediateFlow) {
        this.availability = availability;
        this.immediateFlow = immediateFlow;
    }

    public int o() {
        return availability;
    }

    public PendingIntent j(c_2 options) {
        return options.type == 1 ? immediateFlow : null;
    }
}
