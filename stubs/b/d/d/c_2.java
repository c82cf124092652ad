package b.d.d;

import android.content.Context;

/**
 * Stand-in for the shrunk Firebase app: the one instance that FirebaseApp.initializeApp sets
 * up; b() throws until then.
 */
public class c_2 {

    public static c_2 instance;
    public final Context context;

    public c_2(Context context) {
        this.context = context;
    }

    public static c_2 b() {
        if (instance == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process.");
        }
        return instance;
    }
}
