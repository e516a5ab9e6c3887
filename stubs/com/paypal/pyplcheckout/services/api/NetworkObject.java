// Plain stand-in for PayPal Native Checkout internals (no tracking, no network).
package com.paypal.pyplcheckout.services.api;

import okhttp3.OkHttpClient;

public final class NetworkObject {
    public static final NetworkObject INSTANCE = new NetworkObject();
    private OkHttpClient okHttpClient;

    private NetworkObject() {}

    /** A plain client, made on first use; this stand-in sends nothing with it. */
    public synchronized OkHttpClient getOkHttpClient() {
        if (okHttpClient == null) okHttpClient = new OkHttpClient();
        return okHttpClient;
    }
}
