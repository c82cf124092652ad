package b.d.b.d.a.h;

/**
 * Stand-in for the shrunk task success listener.
 */
public interface b_2 {

    void b(Object result);
}
