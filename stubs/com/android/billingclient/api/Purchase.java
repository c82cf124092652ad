package com.android.billingclient.api;

import b.a.a.a.g;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * Stand-in for a Play Billing purchase: c is its JSON ("productId" names the product).
 */
public class Purchase {

    public final JSONObject c;

    public Purchase(String json) throws JSONException {
        c = new JSONObject(json);
    }

    /**
     * The result of a purchases query: a is the list, null on failure.
     */
    public static class a_2 {
        public final g b;
        public final List<Purchase> a;

        public a_2(g b, List<Purchase> a) {
            this.b = b;
            this.a = a;
        }
    }
}
