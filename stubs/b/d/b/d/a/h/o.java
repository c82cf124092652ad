package b.d.b.d.a.h;

import java.util.concurrent.Executor;

/**
 * Stand-in for the shrunk task with its result: b() hands the result to a success listener on
 * the given executor.
 */
public class o<T> {

    public final T result;

    public o(T result) {
        this.result = result;
    }

    public o<T> b(Executor executor, b_2 listener) {
        executor.execute(() -> listener.b(result));
        return this;
    }
}
