/*
 * Subclass of b.d.b.b.a.h.a_2 that only holds the given AbstractAdViewAdapter in field a.
 */
package b.d.a.a;

import com.google.ads.mediation.AbstractAdViewAdapter;

public final class h extends b.d.b.b.a.h.a_2 {

    public final AbstractAdViewAdapter a;


    public h(AbstractAdViewAdapter adapter) {
        this.a = adapter;
    }
}
