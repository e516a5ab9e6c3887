/*
 * Holds the parts for building order requests, an OkHttp Request.Builder and a Gson instance, both
 * checked for null; the mask constructor creates new ones when asked.
 */
package checkout;

import com.google.gson.Gson;

import okhttp3.Request;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class OrderRequestBuilder {

    public OrderRequestBuilder(Request.Builder requestBuilder,
                               Gson gson) {
        Intrinsics.checkNotNullParameter(requestBuilder, "requestBuilder");
        Intrinsics.checkNotNullParameter(gson, "gson");
    }

    // Default-argument constructor: set bits in mask select the default values.
    public OrderRequestBuilder(Request.Builder requestBuilder,
                               Gson gson,
                               int mask,
                               DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 yields a fresh Request.Builder and bit 2 a fresh Gson, so mask 3, as
        // OrderApiClient passes, defaults both.
        this((mask & 1) != 0 ? new Request.Builder() : requestBuilder,
                (mask & 2) != 0 ? new Gson() : gson);
    }

}
