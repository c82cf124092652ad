package b.d.b.b.a.h;

/**
 * Stand-in for a shrunk ads mediation listener base class that b.d.a.a.h extends.
 */
public abstract class a_2 {
}
