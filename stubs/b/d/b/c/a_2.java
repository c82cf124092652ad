package b.d.b.c;

import b.d.b.d.a.a.r;

/**
 * Stand-in for the shrunk in-app update component holder: a_5 is the shared component, s() the
 * null check on its module.
 */
public class a_2 {

    public static r a_5;

    public static <T> T s(T module, Class<T> type) {
        if (module == null) {
            throw new IllegalStateException(type.getCanonicalName() + " must be set");
        }
        return module;
    }
}
