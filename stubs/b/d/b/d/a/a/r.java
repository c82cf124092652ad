package b.d.b.d.a.a;

/**
 * Stand-in for the shrunk in-app update component: f gives the update manager.
 */
public class r {

    public final g f;

    public r(g module) {
        f = module;
    }
}
