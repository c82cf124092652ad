package b.d.b.d.a.h;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Stand-in for the shrunk task executors: a runs on the main thread.
 */
public class d_2 {

    public static final Executor a = command -> new Handler(Looper.getMainLooper()).post(command);
}
