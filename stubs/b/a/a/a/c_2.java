package b.a.a.a;

/**
 * Stand-in for the shrunk Play Billing client type; d_2 is its implementation.
 */
public abstract class c_2 {
}
