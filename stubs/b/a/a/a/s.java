package b.a.a.a;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.android.billingclient.api.Purchase;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the shrunk purchases-updated receiver: b_4 tells whether it is registered. It
 * hands the store's purchase updates (response code and purchase data) to the listener.
 */
public class s extends BroadcastReceiver {

    public boolean b_4;
    public final t c;
    public final q listener;

    public s(t c, q listener) {
        this.c = c;
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        List<Purchase> purchases = new ArrayList<>();
        ArrayList<String> data = intent.getStringArrayListExtra("INAPP_PURCHASE_DATA_LIST");
        try {
            for (String json : data == null ? new ArrayList<String>() : data) {
                purchases.add(new Purchase(json));
            }
        } catch (JSONException e) {
            b.d.b.b.f.g.a_2.b("BillingClient", "Got an exception trying to decode the purchase: " + e);
        }
        listener.a(new g(intent.getIntExtra("RESPONSE_CODE", 6)), purchases);
    }
}
