package b.a.a.a;

/**
 * Stand-in for the shrunk sku entry: a is the sku.
 */
public class r {

    public final String a;

    public r(String a) {
        this.a = a;
    }
}
