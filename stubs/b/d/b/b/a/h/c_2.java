package b.d.b.b.a.h;

/**
 * Stand-in for a shrunk ads mediation listener interface that b.d.a.a.i implements.
 */
public interface c_2 {
}
