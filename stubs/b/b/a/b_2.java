package b.b.a;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

/**
 * Stand-in for the shrunk image loader: d(Context) or e(Activity), then j(drawable id), then
 * s(ImageView) shows that drawable in the view.
 */
public class b_2 {

    public final Context context;
    public int resId;

    private b_2(Context context) {
        this.context = context;
    }

    public static b_2 d(Context context) {
        return new b_2(context);
    }

    public static b_2 e(Activity activity) {
        return new b_2(activity);
    }

    public b_2 j(int resId) {
        this.resId = resId;
        return this;
    }

    public void s(ImageView view) {
        view.setImageDrawable(context.getDrawable(resId));
    }
}
