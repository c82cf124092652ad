package b.d.b.b.a.b;

/**
 * Stand-in for the mobile ads SDK's shrunk native ad: a() is its body, b() its call to action.
 */
public abstract class j {

    public abstract String a();

    public abstract String b();
}
