/*
 * Implements b.d.b.b.a.h.c_2 and only holds the given AbstractAdViewAdapter in field a.
 */
package b.d.a.a;

import com.google.ads.mediation.AbstractAdViewAdapter;

public final class i implements b.d.b.b.a.h.c_2 {

    public final AbstractAdViewAdapter a;

    public i(AbstractAdViewAdapter adapter) {
        this.a = adapter;
    }
}
