package b.d.b.d.a.a;

/**
 * Stand-in for the shrunk in-app update options: c(type) gives the options of that update type
 * (1 immediate).
 */
public class c_2 {

    public final int type;

    private c_2(int type) {
        this.type = type;
    }

    public static c_2 c(int type) {
        return new c_2(type);
    }
}
