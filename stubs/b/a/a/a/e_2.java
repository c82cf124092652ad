package b.a.a.a;

/**
 * Stand-in for the shrunk billing setup listener.
 */
public interface e_2 {

    void a(g billingResult);
}
