package b.a.a.a;

/**
 * Stand-in for the shrunk billing result: a is its response code.
 */
public class g {

    public final int a;

    public g(int a) {
        this.a = a;
    }
}
