/*
 * Shared billing results, each a fixed response code, returned by the stub client and its
 * listeners.
 */
package b.a.a.a;

/**
 * Stand-in for the shrunk billing results.
 */
public class p {

    public static final g c = new g(3);
    public static final g d = new g(5);
    public static final g f = new g(5);
    public static final g j = new g(6);
    public static final g k = new g(0);
    public static final g l = new g(-1);
    public static final g m = new g(-3);
}
