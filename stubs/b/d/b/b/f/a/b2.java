package b.d.b.b.f.a;

import android.graphics.drawable.Drawable;
import android.os.RemoteException;

import b.d.b.b.a.b.j;

/**
 * Stand-in for the mobile ads SDK's shrunk native ad implementation: a.j() gives the headline
 * (it may fail remotely), c.b_4 is the icon; c is null when the ad has no icon.
 */
public class b2 extends j {

    public final Headline a;
    public final Image c;
    private final String body;
    private final String callToAction;

    public b2(Headline a, String body, String callToAction, Image c) {
        this.a = a;
        this.body = body;
        this.callToAction = callToAction;
        this.c = c;
    }

    @Override
    public String a() {
        return body;
    }

    @Override
    public String b() {
        return callToAction;
    }

    public interface Headline {
        String j() throws RemoteException;
    }

    public static class Image {
        public final Drawable b_4;

        public Image(Drawable b_4) {
            this.b_4 = b_4;
        }
    }
}
