package a.b.c;

import android.app.Activity;

/**
 * Stand-in for the shrunk AppCompat activity base class: a plain Activity.
 */
public class f_2 extends Activity {
}
