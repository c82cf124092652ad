package b.d.b.b.a.f;

/**
 * Stand-in for a shrunk ads mediation interface that b.d.a.a.f_2 extends.
 */
public interface s {
}
