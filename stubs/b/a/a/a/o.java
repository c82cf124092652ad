package b.a.a.a;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

/**
 * Stand-in for the shrunk billing service connection: connected, the client is ready and the
 * setup listener gets OK; disconnected, the client is disconnected.
 */
public class o implements ServiceConnection {

    public final d_2 client;
    public final e_2 listener;

    public o(d_2 client, e_2 listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        client.a = 2;
        listener.a(p.k);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        client.a = 0;
    }
}
