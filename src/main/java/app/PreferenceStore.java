package app;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Holds the app's preferences. preferences stays null until a context has been given.
 */
public class PreferenceStore {

    private static PreferenceStore instance;
    public SharedPreferences preferences;

    public static synchronized PreferenceStore getInstance(Context context) {
        if (instance == null) {
            instance = new PreferenceStore();
        }
        if (context != null) {
            instance.preferences = context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
        }
        return instance;
    }
}
